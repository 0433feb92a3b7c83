// Stand-in for Amplify's AuthException: the Cognito sign-in service is not here, so every sign-in ends in this error.
package com.amplifyframework.auth;

import com.amplifyframework.AmplifyException;

public class AuthException extends AmplifyException {
    public AuthException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
