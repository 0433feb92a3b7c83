// Stand-in for the Cxense SDK's WidgetContext: Cxense's recommendation service is not here (see CxenseSdk), so what the context would carry is dropped.
package com.cxense.cxensesdk.model;

import java.util.List;
import java.util.Map;

public final class WidgetContext {
    private WidgetContext() {
    }

    public static final class Builder {
        public Builder(String url) {
        }

        public Builder referrer(String referrer) {
            return this;
        }

        public Builder categories(Map<String, String> categories) {
            return this;
        }

        public Builder parameters(List<ContextParameter> parameters) {
            return this;
        }

        public WidgetContext build() {
            return new WidgetContext();
        }
    }
}
