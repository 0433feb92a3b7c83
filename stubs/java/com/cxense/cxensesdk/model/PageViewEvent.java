// Stand-in for the Cxense SDK's PageViewEvent: Cxense's tracking service is not here (see CxenseSdk), so what the event would carry is dropped.
package com.cxense.cxensesdk.model;

public final class PageViewEvent extends Event {
    private PageViewEvent() {
    }

    public static final class Builder {
        public Builder(String siteId) {
        }

        public Builder setLocation(String location) {
            return this;
        }

        public Builder setReferrer(String referrer) {
            return this;
        }

        public Builder addCustomParameters(CustomParameter... parameters) {
            return this;
        }

        public Builder addCustomUserParameters(CustomParameter... parameters) {
            return this;
        }

        public Builder addExternalUserIds(ExternalUserId... ids) {
            return this;
        }

        public PageViewEvent build() {
            return new PageViewEvent();
        }
    }
}
