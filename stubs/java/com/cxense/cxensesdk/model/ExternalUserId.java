// Stand-in for the Cxense SDK's ExternalUserId: Cxense's services are not here (see CxenseSdk), so the pair is dropped.
package com.cxense.cxensesdk.model;

public final class ExternalUserId {
    public ExternalUserId(String name, String value) {
    }
}
