/*
 * Checks that the circular list iterator wraps at both ends: its index moves modulo the list size.
 * An empty list reports no next or previous element, and both moves throw NoSuchElementException.
 */
package com.example.app.io

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class CircularIteratorsTest {

    @Test
    fun wrapsForwardAndBackward() {
        // Starting at index 2 of 3, five next calls yield indices 2, 0, 1, 2, 0, leaving nextIndex
        // at (2 + 5) % 3 = 1.
        val forward = CircularIterators.circularListIterator(listOf("a", "b", "c"), 2)
        assertEquals(2, forward.nextIndex())
        assertEquals(listOf("c", "a", "b", "c", "a"), List(5) { forward.next() })
        assertEquals(1, forward.nextIndex())

        val backward = CircularIterators.circularListIterator(listOf("a", "b", "c"), 0)
        // At index 0, previousIndex wraps to the last index, 2.
        assertEquals(2, backward.previousIndex())
        // Four previous calls visit indices 2, 1, 0 and 2, ending at index 2.
        assertEquals(listOf("c", "b", "a", "c"), List(4) { backward.previous() })
        // after wrapping it walks forward again from where it stands
        assertEquals("c", backward.next())
    }

    @Test
    fun emptyListEndsIteration() {
        // With no elements there is nothing to wrap to.
        val it = CircularIterators.circularListIterator(emptyList<Int>(), 0)
        assertFalse(it.hasNext())
        assertFalse(it.hasPrevious())
        runCatching { it.next() }.let { assertEquals(NoSuchElementException::class, it.exceptionOrNull()!!::class) }
        runCatching { it.previous() }.let { assertEquals(NoSuchElementException::class, it.exceptionOrNull()!!::class) }
    }
}
