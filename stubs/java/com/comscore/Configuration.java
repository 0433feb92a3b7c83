// Stand-in for Comscore's Configuration: Comscore's native library and service are not here, so settings are dropped.
package com.comscore;

public class Configuration {
    Configuration() {
    }

    public void addClient(PublisherConfiguration client) {
    }

    public void setPersistentLabel(String name, String value) {
    }
}
