/*
 * Carries a username for a user-details lookup; with no @SerializedName, Gson would use the field
 * name itself as the key.
 */
package com.veltabex.thestarmobile.network.model.sso.getuserdetails.req;

public class GetUserDetails {

    private String username;

    public GetUserDetails(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

}
