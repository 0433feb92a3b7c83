/*
 * Request holder that wraps one string, stores it exactly as given to the constructor, and only
 * reads it back after that.
 */
package com.veltabex.thestarmobile.network.model.sso.updateuser.req;

public class UpdateUserDetails
{
    private String searchKey;

    public UpdateUserDetails(String query)
    {
        this.searchKey = query;
    }

    public String getSearchKey()
    {
        return this.searchKey;
    }
}
