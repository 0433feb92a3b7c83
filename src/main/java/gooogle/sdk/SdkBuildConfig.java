/*
 * Fixed build settings for a bundled SDK: endpoint, package id, build type, flavor, init provider
 * class name and version, all compile-time constants inlined into code that reads them.
 */
package gooogle.sdk;

public final class SdkBuildConfig {
    public static final String API_URL = "https://api.cxense.com";
    public static final String APPLICATION_ID = "io.piano.android.cxense";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "cxense";
    public static final String INIT_PROVIDER_CLASS = "io.piano.android.cxense.CxSdkInitProvider";
    public static final String VERSION_NAME = "2.3.1";
}
