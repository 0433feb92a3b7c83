// Stand-in for the Cxense SDK's CustomParameter: Cxense's services are not here (see CxenseSdk), so the pair is dropped.
package com.cxense.cxensesdk.model;

public final class CustomParameter {
    public CustomParameter(String name, String value) {
    }
}
