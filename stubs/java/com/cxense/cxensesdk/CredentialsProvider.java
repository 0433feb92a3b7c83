// Stand-in for the Cxense SDK's CredentialsProvider: Cxense's services are not here, so nothing asks for the credentials.
package com.cxense.cxensesdk;

public interface CredentialsProvider {
    String getUsername();

    String getApiKey();

    String getDmpPushPersistentId();
}
