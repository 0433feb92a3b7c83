/*
 * Pool details from the login reply: a client id, a pool id, a nested Client and a flag, each read
 * by Gson from its matching key.
 */
package com.veltabex.thestarmobile.network.model.sso.login.resp.body.pool;

import com.google.gson.annotations.SerializedName;

public class Pool {

    /**
     * This is a primitive boolean, so a missing key reads as false rather than null, and callers
     * cannot tell an absent key from an explicit false.
     */
    @SerializedName("advancedSecurityDataCollectionFlag")
    private boolean advancedSecurityDataCollectionFlag;
    @SerializedName("client")
    private Client client;
    @SerializedName("clientId")
    private String clientId;
    @SerializedName("userPoolId")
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
