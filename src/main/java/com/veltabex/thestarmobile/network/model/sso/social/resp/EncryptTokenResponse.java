/*
 * Carries the "encryptTxt" string of this reply on top of BaseResponse.
 */
package com.veltabex.thestarmobile.network.model.sso.social.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class EncryptTokenResponse extends BaseResponse {
    /**
     * The field is package-private and has a setter, so its value can change after parsing.
     */
    @SerializedName("encryptTxt")
    String encryptTxt;

    public String getEncryptTxt() {
        return encryptTxt;
    }

    public void setEncryptTxt(String encryptTxt) {
        this.encryptTxt = encryptTxt;
    }
}
