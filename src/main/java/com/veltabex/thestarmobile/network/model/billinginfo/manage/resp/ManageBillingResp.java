/*
 * Gson result of a billing update, read by field name as message and status; status stays 0 when
 * absent.
 */
package com.veltabex.thestarmobile.network.model.billinginfo.manage.resp;

public class ManageBillingResp {

    private String message;
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
