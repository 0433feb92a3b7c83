/*
 * Declares a source-only annotation that pairs a reason string with a type string.
 */
package gooogle.annotations

@Retention(AnnotationRetention.SOURCE)
@Target
public annotation class Rationale(val reason: String, val type: String)
