// Stand-in for Piano Composer's ShowTemplate event: Piano's experience service is not here, so none is ever delivered (see Composer).
package io.piano.android.composer.model.events;

public final class ShowTemplate extends EventType {
    private final String url;

    public ShowTemplate(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
