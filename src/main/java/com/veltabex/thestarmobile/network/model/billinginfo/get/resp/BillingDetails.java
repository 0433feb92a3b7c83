/*
 * Holds the billing record that Gson reads from the billing lookup reply, mapping the lowercase
 * keys billingaddress, billingcontact, billingname and email onto read-only fields.
 */
package com.veltabex.thestarmobile.network.model.billinginfo.get.resp;

import com.google.gson.annotations.SerializedName;

public class BillingDetails {

    /**
     * A key absent from the reply leaves the matching field null.
     */
    @SerializedName("billingaddress")
    private String billingAddress;
    @SerializedName("billingcontact")
    private String billingContact;
    @SerializedName("billingname")
    private String billingName;
    @SerializedName("email")
    private String email;

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getBillingContact() {
        return billingContact;
    }

    public String getBillingName() {
        return billingName;
    }

    public String getEmail() {
        return email;
    }
}
