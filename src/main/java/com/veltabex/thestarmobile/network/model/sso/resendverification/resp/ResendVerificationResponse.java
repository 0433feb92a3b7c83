package com.veltabex.thestarmobile.network.model.sso.resendverification.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;
import com.veltabex.thestarmobile.network.model.sso.resendverification.resp.body.ResendVerificationBody;

import gooogle.hi.c;

/**
 * Result of a resend request. The nested body holds the CodeDeliveryDetails.
 */
public class ResendVerificationResponse extends BaseResponse {
    @c("body")
    private ResendVerificationBody body;
}
