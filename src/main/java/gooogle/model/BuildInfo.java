/*
 * Holds build constants; as static final compile-time constants, they are copied into the classes
 * that use them when those classes are compiled.
 */
package gooogle.model;

public final class BuildInfo {
    public static final String FLAVOR = "base";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "10.11.0";
    public static final String LIBRARY_PACKAGE = "io.realm";
    public static final boolean DEBUG = false;
}
