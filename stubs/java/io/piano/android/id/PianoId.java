// Stand-in for Piano ID: Piano's sign-in service is not here, so no sign-in ever completes.
package io.piano.android.id;

public final class PianoId {
    public static final String ENDPOINT_PRODUCTION = "https://buy.piano.io";

    private PianoId() {
    }

    public static PianoIdClient init(String endpoint, String aid) {
        return new PianoIdClient();
    }
}
