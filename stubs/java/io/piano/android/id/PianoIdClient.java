// Stand-in for Piano ID's client: Piano's sign-in service is not here, so the result callback is never called.
package io.piano.android.id;

import io.piano.android.id.models.PianoIdAuthSuccessResult;

public final class PianoIdClient {
    PianoIdClient() {
    }

    public PianoIdClient with(PianoIdCallback<PianoIdAuthSuccessResult> callback) {
        return this;
    }
}
