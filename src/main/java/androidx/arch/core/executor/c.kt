package androidx.arch.core.executor

/**
 * The listener ApiClient reports a request's progress to: p started, q a stale cached reply, r success,
 * m failure (with the reply, or null when there was none).
 */
abstract class c {
    constructor()

    abstract fun m(obj: Any?)

    open fun p() {}

    open fun q(obj: Any?) {}

    abstract fun r(obj: Any?)
}
