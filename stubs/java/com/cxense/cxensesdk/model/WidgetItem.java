// Stand-in for the Cxense SDK's WidgetItem: Cxense's recommendation service is not here, so no item is ever served.
package com.cxense.cxensesdk.model;

import java.util.Map;

public final class WidgetItem {
    private final String title;
    private final Map<String, Object> properties;

    public WidgetItem(String title, Map<String, Object> properties) {
        this.title = title;
        this.properties = properties;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
