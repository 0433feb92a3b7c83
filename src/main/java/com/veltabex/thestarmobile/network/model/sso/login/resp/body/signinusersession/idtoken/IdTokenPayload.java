package com.veltabex.thestarmobile.network.model.sso.login.resp.body.signinusersession.idtoken;

import gooogle.hi.c;

public class IdTokenPayload {

    @c("aud")
    private String aud;
    @c("auth_time")
    private int authtime;
    /**
     * Keys containing a colon cannot be Java names, so this field and the custom fields drop the
     * prefix and colon.
     */
    @c("cognito:username")
    private String cognitousername;
    /**
     * An int here, though GetUserDetailsBody keeps allow_latest_info as a String.
     */
    @c("custom:allow_latest_info")
    private int customallowlatestinfo;
    @c("custom:mobile_number")
    private String custommobilenumber;
    @c("email")
    private String email;
    /**
     * A primitive boolean reads false when never assigned, so unverified and absent look the same.
     */
    @c("email_verified")
    private boolean emailverified;
    @c("event_id")
    private String eventid;
    /**
     * Counts seconds, like AccessTokenPayload.exp; divide millisecond clocks by 1000 before
     * comparing, e.g. 5000000 ms is 5000 s.
     */
    @c("exp")
    private int exp;
    @c("family_name")
    private String familyname;
    @c("iat")
    private int iat;
    @c("iss")
    private String iss;
    @c("name")
    private String name;
    @c("sub")
    private String sub;
    @c("token_use")
    private String tokenuse;

    public String getAud() {
        return aud;
    }

    public int getAuthTime() {
        return authtime;
    }

    /**
     * The getter names are shortened here: getCogUsername and, further down, getCustomMobile.
     */
    public String getCogUsername() {
        return cognitousername;
    }

    public int getCustomAllowLatestInfo() {
        return customallowlatestinfo;
    }

    public String getCustomMobile() {
        return custommobilenumber;
    }

    public String getEmail() {
        return email;
    }

    public String getEventId() {
        return eventid;
    }

    public int getExp() {
        return exp;
    }

    public String getFamilyName() {
        return familyname;
    }

    public int getIat() {
        return iat;
    }

    public String getIss() {
        return iss;
    }

    public String getName() {
        return name;
    }

    public String getSub() {
        return sub;
    }

    public String getTokenUse() {
        return tokenuse;
    }

    public boolean isEmailVerified() {
        return emailverified;
    }

}
