// Stand-in for App Center Analytics: the App Center service is not here; the app only names this class when starting App Center.
package com.microsoft.appcenter.analytics;

public class Analytics {
    private Analytics() {
    }
}
