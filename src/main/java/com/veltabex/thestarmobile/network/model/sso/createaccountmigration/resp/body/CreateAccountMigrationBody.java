/*
 * Top of the parsed reply body. Gson fills five plain strings (username, session, flow type, key
 * prefix, user-data key) and four nested objects: Pool, Client, SignInUserSession and
 * ChallengeParam. Each getter hands back the stored reference, and any absent key yields null.
 * Pool carries its own Client, so one reply can hold two Client objects reached by different
 * paths.
 */
package com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body;

import com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.challengeparam.ChallengeParam;
import com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.pool.Client;
import com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.pool.Pool;
import com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.signinusersession.SignInUserSession;

import com.google.gson.annotations.SerializedName;

public class CreateAccountMigrationBody {
    @SerializedName("username")
    private String username;

    @SerializedName("pool")
    private Pool pool;

    /**
     * The JSON key here is the capitalized "Session", unlike the camel-case keys around it, so a
     * lowercase "session" in the reply would not be read.
     */
    @SerializedName("Session")
    private String session;

    @SerializedName("client")
    private Client client;

    /**
     * Holds the id, access and refresh tokens, and is null when the reply has no signed-in
     * session.
     */
    @SerializedName("signInUserSession")
    private SignInUserSession signInUserSession;

    @SerializedName("authenticationFlowType")
    private String authenticationFlowType;

    @SerializedName("keyPrefix")
    private String keyPrefix;

    @SerializedName("userDataKey")
    private String userDataKey;

    @SerializedName("challengeParam")
    private ChallengeParam challengeParam;

    /**
     * @return username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @return pool
     */
    public Pool getPool() {
        return pool;
    }

    /**
     * @return session
     */
    public String getSession() {
        return session;
    }

    /**
     * @return client
     */
    public Client getClient() {
        return client;
    }

    /**
     * @return signInUserSession
     */
    public SignInUserSession getSignInUserSession() {
        return signInUserSession;
    }

    /**
     * @return authenticationFlowType
     */
    public String getAuthenticationFlowType() {
        return authenticationFlowType;
    }

    /**
     * @return keyPrefix
     */
    public String getKeyPrefix() {
        return keyPrefix;
    }

    /**
     * @return userDataKey
     */
    public String getUserDataKey() {
        return userDataKey;
    }

    /**
     * @return challengeParam
     */
    public ChallengeParam getChallengeParam() {
        return challengeParam;
    }
}
