// Stand-in for AWSMobileClient's Tokens: the Cognito service is not here, so none are ever issued (see AWSMobileClient).
package com.amazonaws.mobile.client.results;

public final class Tokens {
    private final Token accessToken;

    public Tokens(String accessToken) {
        this.accessToken = new Token(accessToken);
    }

    public Token getAccessToken() {
        return accessToken;
    }
}
