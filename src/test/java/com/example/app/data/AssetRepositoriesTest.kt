/*
 * Reads the shipped collection and level assets through the real repositories, using the
 * Robolectric application context and the app's own Gson setup. One test walks every collection:
 * its difficulty name must parse as Difficulty, and every level's maze must have rows of column
 * length. Another decodes one level cell by cell and checks a non-square level. The last expects
 * MissingResourceException for unknown ids from each repository.
 */
package com.example.app.data

import android.content.Context
import com.example.app.data.repositories.impl.CollectionDetailsRepositoryImpl
import com.example.app.data.repositories.impl.LevelCollectionRepositoryImpl
import com.example.app.data.repositories.impl.MemoryLevelDetailsRepository
import com.example.app.injection.GsonBuilderModule
import com.example.app.injection.GsonModule
import com.example.app.maze2.Difficulty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.MissingResourceException

/** The shipped assets `collections`, `levelscollections` and `levels` as the repositories read them. */
@RunWith(RobolectricTestRunner::class)
class AssetRepositoriesTest {
    /**
     * The Robolectric application supplies the assets the repositories read.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Built from the same providers the app injects, so the JSON is parsed the way the app parses
     * it.
     */
    private val gson = GsonModule.provideGson(GsonBuilderModule.provideGsonBuilder())

    @Test
    fun everyCollectionHasDifficultyDetailsAndEveryLevelAMaze() {
        val collections = LevelCollectionRepositoryImpl(context, gson)
        val details = CollectionDetailsRepositoryImpl(context, gson)
        val levels = MemoryLevelDetailsRepository(context, gson)

        assertEquals(listOf(0, 1), collections.getCollectionIds())
        assertEquals(listOf(3, 4, 5), collections.getLevelCollection(1).levelsIds.toList())
        for (id in collections.getCollectionIds()) {
            // Difficulty.valueOf throws IllegalArgumentException for a name that is not a
            // constant, so this line is itself the check.
            Difficulty.valueOf(details.getCollectionDetails(id).name)
            for (levelId in collections.getLevelCollection(id).levelsIds) {
                val maze = levels.getLevelDetails(levelId).maze
                // The outer list holds one entry per row, and each inner list holds one entry per
                // column.
                assertEquals(maze.rows, maze.cells.size)
                maze.cells.forEach { assertEquals(maze.columns, it.size) }
            }
        }
        assertEquals("SMALL", details.getCollectionDetails(0).name)
    }

    @Test
    fun levelDataIsSplitIntoRowsOfColumnCountCells() {
        val levels = MemoryLevelDetailsRepository(context, gson)
        // level 0: "11111 10001 11101 10001 11111"
        val maze = levels.getLevelDetails(0).maze
        assertEquals(5, maze.rows)
        assertEquals(5, maze.columns)
        // A '1' in the level string reads as true. Row 0 is "11111", so every cell is true, while
        // row 1 "10001" gives false at column 1.
        assertTrue(maze.cells[0].all { it })
        assertFalse(maze.cells[1][1])
        // Row 2 is "11101": column 2 is '1', so true, and column 3 is '0', so false.
        assertTrue(maze.cells[2][2])
        assertFalse(maze.cells[2][3])
        // level 2 is not square: 63 cells in rows of 9
        levels.getLevelDetails(2).maze.let {
            // 63 cells in rows of 9 give 63 / 9 = 7 rows.
            assertEquals(7, it.rows)
            assertEquals(9, it.columns)
        }
    }

    @Test
    fun unknownIdsThrowMissingResource() {
        // Id 99 is in no asset, so each lookup must fail with MissingResourceException rather than
        // return a default.
        assertThrows(MissingResourceException::class.java) {
            CollectionDetailsRepositoryImpl(context, gson).getCollectionDetails(99)
        }
        assertThrows(MissingResourceException::class.java) {
            LevelCollectionRepositoryImpl(context, gson).getLevelCollection(99)
        }
        assertThrows(MissingResourceException::class.java) {
            MemoryLevelDetailsRepository(context, gson).getLevelDetails(99)
        }
    }
}
