// Stand-in for AWSMobileClient: the Cognito service is not here, so no user is ever signed in and there are no tokens.
package com.amazonaws.mobile.client;

import com.amazonaws.mobile.client.results.Tokens;

public final class AWSMobileClient {
    private static final AWSMobileClient INSTANCE = new AWSMobileClient();

    private AWSMobileClient() {
    }

    public static AWSMobileClient getInstance() {
        return INSTANCE;
    }

    public Tokens getTokens() throws Exception {
        throw new Exception("No user is signed in.");
    }
}
