/*
 * A plain Gson data holder, not a Realm object, for a country code and country name read from the
 * capitalised keys CountryCode and CountryName. Both fields are marked @Expose and have ordinary
 * getters and setters with no checks.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryCode {
    @SerializedName("CountryCode")
    @Expose
    private String countryCodeResp;

    @SerializedName("CountryName")
    @Expose
    private String countryName;

    public String getCountryCodeResp() {
        return countryCodeResp;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryCodeResp(String countryCodeResp) {
        this.countryCodeResp = countryCodeResp;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

}
