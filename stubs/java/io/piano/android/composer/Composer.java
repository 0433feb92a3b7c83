// Stand-in for Piano Composer: Piano's experience service is not here, so every request ends with no experience (no event fires).
package io.piano.android.composer;

import android.content.Context;

import io.piano.android.composer.listeners.EventTypeListener;
import io.piano.android.composer.listeners.ExceptionListener;
import io.piano.android.composer.model.ExperienceRequest;
import io.piano.android.composer.model.events.EventType;

import java.util.Collection;

public final class Composer {
    private static final Composer INSTANCE = new Composer();

    private Composer() {
    }

    public static void init(Context context, String aid, Endpoint endpoint) {
    }

    public static Composer getInstance() {
        return INSTANCE;
    }

    /**
     * The token is ignored here, unlike the Piano SDK, which sends it with later experience
     * requests.
     */
    public Composer userToken(String userToken) {
        return this;
    }

    public void getExperience(ExperienceRequest request,
                              Collection<? extends EventTypeListener<? extends EventType>> eventTypeListeners,
                              ExceptionListener exceptionListener) {
    }

    public static final class Endpoint {
        public static final Endpoint PRODUCTION = new Endpoint();

        private Endpoint() {
        }
    }
}
