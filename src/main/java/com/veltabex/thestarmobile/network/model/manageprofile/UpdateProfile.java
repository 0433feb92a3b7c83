/*
 * Request body for a profile update. Callers fill it through setters and turn it into JSON with
 * the static toJson. Identity values (token, provider), personal details and a run of int_*
 * interest flags each map to a snake_case key. Every value, the flags included, is a String, so
 * the caller decides the exact text sent. Fields that are never set stay null, and Gson's default
 * handling drops them from the JSON.
 */
package com.veltabex.thestarmobile.network.model.manageprofile;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class UpdateProfile {

    /**
     * Token and provider travel in the same body as the profile data. Neither is checked here, so
     * a null token is simply left out of the output.
     */
    @SerializedName("token")
    private String token;

    @SerializedName("provider")
    private String provider;

    /**
     * first_name and last_name are sent as two separate keys; nothing here joins or splits them.
     */
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    /**
     * The key is ic_no, unlike the icno key read by ProfileResponse, so a parsed reply object
     * can't be reused as this body.
     */
    @SerializedName("ic_no")
    private String icNo;

    @SerializedName("dob")
    private String dob;

    /**
     * Keys use snake_case (postal_code, mobile_number), while ProfileResponse reads camelCase
     * keys, so values must be copied across one by one through the setters.
     */
    @SerializedName("postal_code")
    private String postalCode;

    @SerializedName("state")
    private String state;

    @SerializedName("gender")
    private String gender;

    @SerializedName("mobile_number")
    private String mobileNumber;

    /**
     * Held as free text like the reply's optout, so whatever string is set is passed through
     * unchanged.
     */
    @SerializedName("optout")
    private String optout;

    @SerializedName("street")
    private String street;

    /**
     * country and state are plain strings; no list of allowed values is applied here.
     */
    @SerializedName("country")
    private String country;

    /**
     * There is no email field in ProfileResponse, so this value has to come from somewhere other
     * than the parsed profile.
     */
    @SerializedName("email")
    private String email;

    /**
     * Start of the interest flags: one String per topic, each sent under its int_ key. Their
     * format isn't enforced, and a flag that is never set is left out, not sent as empty.
     */
    @SerializedName("int_arts")
    private String intArts;

    @SerializedName("int_asean")
    private String intAsean;

    @SerializedName("int_biz")
    private String intBiz;

    @SerializedName("int_career")
    private String intCareer;

    @SerializedName("int_column")
    private String intColumn;

    @SerializedName("int_community")
    private String intCommunity;

    @SerializedName("int_crafts")
    private String intCrafts;

    @SerializedName("int_edu")
    private String intEdu;

    @SerializedName("int_entertainment")
    private String intEntertainment;

    @SerializedName("int_esports")
    private String intEsports;

    @SerializedName("int_fashion")
    private String intFashion;

    @SerializedName("int_food")
    private String intFood;

    @SerializedName("int_health")
    private String intHealth;

    /**
     * int_intnews and int_news are separate keys: intIntNews maps to the first and intNews to the
     * second. Using the wrong setter changes the other topic.
     */
    @SerializedName("int_intnews")
    private String intIntNews;

    @SerializedName("int_market")
    private String intMarket;

    @SerializedName("int_news")
    private String intNews;

    @SerializedName("int_parenting")
    private String intParenting;

    @SerializedName("int_phone")
    private String intPhone;

    @SerializedName("int_politics")
    private String intPolitics;

    @SerializedName("int_property")
    private String intProperty;

    @SerializedName("int_science")
    private String intScience;

    @SerializedName("int_sports")
    private String intSports;

    @SerializedName("int_tech")
    private String intTech;

    @SerializedName("int_travel")
    private String intTravel;

    /**
     * Leaves every field null; callers set only the values they want sent.
     */
    public UpdateProfile() {
    }

    /**
     * The getters return each field unchanged. toJson doesn't use them, because Gson reads the
     * fields directly by reflection.
     */
    public String getCountry() {
        return country;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getIcNo() {
        return icNo;
    }

    public String getIntArts() {
        return intArts;
    }

    public String getIntAsean() {
        return intAsean;
    }

    public String getIntBiz() {
        return intBiz;
    }

    public String getIntCareer() {
        return intCareer;
    }

    public String getIntColumn() {
        return intColumn;
    }

    public String getIntCommunity() {
        return intCommunity;
    }

    public String getIntCrafts() {
        return intCrafts;
    }

    public String getIntEdu() {
        return intEdu;
    }

    public String getIntEntertainment() {
        return intEntertainment;
    }

    public String getIntEsports() {
        return intEsports;
    }

    public String getIntFashion() {
        return intFashion;
    }

    public String getIntFood() {
        return intFood;
    }

    public String getIntHealth() {
        return intHealth;
    }

    public String getIntIntNews() {
        return intIntNews;
    }

    public String getIntMarket() {
        return intMarket;
    }

    public String getIntNews() {
        return intNews;
    }

    public String getIntParenting() {
        return intParenting;
    }

    public String getIntPhone() {
        return intPhone;
    }

    public String getIntPolitics() {
        return intPolitics;
    }

    public String getIntProperty() {
        return intProperty;
    }

    public String getIntScience() {
        return intScience;
    }

    public String getIntSports() {
        return intSports;
    }

    public String getIntTech() {
        return intTech;
    }

    public String getIntTravel() {
        return intTravel;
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

    public String getProvider() {
        return provider;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public String getToken() {
        return token;
    }

    /**
     * Setters store values as given, with no trimming or validation. Passing null removes that key
     * from the next toJson output.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIcNo(String icNo) {
        this.icNo = icNo;
    }

    public void setIntArts(String intArts) {
        this.intArts = intArts;
    }

    public void setIntAsean(String intAsean) {
        this.intAsean = intAsean;
    }

    public void setIntBiz(String intBiz) {
        this.intBiz = intBiz;
    }

    public void setIntCareer(String intCareer) {
        this.intCareer = intCareer;
    }

    public void setIntColumn(String intColumn) {
        this.intColumn = intColumn;
    }

    public void setIntCommunity(String intCommunity) {
        this.intCommunity = intCommunity;
    }

    public void setIntCrafts(String intCrafts) {
        this.intCrafts = intCrafts;
    }

    public void setIntEdu(String intEdu) {
        this.intEdu = intEdu;
    }

    public void setIntEntertainment(String intEntertainment) {
        this.intEntertainment = intEntertainment;
    }

    public void setIntEsports(String intEsports) {
        this.intEsports = intEsports;
    }

    public void setIntFashion(String intFashion) {
        this.intFashion = intFashion;
    }

    public void setIntFood(String intFood) {
        this.intFood = intFood;
    }

    public void setIntHealth(String intHealth) {
        this.intHealth = intHealth;
    }

    public void setIntIntNews(String intIntNews) {
        this.intIntNews = intIntNews;
    }

    public void setIntMarket(String intMarket) {
        this.intMarket = intMarket;
    }

    public void setIntNews(String intNews) {
        this.intNews = intNews;
    }

    public void setIntParenting(String intParenting) {
        this.intParenting = intParenting;
    }

    public void setIntPhone(String intPhone) {
        this.intPhone = intPhone;
    }

    public void setIntPolitics(String intPolitics) {
        this.intPolitics = intPolitics;
    }

    public void setIntProperty(String intProperty) {
        this.intProperty = intProperty;
    }

    public void setIntScience(String intScience) {
        this.intScience = intScience;
    }

    public void setIntSports(String intSports) {
        this.intSports = intSports;
    }

    public void setIntTech(String intTech) {
        this.intTech = intTech;
    }

    public void setIntTravel(String intTravel) {
        this.intTravel = intTravel;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Stored as a String, so leading zeros or a plus sign are kept; the format isn't checked.
     */
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOptout(String optout) {
        this.optout = optout;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static String toJson(UpdateProfile userProfile) {
        Gson gson = new Gson();
        return gson.toJson(userProfile);
    }
}
