/*
 * Gson target for the user-list reply, whose "body" is a JSON array read into a list of
 * GetUserListBody. A missing "body" leaves the list null, while an empty array gives an empty
 * list.
 */
package com.veltabex.thestarmobile.network.model.sso.getuserlist.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserListResponse extends BaseResponse {

    @SerializedName("body")
    private List<GetUserListBody> body;

    public List<GetUserListBody> getBody() {
        return body;
    }

}
