// Stand-in for Amplify's AuthSignInResult: the Cognito sign-in service is not here, so no sign-in ever completes.
package com.amplifyframework.auth.result;

public final class AuthSignInResult {
    private final boolean signInComplete;

    public AuthSignInResult(boolean signInComplete) {
        this.signInComplete = signInComplete;
    }

    public boolean isSignInComplete() {
        return signInComplete;
    }
}
