// Stand-in for Amplify's Cognito auth plugin: the Cognito service is not here (see Amplify).
package com.amplifyframework.auth.cognito;

import com.amplifyframework.core.plugin.Plugin;

public final class AWSCognitoAuthPlugin implements Plugin<Void> {
}
