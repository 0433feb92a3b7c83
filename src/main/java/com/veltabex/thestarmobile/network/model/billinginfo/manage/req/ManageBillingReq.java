/*
 * Carries a billing update to the server; the constructor sets all five values, and toJson turns
 * the object into a JSON string with Gson, using the snake_case keys given below.
 */
package com.veltabex.thestarmobile.network.model.billinginfo.manage.req;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class ManageBillingReq {

    @SerializedName("token")
    private String token;
    @SerializedName("billing_name")
    private String billingName;
    @SerializedName("billing_contact")
    private String billingContact;
    @SerializedName("billing_address")
    private String billingAddress;

    /**
     * Without SerializedName, Gson writes this field under its own name, email.
     */
    private String email;

    /**
     * Email comes first here but is declared last, so the argument order differs from the field
     * order.
     */
    public ManageBillingReq(String email, String token, String billingName, String billingContact, String billingAddress) {
        this.token = token;
        this.billingName = billingName;
        this.billingContact = billingContact;
        this.billingAddress = billingAddress;
        this.email = email;
    }

    /**
     * Builds a new Gson on each call; a null field is left out of the output, since default Gson
     * skips nulls.
     */
    public static String toJson(ManageBillingReq manageBillingReq) {
        return new Gson().toJson(manageBillingReq);
    }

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

    public String getToken() {
        return token;
    }
}
