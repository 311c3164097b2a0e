package com.example.app.io

import java.io.IOException
import java.util.LinkedHashMap

/**
 * A counter of [Int] keys, whose state is loaded from and saved through a [Persister].
 */
class PersistentCounter(private val saver: Persister<MutableMap<Int, Int>>) {

    private val counts:MutableMap<Int, Int> = LinkedHashMap()

    init {
        // Counts are filled on construction, so callers see stored values at once.
        load()
    }

    /**
     * Returns the current count for a given key.
     */
    fun getCount(key: Int) = counts.getOrPut(key) { 0 }

    /**
     * Get all stored values back.
     */
    fun load() {
        try {
            // FileNotFoundException is an IOException, so a missing store is logged and yields
            // empty counts; a failed load keeps the counts already held.
            val loaded = saver.load()
            counts.clear()
            counts.putAll(loaded)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Persist counted values.
     */
    fun save() {
        // Passes the live map, not a copy.
        saver.save(counts)
    }

    /**
     * Increments the counter for a given key.
     */
    fun increment(key: Int): Int {
        // getCount inserts 0 for unseen keys, so the key always exists before the read below.
        counts[key] = getCount(key) + 1
        return counts[key]!!
    }
}
