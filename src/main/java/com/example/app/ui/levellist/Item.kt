/*
 * Holds the data for one level tile; a level starts locked and not completed unless told
 * otherwise.
 */
package com.example.app.ui.levellist

import com.example.app.maze2.Difficulty

data class Item(

        val id: Int,
        val collectionId: Int,
        val difficulty: Difficulty,
        val displayName: String,
        var locked: Boolean = true,
        val completed: Boolean = false
)
