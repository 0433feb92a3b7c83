// Stand-in for the Cxense SDK's configuration: Cxense's services are not here, so settings are dropped.
package com.cxense.cxensesdk;

import java.util.concurrent.TimeUnit;

public final class CxenseConfiguration {
    CxenseConfiguration() {
    }

    public void dispatchPeriod(long period, TimeUnit unit) {
    }

    public void setCredentialsProvider(CredentialsProvider credentialsProvider) {
    }
}
