/*
 * Tracks completed (collection, level) pairs in memory, loading them from the Persister on
 * construction; markCompleted changes memory only, and save writes the whole set back.
 */
package com.example.app.data.repositories

import androidx.annotation.Keep
import com.example.app.io.Persister
import java.io.IOException

class CompletedLevelsRepository(
	private val saver: Persister<Set<Data>>
) {
	@Keep
	data class Data(
		val collectionId: Int,
		val levelId: Int
	)

	/**
	 * LinkedHashSet drops duplicate pairs and keeps the order they were marked.
	 */
	private val completedLevels: MutableSet<Data> = LinkedHashSet()

	init {
		reload()
	}

	fun getLevelIdsByCollection(collectionId: Int): List<Int> {
		return completedLevels.filter { it.collectionId == collectionId }.map { it.levelId }
	}

	fun reload() {
		try {
			val loaded = saver.load()
			// Cleared only after load succeeds, so an IOException leaves the current set
			// untouched.
			completedLevels.clear()
			completedLevels.addAll(loaded)
		} catch (e: IOException) {
			e.printStackTrace()
		}
	}

	fun save() {
		saver.save(completedLevels)
	}

	fun markCompleted(collectionId: Int, levelId: Int) {
		completedLevels.add(Data(collectionId, levelId))
	}
}
