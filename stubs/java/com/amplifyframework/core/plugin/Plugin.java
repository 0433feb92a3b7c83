// Stand-in for Amplify's Plugin: the Cognito sign-in service is not here (see Amplify).
package com.amplifyframework.core.plugin;

public interface Plugin<E> {
}
