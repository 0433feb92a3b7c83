/*
 * Holds the pool details from the registration reply: a pool id, a client id and one boolean flag.
 */
package com.veltabex.thestarmobile.network.model.sso.register.resp.body.user.pool;

import com.google.gson.annotations.SerializedName;

public class Pool {
    @SerializedName("userPoolId")
    private String userPoolId;
    @SerializedName("clientId")
    private String clientId;
    /**
     * This is a primitive boolean, so an absent key reads as false.
     */
    @SerializedName("advancedSecurityDataCollectionFlag")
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
