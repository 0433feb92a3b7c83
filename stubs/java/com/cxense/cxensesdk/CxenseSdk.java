// Stand-in for the Cxense SDK: Cxense's tracking and recommendation services are not here, so events are dropped and recommendations come back empty.
package com.cxense.cxensesdk;

import android.os.Handler;
import android.os.Looper;

import com.cxense.cxensesdk.model.Event;
import com.cxense.cxensesdk.model.WidgetContext;
import com.cxense.cxensesdk.model.WidgetItem;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class CxenseSdk {
    private static final CxenseSdk INSTANCE = new CxenseSdk();

    private final CxenseConfiguration configuration = new CxenseConfiguration();
    private final String defaultUserId = UUID.randomUUID().toString();

    private CxenseSdk() {
    }

    public static CxenseSdk getInstance() {
        return INSTANCE;
    }

    public CxenseConfiguration getConfiguration() {
        return configuration;
    }

    public void pushEvents(Event... events) {
    }

    public String getDefaultUserId() {
        return defaultUserId;
    }

    public void loadWidgetRecommendations(String widgetId, WidgetContext widgetContext, LoadCallback<List<WidgetItem>> callback) {
        // This stub never calls onError; every load succeeds with an empty list.
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(Collections.emptyList()));
    }
}
