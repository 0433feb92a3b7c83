/*
 * Wraps the "CodeDeliveryDetails" object of the forgot-password body; the getter returns null when
 * that key is absent.
 */
package com.veltabex.thestarmobile.network.model.sso.forgotpassword.resp.body;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordBody {

    @SerializedName("CodeDeliveryDetails")
    private CodeDeliveryDetails codeDeliveryDetails;

    public CodeDeliveryDetails getCodeDeliveryDetails() {
        return codeDeliveryDetails;
    }

}
