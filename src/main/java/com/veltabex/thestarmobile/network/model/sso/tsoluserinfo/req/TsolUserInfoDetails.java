/*
 * Carries an access token for a user info request; it is fixed at construction and not checked.
 */
package com.veltabex.thestarmobile.network.model.sso.tsoluserinfo.req;

public class TsolUserInfoDetails {
    private String accessToken;

    public TsolUserInfoDetails(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
