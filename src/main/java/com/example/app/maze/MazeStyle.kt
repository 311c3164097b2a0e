package com.example.app.maze

/**
 * Resource lookups for the menus: dp sizes, colours and strings by resource id.
 */
interface MazeStyle {
    fun scale(dp: Float): Float
    fun getColor(colorResourceId: Int): Int
    fun getString(stringResourceId: Int): String
}
