// Stand-in for Amplify's AmplifyException: the Cognito sign-in service is not here (see Amplify).
package com.amplifyframework;

public class AmplifyException extends Exception {
    public AmplifyException(String message, String recoverySuggestion) {
        super(message + " " + recoverySuggestion);
    }
}
