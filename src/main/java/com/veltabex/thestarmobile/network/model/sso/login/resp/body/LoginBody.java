/*
 * Login reply body. Gson fills the flat strings plus three nested objects: Client, Pool and
 * SignInUserSession, which hold the endpoint details, the pool ids and the tokens. Any key missing
 * from the JSON leaves its field null.
 */
package com.veltabex.thestarmobile.network.model.sso.login.resp.body;

import com.veltabex.thestarmobile.network.model.sso.login.resp.body.pool.Client;
import com.veltabex.thestarmobile.network.model.sso.login.resp.body.pool.Pool;
import com.veltabex.thestarmobile.network.model.sso.login.resp.body.signinusersession.SignInUserSession;

import com.google.gson.annotations.SerializedName;

public class LoginBody {

    @SerializedName("authenticationFlowType")
    private String authenticationFlowType;
    /**
     * Uses the same Client type as the client field in Pool, so one login reply can hold two
     * separate Client objects.
     */
    @SerializedName("client")
    private Client client;
    @SerializedName("keyPrefix")
    private String keyPrefix;
    @SerializedName("message")
    private String message;
    @SerializedName("pool")
    private Pool pool;
    /**
     * The key here is "Session" with a capital S, unlike the camelCase keys around it; changing
     * its case would break the mapping.
     */
    @SerializedName("Session")
    private String session;
    /**
     * Tokens are reached through this object, for example
     * getSignInUserSession().getAccessToken().getJwtToken(); each step returns null if the reply
     * lacks that part.
     */
    @SerializedName("signInUserSession")
    private SignInUserSession signInUserSession;
    @SerializedName("userDataKey")
    private String userDataKey;
    @SerializedName("username")
    private String username;

    public String getAuthenticationFlowType() {
        return authenticationFlowType;
    }

    public Client getClient() {
        return client;
    }

    public String getKeyPrefix() {
        return keyPrefix;
    }

    public String getMessage() {
        return message;
    }

    public Pool getPool() {
        return pool;
    }

    public String getSession() {
        return session;
    }

    public SignInUserSession getSignInUserSession() {
        return signInUserSession;
    }

    public String getUserDataKey() {
        return userDataKey;
    }

    public String getUsername() {
        return username;
    }

}
