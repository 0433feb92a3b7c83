// Stand-in for Amplify's Auth category: the Cognito sign-in service is not here, so every sign-in is refused, later on the main looper.
package com.amplifyframework.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.amplifyframework.auth.result.AuthSignInResult;
import com.amplifyframework.core.Consumer;

public final class AuthCategory {
    public void signInWithSocialWebUI(AuthProvider provider, Activity callingActivity,
                                      Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        new Handler(Looper.getMainLooper()).post(() -> onError.accept(
                new AuthException("Sign-in is not available.", "No sign-in service can be reached.")));
    }
}
