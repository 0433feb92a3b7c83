// Stand-in for the legacy Dailymotion player's event base: the player comes from Dailymotion's servers, which are not here, so no event fires.
package com.dailymotion.android.player.sdk.events;

public abstract class PlayerEvent {
}
