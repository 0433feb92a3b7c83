/*
 * Read-only model of a pool: its id, a client id, a nested Client and a boolean flag.
 */
package com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.pool;

import com.google.gson.annotations.SerializedName;

public class Pool {
    @SerializedName("userPoolId")
    private String userPoolId;

    /**
     * This is a primitive boolean, so a missing key reads as false and cannot be told apart from
     * an explicit false.
     */
    @SerializedName("advancedSecurityDataCollectionFlag")
    private boolean advancedSecurityDataCollectionFlag;

    /**
     * A separate instance from CreateAccountMigrationBody's client, even when both hold equal
     * values.
     */
    @SerializedName("client")
    private Client client;

    @SerializedName("clientId")
    private String clientId;

    /**
     * @return client
     */
    public Client getClient() {
        return client;
    }

    /**
     * @return clientId
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * @return userPoolId
     */
    public String getUserPoolId() {
        return userPoolId;
    }

    /**
     * @return advancedSecurityDataCollectionFlag
     */
    public boolean isAdvancedSecurityDataCollectionFlag() {
        return advancedSecurityDataCollectionFlag;
    }
}
