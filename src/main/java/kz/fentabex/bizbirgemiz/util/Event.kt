/*
 * Each Event has one flag that is never reset. Every call after the first, from any observer, gets
 * null, so the first reader owns the value.
 */
package kz.fentabex.bizbirgemiz.util

/**
 * Wraps a value that LiveData delivers once: getContent() gives it on the first call and null
 * afterwards, so a re-observed LiveData (e.g. after a configuration change) does not act twice.
 */
open class Event<out T>(private val data: T) {

    private var hasBeenHandled = false

    fun getContent(): T? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return data
    }
}
