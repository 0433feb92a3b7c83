/*
 * Open base runtime exception whose four constructors pass message and cause straight to
 * RuntimeException.
 */
package io.piano.android.cxense

open class BaseException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
