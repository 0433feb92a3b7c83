package com.veltabex.thestarmobile.network.model.sso.register.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;
import com.veltabex.thestarmobile.network.model.sso.register.resp.body.RegisterBody;

import gooogle.hi.c;

/**
 * Result of a registration call. getBody returns null if no body was set.
 */
public class RegisterResponse extends BaseResponse {
    @c("body")
    private RegisterBody body;

    public RegisterBody getBody() {
        return body;
    }
}
