// Stands in for the push/engagement SDK's location settings (the SDK is not served on Maven
// Central); LocationHolder only keeps a reference, so no members are needed.
package com.pritanor.android.location;

public class LocationConfig {
}
