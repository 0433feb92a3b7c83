// Stand-in for Comscore's PublisherConfiguration: Comscore's native library and service are not here.
package com.comscore;

public class PublisherConfiguration {
    final String publisherId;

    private PublisherConfiguration(String publisherId) {
        this.publisherId = publisherId;
    }

    public static class Builder {
        private String publisherId;

        public Builder publisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration(publisherId);
        }
    }
}
