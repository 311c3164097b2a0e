package com.example.app.io

import java.io.FileNotFoundException

/**
 * An interface for storing and retrieving a given datatype [T].
 */
interface Persister<T> {
    fun save(value: T)
    /**
     * Signals that no stored value exists yet, such as on first run.
     */
    @Throws(FileNotFoundException::class)
    fun load(): T
}
