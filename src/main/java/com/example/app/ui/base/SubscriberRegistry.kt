/*
 * Keeps subscribers in a set, so adding one twice has no effect and removing an absent one does
 * nothing; getListeners returns that live set as read-only.
 */
package com.example.app.ui.base

abstract class SubscriberRegistry<T> : Subscriber<T>, RootViewHolder() {

    private val listeners: MutableSet<T> = mutableSetOf()

    override fun subscribe(listener: T) {
        listeners.add(listener)
    }

    override fun unsubscribe(listener: T) {
        listeners.remove(listener)
    }

    fun getListeners(): Set<T> {
        return listeners
    }
}
