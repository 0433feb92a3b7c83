package com.veltabex.thestarmobile.network.model.sso.login.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;
import com.veltabex.thestarmobile.network.model.sso.login.resp.body.LoginBody;

import gooogle.hi.c;

public class LoginResponse extends BaseResponse {

    @c("body")
    private LoginBody body;

    /**
     * Named getBaseBody like GetUserDetailsResponse, not getBody.
     */
    public LoginBody getBaseBody() {
        return body;
    }
}
