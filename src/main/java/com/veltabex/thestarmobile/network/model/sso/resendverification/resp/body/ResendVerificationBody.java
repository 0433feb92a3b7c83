/*
 * Holds the resend reply body, whose single capitalized "CodeDeliveryDetails" key nests the
 * delivery description.
 */
package com.veltabex.thestarmobile.network.model.sso.resendverification.resp.body;

import com.google.gson.annotations.SerializedName;

public class ResendVerificationBody {
    @SerializedName("CodeDeliveryDetails")
    private CodeDeliveryDetails codeDeliveryDetails;

    public CodeDeliveryDetails getCodeDeliveryDetails() {
        return codeDeliveryDetails;
    }
}
