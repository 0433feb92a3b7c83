// Stand-in for AWSMobileClient's Token: the Cognito service is not here, so none are ever issued (see AWSMobileClient).
package com.amazonaws.mobile.client.results;

public class Token {
    private final String token;

    public Token(String token) {
        this.token = token;
    }

    public String getTokenString() {
        return token;
    }
}
