package com.veltabex.thestarmobile.data.db.model;

import gooogle.hi.a;
import gooogle.hi.c;

/**
 * Plain value holder, not a RealmObject, so there is no setup call and the accessors use the
 * fields directly.
 */
public class CountryCode {
    @c("CountryCode")
    @a
    private String countryCodeResp;

    @c("CountryName")
    @a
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
