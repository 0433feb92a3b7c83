/*
 * Source-only container annotation that holds several Rationale entries, applicable to classes or
 * annotation classes.
 */
package gooogle.annotations

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
public annotation class Rationales(vararg val value: Rationale)
