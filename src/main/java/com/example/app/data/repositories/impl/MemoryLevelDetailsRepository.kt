/*
 * Builds every level's maze once, at construction, from the "levels" asset, where each entry gives
 * an id, a column count and a flat string of cells. The string is cut into rows of columnCount
 * characters, each character becomes one boolean cell, and the resulting Maze is stored by id.
 * getLevelDetails only looks up that map and throws MissingResourceException for an unknown id, so
 * it never returns null even though the interface allows it.
 */
package com.example.app.data.repositories.impl

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.example.app.data.repositories.LevelDetailsRepository
import com.example.app.data.schemas.LevelDetails
import com.example.app.maze2.Maze
import com.example.app.util.strings.chunked
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader
import java.util.MissingResourceException

class MemoryLevelDetailsRepository(
	context: Context,
	gson: Gson
) : LevelDetailsRepository {

	private val levelDetailsById: MutableMap<Int, LevelDetails> = mutableMapOf()

	@Keep
	private class LevelData(
		val id: Int,
		val columnCount: Int,
		private val data: String
	) {
		fun getData() = data
	}

	init {
		val inputStream = context.assets.open("levels")

		val levelDatas: Array<LevelData> = inputStream.use { gson.fromJson(
			JsonReader(InputStreamReader(it)),
			Array<LevelData>::class.java
		) }
		levelDetailsById.clear()
		levelDatas.forEach {
			Log.d("echo", it.toString())
			val colCount = it.columnCount
			val rows = it.getData().chunked(colCount)
			// each row is split into single-character cells; "1" marks a set cell
			val walls = rows
				.map { row -> row.chunked(1) }
				.map { cells ->
					Array(colCount) { i ->
						cells[i] == "1"
					}
				}.toTypedArray()
			// The walls grid is indexed [row][column], and it is passed along with the row count
			// and column count.
			levelDetailsById[it.id] = LevelDetails(it.id, Maze(rows.size, colCount, walls))
		}
	}

	override fun getLevelDetails(levelId: Int): LevelDetails {
		levelDetailsById.entries.forEach {
			Log.d("MemoryLevelDetailsRepo", it.value.maze.toString())
		}
		return levelDetailsById[levelId] ?: throw MissingResourceException("", MemoryLevelDetailsRepository::class.java.simpleName, levelId.toString())
	}
}
