package com.example.app.util.strings

import kotlin.math.min

/**
 * Splits this string into a list of strings each not exceeding the given size [size].
 *
 * The last string in the resulting list may be shorter than the given size.
 *
 * @param [size] The number of [Char]s in each chunk, must be positive
 */
fun String.chunked(size: Int): List<String> {
    val result = ArrayList<String>()

    // Size must be positive, since step rejects zero or negative values; an empty string gives an
    // empty list.
    for (i in 0 until length step size) {
        // Clamps the last chunk; "abcde" with size 2 gives "ab", "cd", "e".
        val endIndex = min(length, i + size)
        result.add(substring(i, endIndex))
    }
    return result
}
