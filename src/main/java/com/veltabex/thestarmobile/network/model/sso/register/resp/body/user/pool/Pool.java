package com.veltabex.thestarmobile.network.model.sso.register.resp.body.user.pool;

import gooogle.hi.c;

/**
 * Pool identifiers nested under User.
 */
public class Pool {
    @c("userPoolId")
    private String userPoolId;
    @c("clientId")
    private String clientId;
    /**
     * This is a primitive boolean, so a missing value reads as false.
     */
    @c("advancedSecurityDataCollectionFlag")
    private boolean advancedSecurityDataCollectionFlag;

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
