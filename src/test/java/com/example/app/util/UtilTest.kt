/*
 * Checks that an Event returns its content once and null after that, and that the project's
 * chunked splits a string into fixed-width pieces, with a shorter last piece and no pieces at all
 * for empty input.
 */
package com.example.app.util

import com.example.app.util.event.Event
import com.example.app.util.strings.chunked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UtilTest {

    @Test
    fun eventContentIsHandledOnce() {
        val event = Event("go")
        assertEquals("go", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
    }

    @Test
    fun chunkedSplitsIntoRowsWithShorterTail() {
        assertEquals(listOf("101", "010"), "101010".chunked(3))
        assertEquals(listOf("ab", "cd", "e"), "abcde".chunked(2))
        assertEquals(emptyList<String>(), "".chunked(4))
    }
}
