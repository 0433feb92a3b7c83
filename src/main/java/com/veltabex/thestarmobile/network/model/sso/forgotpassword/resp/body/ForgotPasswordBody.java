package com.veltabex.thestarmobile.network.model.sso.forgotpassword.resp.body;

import gooogle.hi.c;

public class ForgotPasswordBody {

    /**
     * The annotation value is spelled like the class name, capital C included.
     */
    @c("CodeDeliveryDetails")
    private CodeDeliveryDetails codeDeliveryDetails;

    public CodeDeliveryDetails getCodeDeliveryDetails() {
        return codeDeliveryDetails;
    }

}
