/*
 * Gson-bound model of the profile reply's fields: mostly strings, plus an Interest list, one
 * boolean and two integers. Every field carries @Expose, so it is still read when the Gson
 * instance excludes fields that lack that annotation. Only score and rank have setters, so callers
 * can overwrite those two after parsing; every other value is read-only.
 */
package com.veltabex.thestarmobile.network.model.manageprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfileResponse {

    @Expose
    @SerializedName("dob")
    private String dob;

    @Expose
    @SerializedName("postalCode")
    private String postalCode;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;

    @Expose
    @SerializedName("street")
    private String street;

    /**
     * Null, not empty, when the interest key is missing.
     */
    @Expose
    @SerializedName("interest")
    private ArrayList<Interest> interest;

    @Expose
    @SerializedName("optout")
    private String optout;

    /**
     * The interest_netcore key is a single string, separate from the interest list above.
     */
    @Expose
    @SerializedName("interest_netcore")
    private String interestNetcore;


    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("icno")
    private String icno;

    /**
     * These keys keep the server's capitalization (IsInterUni, Score, Rank). Gson matches names
     * case-sensitively, so they must be written exactly like this.
     */
    @Expose
    @SerializedName("IsInterUni")
    private boolean isInterUni;

    /**
     * When a key is missing, these primitives read as false and 0, which looks the same as those
     * values actually being sent.
     */
    @Expose
    @SerializedName("Score")
    private int score;

    @Expose
    @SerializedName("Rank")
    private int rank;


    public ProfileResponse() {
    }

    public String getCountry() {
        return country;
    }

    public String getDob() {
        return dob;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getIcno() {
        return icno;
    }

    public ArrayList<Interest> getInterest() {
        return interest;
    }

    public String getInterestNetcore() {
        return interestNetcore;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOptout() {
        return optout;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public boolean isInterUni() {
        return isInterUni;
    }

    public int getScore() {
        return score;
    }

    public int getRank() {
        return rank;
    }

    /**
     * Overwrites the parsed rank with no range check, so any int is accepted.
     */
    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
