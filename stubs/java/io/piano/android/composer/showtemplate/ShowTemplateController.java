// Stand-in for Piano Composer's ShowTemplateController: Piano's templates are served from Piano's servers, which are not here.
package io.piano.android.composer.showtemplate;

import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.ShowTemplate;
import io.piano.android.showhelper.BaseShowController;

public class ShowTemplateController extends BaseShowController<ShowTemplate, ComposerJs> {
    public ShowTemplateController(Event<ShowTemplate> event, ComposerJs jsInterface) {
    }
}
