package com.veltabex.thestarmobile.network.model.sso.login.resp.body.pool;

import gooogle.hi.c;

public class Pool {

    /**
     * A primitive boolean reads false whenever it is never assigned, so an absent value and an
     * explicit false look the same.
     */
    @c("advancedSecurityDataCollectionFlag")
    private boolean advancedSecurityDataCollectionFlag;
    @c("client")
    private Client client;
    @c("clientId")
    private String clientId;
    @c("userPoolId")
    private String userPoolId;

    public Client getClient() {
        return client;
    }

    public String getClientId() {
        return clientId;
    }

    public String getUserPoolId() {
        return userPoolId;
    }

    public boolean isAdvancedSecurityDataCollectionFlag() {
        return advancedSecurityDataCollectionFlag;
    }

}
