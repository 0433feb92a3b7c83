package com.veltabex.thestarmobile.network.model.sso.resendverification.resp.body;

import gooogle.hi.c;

/**
 * Wraps the delivery details. getCodeDeliveryDetails returns null when they are absent.
 */
public class ResendVerificationBody {
    @c("CodeDeliveryDetails")
    private CodeDeliveryDetails codeDeliveryDetails;

    public CodeDeliveryDetails getCodeDeliveryDetails() {
        return codeDeliveryDetails;
    }
}
