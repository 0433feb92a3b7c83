/*
 * Pairs an "endpoint" string with a "userAgent" string. The class is used both directly in
 * CreateAccountMigrationBody and inside Pool, and each of those is parsed separately.
 */
package com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.pool;

import com.google.gson.annotations.SerializedName;

public class Client {
    @SerializedName("endpoint")
    private String endpoint;

    @SerializedName("userAgent")
    private String userAgent;

    /**
     * @return endpoint
     */
    public String getEndpoint() {
        return endpoint;
    }

    /**
     * @return userAgent
     */
    public String getUserAgent() {
        return userAgent;
    }
}
