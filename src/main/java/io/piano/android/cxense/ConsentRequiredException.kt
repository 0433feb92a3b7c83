package io.piano.android.cxense

/**
 * An exception which is thrown if required user consent wasn't provided.
 */
class ConsentRequiredException : BaseException {
    /**
     * Only the no-argument form supplies a default message; the others pass theirs through.
     */
    constructor() : super("Required user consent wasn't provided.")
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
