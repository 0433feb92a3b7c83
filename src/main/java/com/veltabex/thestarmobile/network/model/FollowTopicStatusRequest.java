/*
 * Request body holding a token, an email, a key and a numeric isColumnist flag, each under its own
 * name as the key. The no-argument constructor with setters lets callers fill it step by step. The
 * four-argument constructor sets every field at once.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowTopicStatusRequest {

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * Sent as a JSON number rather than a boolean, so callers pass an int.
     */
    @Expose
    @SerializedName("isColumnist")
    private int isColumnist;

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("token")
    private String token;

    public FollowTopicStatusRequest() {
    }

    public FollowTopicStatusRequest(String token, String email, String key, int isColumnist) {
        this.token = token;
        this.email = email;
        this.key = key;
        this.isColumnist = isColumnist;
    }

    public String getEmail() {
        return email;
    }

    public int getIsColumnist() {
        return isColumnist;
    }

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsColumnist(int isColumnist) {
        this.isColumnist = isColumnist;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
