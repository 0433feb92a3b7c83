/*
 * Lists three field flags, INDEXED, PRIMARY_KEY and REQUIRED, with no behavior attached here.
 */
package gooogle.model;

public enum FieldFlag {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
