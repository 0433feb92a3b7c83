/*
 * Holds the country code list parsed from the JSON "country" array. @Expose only matters for a
 * Gson instance built to require it.
 */
package com.veltabex.thestarmobile.network.model;

import com.veltabex.thestarmobile.data.db.model.CountryCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryCodesJson {

    @Expose
    @SerializedName("country")
    private List<CountryCode> countryCodeList;

    public List<CountryCode> getCountryCodeList() {
        return countryCodeList;
    }
}
