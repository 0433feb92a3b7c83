package com.veltabex.thestarmobile.network.model.sso.register.resp.body.user;

import com.veltabex.thestarmobile.network.model.sso.register.resp.body.user.pool.Client;
import com.veltabex.thestarmobile.network.model.sso.register.resp.body.user.pool.Pool;

import gooogle.hi.c;

/**
 * Registered user record. Every field is a reference, so any getter may return null when unset.
 */
public class User {
    @c("userDataKey")
    private String userDataKey;
    @c("authenticationFlowType")
    private String authenticationFlowType;
    @c("keyPrefix")
    private String keyPrefix;
    @c("username")
    private String username;
    /**
     * Pool and client are nested objects from the sibling pool package.
     */
    @c("pool")
    private Pool pool;
    @c("client")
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
