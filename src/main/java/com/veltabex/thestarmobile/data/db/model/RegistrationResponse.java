package com.veltabex.thestarmobile.data.db.model;

import com.veltabex.thestarmobile.network.model.ResUserDetails;

import gooogle.hi.a;
import gooogle.hi.c;

/**
 * This is a plain holder, not a Realm object, so nothing in it is persisted directly.
 */
public class RegistrationResponse {

    /**
     * errorCode and status are primitive ints, so a value that is never set reads as 0 rather than
     * null.
     */
    @c("error_code")
    @a
    private int errorCode;

    /**
     * msg and message are separate fields with separate keys. Neither is ever copied into the
     * other.
     */
    @c("msg")
    @a
    private String msg;

    @c("status")
    @a
    private int status;

    @c("CCE_user_id")
    @a
    private String cceUserId;

    @c("user_details")
    @a
    private ResUserDetails userDetails;


    @c("message")
    @a
    private String message;

    /**
     * cceUserId has a getter but no setter in this class.
     */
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
