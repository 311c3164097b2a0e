package com.example.app.util.event

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class Event<out T>(private val content: T) {

    private var handled = false

    /**
     * Returns the content and prevents its use again
     */
    fun getContentIfNotHandled(): T? {
        // The first call returns the content and later calls return null, so an event fires only
        // once.
        return if (handled) null else content.also { handled = true }
    }
}
