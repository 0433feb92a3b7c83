// Stand-in for Piano Composer's SetResponseVariable event: Piano's experience service is not here, so none is ever delivered (see Composer).
package io.piano.android.composer.model.events;

import java.util.Map;

public final class SetResponseVariable extends EventType {
    private final Map<String, Object> rawJson;

    public SetResponseVariable(Map<String, Object> rawJson) {
        this.rawJson = rawJson;
    }

    public Map<String, Object> getRawJson() {
        return rawJson;
    }
}
