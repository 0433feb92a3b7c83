package com.veltabex.thestarmobile.network.model.deleteaccount;

import gooogle.eq.e;
import gooogle.fq.c;

public class DeleteAccountReq {
    @c("appName")
    private String appName;
    @c("email")
    private String email;
    @c("currentEpochTime")
    private String currentEpochTime;
    @c("osVersion")
    private String osVersion;
    @c("appVersion")
    private String appVersion;
    @c("os")
    private String os;
    @c("name")
    private String name;
    @c("mobile")
    private String mobile;
    @c("device")
    private String device;
    @c("removeNewsletter")
    private String removeNewsletter;
    
    /**
     * All ten parameters are Strings, including the epoch time and removeNewsletter. A swapped
     * argument still compiles, so keep call sites in exactly this order.
     */
    public DeleteAccountReq(String appName, String email, String currentEpochTime, String osVersion, String appVersion, String os, String name, String mobile, String device, String removeNewsletter) {
        this.appName = appName;
        this.email = email;
        this.currentEpochTime = currentEpochTime;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.os = os;
        this.name = name;
        this.mobile = mobile;
        this.device = device;
        this.removeNewsletter = removeNewsletter;
    }

    /**
     * A new e instance is built on every call, so no state is shared between calls.
     */
    public static String toJson(DeleteAccountReq req) {
        e encoder = new e();
        return encoder.D(req);
    }
}
