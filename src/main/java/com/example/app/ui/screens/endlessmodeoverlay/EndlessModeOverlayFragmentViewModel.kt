/*
 * Holds the run count and the current maze for the endless overlay. updateRuns reads a persisted
 * count keyed by the map size's resource id. increaseCounter increments, saves, then rereads that
 * count. generateMaze sets a randomly sized maze that observers load.
 */
package com.example.app.ui.screens.endlessmodeoverlay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.app.io.PersistentCounter
import com.example.app.maze.MazeGenerator
import com.example.app.maze2.Difficulty
import com.example.app.maze2.Maze
import com.soldalio.maze.R
import kotlinx.coroutines.launch
import kotlin.random.Random

class EndlessModeOverlayFragmentViewModel(private val usageCounter: PersistentCounter) : ViewModel() {

    // Start at 0 runs
    private val _runs = MutableLiveData(0)
    val runs: LiveData<Int> = _runs

    private val _maze = MutableLiveData<Maze>()
    val maze: LiveData<Maze> = _maze

    /**
     * The resource id doubles as the counter key; other sizes share key -1.
     */
    private fun getButtonId(mapSize: Difficulty) = when (mapSize) {
        Difficulty.SMALL -> R.id.small
        Difficulty.MEDIUM -> R.id.medium
        Difficulty.LARGE -> R.id.large
        Difficulty.HUGE -> R.id.huge
        Difficulty.GIANT -> R.id.giant
        else -> -1
    }

    private fun setRunsCount(id: Int) {
        // postValue delivers the count later on the main thread.
        _runs.postValue(usageCounter.getCount(id))
    }

    fun updateRuns(mapSize: Difficulty) {
        setRunsCount(getButtonId(mapSize))
    }

    fun increaseCounter(mapSize: Difficulty) {
        viewModelScope.launch {
            val id = getButtonId(mapSize)
            usageCounter.increment(id)
            usageCounter.save()
            updateRuns(mapSize) // Refresh UI with new count
        }
    }

    fun generateMaze(mapSize: Difficulty) {
        val range = mapSize.maxSize - mapSize.minSize
        // nextInt(range) gives 0 to range-1, so min 10, max 20 yields 10 to 19; maxSize must
        // exceed minSize.
        val width = Random.nextInt(range) + mapSize.minSize
        val height = Random.nextInt(range) + mapSize.minSize

        // Setting value directly requires the main thread.
        _maze.value = MazeGenerator(width, height).generate()
    }
}
