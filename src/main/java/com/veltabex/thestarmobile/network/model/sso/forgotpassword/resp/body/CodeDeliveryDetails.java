/*
 * Describes where a reset code was sent. Gson reads it from the capitalized keys "AttributeName",
 * "DeliveryMedium" and "Destination", so any key missing or differently cased in the reply leaves
 * its getter returning null.
 */
package com.veltabex.thestarmobile.network.model.sso.forgotpassword.resp.body;

import com.google.gson.annotations.SerializedName;

public class CodeDeliveryDetails {


    @SerializedName("AttributeName")
    private String attributeName;
    @SerializedName("DeliveryMedium")
    private String deliveryMedium;
    @SerializedName("Destination")
    private String destination;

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
