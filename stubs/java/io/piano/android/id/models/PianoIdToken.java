// Stand-in for Piano ID's token: Piano's sign-in service is not here, so none is ever issued.
package io.piano.android.id.models;

public final class PianoIdToken {
    public final String accessToken;

    public PianoIdToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
