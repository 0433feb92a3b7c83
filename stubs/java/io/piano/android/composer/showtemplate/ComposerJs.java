// Stand-in for Piano Composer's ComposerJs bridge: Piano's templates are served from Piano's servers, which are not here.
package io.piano.android.composer.showtemplate;

public interface ComposerJs {
    void customEvent(String eventData);

    void login(String eventData);
}
