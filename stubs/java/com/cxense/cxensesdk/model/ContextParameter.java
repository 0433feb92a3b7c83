// Stand-in for the Cxense SDK's ContextParameter: Cxense's services are not here (see CxenseSdk), so the pair is dropped.
package com.cxense.cxensesdk.model;

public final class ContextParameter {
    public ContextParameter(String name, String value) {
    }
}
