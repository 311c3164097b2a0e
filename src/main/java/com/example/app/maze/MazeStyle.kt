package com.example.app.maze

/**
 * Cell presentation contract; how x is interpreted is up to the implementations.
 */
interface MazeStyle {
    fun scale(value: Float): Float
    fun countWalls(x: Int): Int
    fun describeCell(x: Int): String
}
