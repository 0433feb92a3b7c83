/*
 * Request value holding a channel, an id and a password; it has no setters, so the values are
 * fixed once the constructor sets them.
 */
package com.veltabex.thestarmobile.network.model.sso.accountverification.req;

public class VerificationDetails {
    private String channel;
    private String id;
    private String password;

    /**
     * Arguments are stored as given, with no null or format checks.
     */
    public VerificationDetails(String channel, String id, String password) {
        this.channel = channel;
        this.id = id;
        this.password = password;
    }

    public String getChannel() {
        return channel;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }
}
