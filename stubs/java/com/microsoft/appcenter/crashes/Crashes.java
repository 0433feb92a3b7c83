// Stand-in for App Center Crashes: the App Center service is not here; the app only names this class when starting App Center.
package com.microsoft.appcenter.crashes;

public class Crashes {
    private Crashes() {
    }
}
