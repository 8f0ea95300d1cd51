package com.dradaza.bible.api

/**
 * The listener ApiClient reports a request's progress to: onStart, onStaleCache (a stale cached reply), onSuccess,
 * onFailure (with the reply, or null when there was none).
 */
abstract class RequestListener {
    constructor()

    abstract fun onFailure(obj: Any?)

    open fun onStart() {}

    open fun onStaleCache(obj: Any?) {}

    abstract fun onSuccess(obj: Any?)
}
