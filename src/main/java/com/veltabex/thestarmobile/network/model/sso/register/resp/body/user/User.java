/*
 * Mirrors the "user" object of the registration reply, copying its string keys and nesting the
 * pool and client sub-objects. There are no setters, so each field keeps what the parsed JSON gave
 * it, or null when the key was absent.
 */
package com.veltabex.thestarmobile.network.model.sso.register.resp.body.user;

import com.veltabex.thestarmobile.network.model.sso.register.resp.body.user.pool.Client;
import com.veltabex.thestarmobile.network.model.sso.register.resp.body.user.pool.Pool;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("userDataKey")
    private String userDataKey;
    @SerializedName("authenticationFlowType")
    private String authenticationFlowType;
    @SerializedName("keyPrefix")
    private String keyPrefix;
    @SerializedName("username")
    private String username;
    /**
     * Gson parses the nested objects into Pool and Client. If a key is absent, the reference stays
     * null, so a chained call such as getPool().getClientId() fails on that reply.
     */
    @SerializedName("pool")
    private Pool pool;
    @SerializedName("client")
    private Client client;

    public String getUserDataKey() {
        return userDataKey;
    }

    public String getAuthenticationFlowType() {
        return authenticationFlowType;
    }

    public String getKeyPrefix() {
        return keyPrefix;
    }

    public String getUsername() {
        return username;
    }

    public Pool getPool() {
        return pool;
    }

    public Client getClient() {
        return client;
    }
}
