/*
 * Wraps a list in a list iterator that cycles: when the inner iterator runs off either end, it is
 * replaced by one at the opposite end. Mutating calls throw UnsupportedOperationException.
 */
package com.example.app.io

/**
 * A facility of circular iterators.
 */
object CircularIterators {

    /**
     * Returns a circular iterator over the elements of the given list, starting at [index].
     */
    fun <T> circularListIterator(list: List<T>, index: Int): ListIterator<T> {
        return CircularListIterator(list, index)
    }

    /**
     * A circular list iterator wrapping over a given list.
     */
    private class CircularListIterator<T>(
            private val list: List<T>,
            index: Int) : MutableListIterator<T> {

        private var iterator: ListIterator<T> = list.listIterator(index)

        override fun hasNext(): Boolean {
            // True for any non-empty list, so a loop driven by hasNext never ends on its own.
            return iterator.hasNext() || list.listIterator().hasNext()
        }

        override fun hasPrevious(): Boolean {
            return (iterator.hasPrevious() || list.listIterator(list.size).hasPrevious())
        }

        override fun next(): T {
            if (!iterator.hasNext()) {
                iterator = list.listIterator()
                if (!iterator.hasNext()) {
                    throw NoSuchElementException()
                }
            }
            return iterator.next()
        }

        override fun nextIndex(): Int {
            // With three elements, after next returns index 2 the inner iterator reports 3, and 3
            // % 3 = 0 is where the next call wraps to.
            return iterator.nextIndex() % list.size
        }

        override fun previous(): T {
            if (!iterator.hasPrevious()) {
                iterator = list.listIterator(list.size)
                if (!iterator.hasPrevious()) {
                    throw NoSuchElementException()
                }
            }
            return iterator.previous()
        }

        override fun previousIndex(): Int {
            // Adding size keeps this non-negative: at the start previousIndex is -1, and (-1 % 3 +
            // 3) % 3 = 2, the last element that previous wraps to.
            return (iterator.previousIndex() % list.size + list.size) % list.size
        }

        override fun add(element: T) {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }

        override fun remove() {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }

        override fun set(element: T) {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
