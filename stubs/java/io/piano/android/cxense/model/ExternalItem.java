// Stands in for the Cxense SDK's external profile item (the SDK is not served on Maven Central):
// one group/item pair of a user's external data. Moshi reads and writes its fields.
package io.piano.android.cxense.model;

public final class ExternalItem {
    public String group;
    public String item;
}
