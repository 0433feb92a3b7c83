package com.veltabex.thestarmobile.network.model.sso.forgotpassword.resp.body;

import gooogle.hi.c;

public class CodeDeliveryDetails {


    /**
     * These keys start with a capital letter, unlike the camelCase keys elsewhere; keep their case
     * when editing.
     */
    @c("AttributeName")
    private String attributeName;
    @c("DeliveryMedium")
    private String deliveryMedium;
    @c("Destination")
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
