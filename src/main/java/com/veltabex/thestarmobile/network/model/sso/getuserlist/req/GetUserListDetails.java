/*
 * Holds the search key for a user-list request, stored exactly as given, with no trimming or null
 * check.
 */
package com.veltabex.thestarmobile.network.model.sso.getuserlist.req;

public class GetUserListDetails {

    private String searchKey;

    public GetUserListDetails(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getSearchKey() {
        return searchKey;
    }

}
