// Stand-in for Amplify: the Cognito sign-in service is not here, so plugins are taken and every sign-in is refused.
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.auth.AuthCategory;
import com.amplifyframework.core.plugin.Plugin;

public final class Amplify {
    public static final AuthCategory Auth = new AuthCategory();

    private Amplify() {
    }

    public static void addPlugin(Plugin<?> plugin) throws AmplifyException {
    }

    public static void configure(Context context) throws AmplifyException {
    }
}
