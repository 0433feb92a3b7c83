/*
 * One entry in the profile's interest list, holding status, name and id, all as strings.
 */
package com.veltabex.thestarmobile.network.model.manageprofile;

import com.google.gson.annotations.SerializedName;

public class Interest {

    @SerializedName("status")
    private String status;

    @SerializedName("interestname")
    private String interestname;

    @SerializedName("interestid")
    private String interestid;

    /**
     * With no no-argument constructor, Gson builds parsed instances without running this one, so
     * keys missing from the JSON stay null.
     */
    public Interest(String status, String interestname, String interestid) {
        this.status = status;
        this.interestname = interestname;
        this.interestid = interestid;
    }

    public String getInterestid() {
        return interestid;
    }

    public String getInterestname() {
        return interestname;
    }

    public String getStatus() {
        return status;
    }
}
