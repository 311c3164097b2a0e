/*
 * Keeps the endless-mode map size as a Difficulty ordinal in gamePrefs under "map_size",
 * defaulting to MEDIUM. An iterator that starts at the stored size supplies each next choice, and
 * every choice is written back.
 */
package com.example.app.ui.screens.endlessmodeselector

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.app.io.CircularIterators
import com.example.app.io.PersistentCounter
import com.example.app.maze2.Difficulty

class EndlessModeSelectorFragmentViewModel(
    app: Application,
    usageCounter: PersistentCounter,
    private val gamePrefs: SharedPreferences
) : AndroidViewModel(app) {
    private val mapSize = gamePrefs.getInt("map_size", Difficulty.MEDIUM.ordinal)
    /**
     * If the stored ordinal lies outside Difficulty.values(), this index throws while the view
     * model is being built.
     */
    private val mutableMapSize = MutableLiveData(Difficulty.values()[mapSize])
    val selectedMapSize: LiveData<Difficulty> = mutableMapSize

    // Skip the stored size so the next call yields the following one
    private val mapSizeIterator = CircularIterators.circularListIterator(Difficulty.values().toList(), mapSize).apply {
        next()
    }

    fun selectNextMapSize() {
        val nextMapSize = mapSizeIterator.next()
        mutableMapSize.value = nextMapSize
        gamePrefs.edit().putInt("map_size", nextMapSize.ordinal).apply()
    }
}
