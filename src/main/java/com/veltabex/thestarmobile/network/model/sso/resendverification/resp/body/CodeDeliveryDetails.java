/*
 * Describes where a resent verification code went, read from the reply's capitalized keys.
 */
package com.veltabex.thestarmobile.network.model.sso.resendverification.resp.body;

import com.google.gson.annotations.SerializedName;

public class CodeDeliveryDetails {
    /**
     * The capitalized keys differ from the field names, so these annotations are what let Gson
     * bind them.
     */
    @SerializedName("Destination")
    private String destination;
    @SerializedName("DeliveryMedium")
    private String deliveryMedium;
    @SerializedName("AttributeName")
    private String attributeName;

    public String getAttributeName() {
        return attributeName;
    }

    public String getDeliveryMedium() {
        return deliveryMedium;
    }

    public String getDestination() {
        return destination;
    }
}
