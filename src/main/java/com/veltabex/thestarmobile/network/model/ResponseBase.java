package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Fields every app API reply carries. Callers decide success from status (200), not from the
 * HTTP code; errorCode is set by the SSO user lookup (1002 for an unknown token).
 */
public class ResponseBase {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
