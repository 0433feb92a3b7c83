// Stand-in for Piano ID's sign-in result: Piano's sign-in service is not here, so none is ever delivered.
package io.piano.android.id.models;

public final class PianoIdAuthSuccessResult {
    private final PianoIdToken token;

    public PianoIdAuthSuccessResult(PianoIdToken token) {
        this.token = token;
    }

    public PianoIdToken getToken() {
        return token;
    }
}
