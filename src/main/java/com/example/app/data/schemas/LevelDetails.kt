/*
 * Pairs a level id with the Maze built for that level.
 */
package com.example.app.data.schemas

import androidx.annotation.Keep
import com.example.app.maze2.Maze

@Keep
data class LevelDetails(
	val id: Int,
	val maze: Maze
)
