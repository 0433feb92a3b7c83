/*
 * Ties each of two case modes to a boolean, which getValue returns: true for SENSITIVE, false for
 * INSENSITIVE.
 */
package gooogle.model;

public enum CaseSensitivity {
    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean value;

    CaseSensitivity(boolean caseSensitivity) {
        this.value = caseSensitivity;
    }

    public boolean getValue() {
        return value;
    }
}
