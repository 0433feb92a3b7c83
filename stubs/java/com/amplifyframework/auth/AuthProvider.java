// Stand-in for Amplify's AuthProvider: the Cognito sign-in service is not here (see Amplify).
package com.amplifyframework.auth;

public final class AuthProvider {
    private AuthProvider() {
    }

    public static AuthProvider facebook() {
        return new AuthProvider();
    }

    public static AuthProvider google() {
        return new AuthProvider();
    }
}
