/*
 * Holds the server's JSON reply to a registration as Gson maps it: an error code, a status, two
 * separate text fields under the keys msg and message, a CCE_user_id string and a nested
 * user_details object. Every field carries @Expose, so a Gson built to require that annotation
 * still reads and writes all six.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.veltabex.thestarmobile.network.model.ResUserDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationResponse {

    /**
     * As a primitive int this stays 0 when the key is absent from the JSON, so a missing
     * error_code and a real 0 look the same; status behaves the same way.
     */
    @SerializedName("error_code")
    @Expose
    private int errorCode;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("status")
    @Expose
    private int status;

    /**
     * Has a getter but no setter, so outside Gson it is only read.
     */
    @SerializedName("CCE_user_id")
    @Expose
    private String cceUserId;

    @SerializedName("user_details")
    @Expose
    private ResUserDetails userDetails;


    @SerializedName("message")
    @Expose
    private String message;

    public String getCceUserId() {
        return cceUserId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public ResUserDetails getUserDetails() {
        return userDetails;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserDetails(ResUserDetails userDetails) {
        this.userDetails = userDetails;
    }
}
