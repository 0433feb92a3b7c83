/*
 * Parses a "requiredAttributes" list of strings and a "userAttributes" object into UserAttributes;
 * the class declares no accessors.
 */
package com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.challengeparam;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChallengeParam {
    @SerializedName("requiredAttributes")
    private List<String> requiredAttributes;

    @SerializedName("userAttributes")
    private UserAttributes userAttributes;
}
