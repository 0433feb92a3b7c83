/*
 * Has no members, and its private constructor stops other classes creating instances.
 */
package gooogle.helpers;

public final class Helpers {
    private Helpers() {
    }

}
