/*
 * Maps the "sponsor_message" string of a JSON reply to a read-only field, and the getter returns
 * null if the key is absent.
 */
package com.veltabex.thestarmobile.network.model.sponsormessage;

import com.google.gson.annotations.SerializedName;

public class SponsorMessageResponse {
    @SerializedName("sponsor_message")
    private String sponsorMessage;

    public String getSponsorMessage() {
        return sponsorMessage;
    }
}
