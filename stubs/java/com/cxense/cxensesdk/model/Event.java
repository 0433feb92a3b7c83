// Stand-in for the Cxense SDK's event base class: Cxense's tracking service is not here (see CxenseSdk).
package com.cxense.cxensesdk.model;

public abstract class Event {
}
