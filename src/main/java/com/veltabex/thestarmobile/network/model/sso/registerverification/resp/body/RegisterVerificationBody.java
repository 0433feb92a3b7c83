package com.veltabex.thestarmobile.network.model.sso.registerverification.resp.body;

import gooogle.hi.c;

public class RegisterVerificationBody {
    private String message;
    /**
     * The key string here is all lowercase: "userinfo".
     */
    @c("userinfo")
    private UserInfo userInfo;

    public String getMessage() {
        return message;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
