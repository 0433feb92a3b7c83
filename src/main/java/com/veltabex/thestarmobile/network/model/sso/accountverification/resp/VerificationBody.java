/*
 * Body nested in VerificationResponse, which Gson fills from the "message" and "email" strings. A
 * missing key leaves its getter returning null.
 */
package com.veltabex.thestarmobile.network.model.sso.accountverification.resp;

import com.google.gson.annotations.SerializedName;

public class VerificationBody {
    @SerializedName("message")
    private String message;
    @SerializedName("email")
    private String email;

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @return
     * The email
     */
    public String getEmail() {
        return email;
    }
}
