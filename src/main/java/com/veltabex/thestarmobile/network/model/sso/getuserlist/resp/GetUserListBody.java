package com.veltabex.thestarmobile.network.model.sso.getuserlist.resp;

import com.google.gson.annotations.SerializedName;

/**
 * One legacy account found for an email: first and last name (name), phone, the site it came
 * from (source, which picks the logo) and whether it is already migrated.
 */
public class GetUserListBody {

    @SerializedName("username")
    private String username;

    @SerializedName("email")
    private String email;

    @SerializedName("first")
    private String first;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("source")
    private String source;

    @SerializedName("gender")
    private String gender;

    @SerializedName("age")
    private String age;

    @SerializedName("migrationFlag")
    private boolean migrationFlag;

    public GetUserListBody() {
    }

    /**
     * Rebuilds an account from the fields the profile confirmation needs; the others stay unset.
     */
    public GetUserListBody(String username, String email, String first, String name, String phone) {
        this.username = username;
        this.email = email;
        this.first = first;
        this.name = name;
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst() {
        return first;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSource() {
        return source;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public boolean isMigrationFlag() {
        return migrationFlag;
    }
}
