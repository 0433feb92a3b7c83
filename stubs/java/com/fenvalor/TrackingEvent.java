// The push SDK's tracking event (not served by any registry): a named event with its parameters.
package com.fenvalor;

import android.os.Bundle;

public final class TrackingEvent {
    public final String name;
    public String leadSourceId;
    public Bundle params;
    public Bundle referParams;

    public TrackingEvent(String name) {
        this.name = name;
    }

    public void setLeadSourceId(String leadSourceId) {
        this.leadSourceId = leadSourceId;
    }

    public void setParams(Bundle params) {
        this.params = params;
    }

    public void setReferParams(Bundle referParams) {
        this.referParams = referParams;
    }
}
