// Stand-in for Amplify's Consumer: the Cognito sign-in service is not here (see Amplify).
package com.amplifyframework.core;

public interface Consumer<T> {
    void accept(T value);
}
