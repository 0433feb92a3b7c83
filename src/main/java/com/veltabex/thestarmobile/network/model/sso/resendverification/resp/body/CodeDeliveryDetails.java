package com.veltabex.thestarmobile.network.model.sso.resendverification.resp.body;

import gooogle.hi.c;

/**
 * Where the code was sent. Its keys are capitalised, unlike the lowercase keys of the sibling
 * models.
 */
public class CodeDeliveryDetails {
    @c("Destination")
    private String destination;
    @c("DeliveryMedium")
    private String deliveryMedium;
    @c("AttributeName")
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
