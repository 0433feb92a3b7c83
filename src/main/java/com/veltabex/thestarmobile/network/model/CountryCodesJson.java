package com.veltabex.thestarmobile.network.model;

import com.veltabex.thestarmobile.data.db.model.CountryCode;

import gooogle.hi.Expose;
import gooogle.hi.SerializedName;

import java.util.List;

/**
 * Unlike the other list wrappers, it does not extend ResponseBase. The list may be null.
 */
public class CountryCodesJson {

    @Expose
    @SerializedName("country")
    private List<CountryCode> countryCodeList;

    public List<CountryCode> getCountryCodeList() {
        return countryCodeList;
    }
}
