// Stand-in for Piano Composer's ExperienceRequest: Piano's experience service is not here, so what the request would carry is dropped (see Composer).
package io.piano.android.composer.model;

public final class ExperienceRequest {
    private ExperienceRequest() {
    }

    public static final class Builder {
        public Builder url(String url) {
            return this;
        }

        public Builder contentSection(String contentSection) {
            return this;
        }

        public Builder customVariable(String name, String value) {
            return this;
        }

        public ExperienceRequest build() {
            return new ExperienceRequest();
        }
    }
}
