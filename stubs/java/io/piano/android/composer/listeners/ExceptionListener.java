// Stand-in for Piano Composer's ExceptionListener: Piano's experience service is not here (see Composer).
package io.piano.android.composer.listeners;

import io.piano.android.composer.ComposerException;

public interface ExceptionListener {
    void onException(ComposerException exception);
}
