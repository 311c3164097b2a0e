/*
 * Request message carrying a Maze; data-class equality compares that maze.
 */
package com.example.app.message.request

import com.example.app.maze2.Maze
import com.example.app.message.GameMessage

data class RequestLoadLevel(
    val maze: Maze,
) : GameMessage()
