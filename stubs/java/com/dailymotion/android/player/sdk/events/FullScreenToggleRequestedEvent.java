// Stand-in for the legacy Dailymotion player's fullscreen-toggle event: the player is not here (see PlayerWebView), so it never fires.
package com.dailymotion.android.player.sdk.events;

public class FullScreenToggleRequestedEvent extends PlayerEvent {
}
