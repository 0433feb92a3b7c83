// Stand-in for Piano ID's exception: Piano's sign-in service is not here (see PianoIdClient).
package io.piano.android.id;

public class PianoIdException extends Exception {
    public PianoIdException(String message) {
        super(message);
    }
}
