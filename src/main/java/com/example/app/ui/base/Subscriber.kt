/*
 * Adds subscribing and unsubscribing listeners of type T to a view-providing component.
 */
package com.example.app.ui.base

interface Subscriber<T> : ViewProvider {

    fun subscribe(listener: T)
    fun unsubscribe(listener: T)
}
