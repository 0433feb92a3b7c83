// Stand-in for Piano Composer's ComposerException: Piano's experience service is not here (see Composer).
package io.piano.android.composer;

public class ComposerException extends Exception {
    public ComposerException(String message) {
        super(message);
    }
}
