package com.example.app.data

import android.content.Context
import com.example.app.data.repositories.CompletedLevelsRepository
import com.example.app.injection.CompletedLevelsModule
import com.example.app.injection.GsonBuilderModule
import com.example.app.injection.GsonModule
import com.example.app.injection.ScoresModule
import com.example.app.io.PersistentCounter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The counter and the completed levels through the app's own persisters, Gson and files. */
@RunWith(RobolectricTestRunner::class)
class PersistenceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val gson = GsonModule.provideGson(GsonBuilderModule.provideGsonBuilder())

    @Before
    fun noStoredFiles() {
        // Removing the stored files makes each test start from nothing, whatever ran earlier.
        context.deleteFile("usage_counter_state")
        context.deleteFile("completed_level_state")
    }

    /** The store's file is a folder for [read]: opening it fails with an IOException. */
    private fun unreadable(name: String, read: () -> Unit) {
        val file = context.getFileStreamPath(name)
        // delete() must succeed, so a saved file has to exist. The failing read then stands in
        // front of real data, not a missing file.
        assertTrue(file.delete() && file.mkdir())
        read()
        // Removing the folder lets the next save write the file again.
        assertTrue(file.delete())
    }

    private fun counter() = PersistentCounter(ScoresModule.provideScores(context, gson))
    private fun completed() =
        CompletedLevelsRepository(CompletedLevelsModule.provideCompletedLevels(context, gson))

    @Test
    fun counterStartsEmptyAndSurvivesSaveAndReload() {
        val counter = counter()
        // A key that was never incremented counts 0, and increment returns the new count.
        assertEquals(0, counter.getCount(5))
        assertEquals(1, counter.increment(5))
        assertEquals(2, counter.increment(5))
        assertEquals(1, counter.increment(7))
        counter.save()

        val reloaded = counter()
        assertEquals(2, reloaded.getCount(5))
        assertEquals(1, reloaded.getCount(7))
        assertEquals(0, reloaded.getCount(6))

        // a later save replaces the stored counts; load drops unsaved increments
        reloaded.increment(5)
        reloaded.save()
        reloaded.increment(5)
        reloaded.load()
        // The count is 3, not 4, because load replaced the in-memory counts with the saved ones.
        assertEquals(3, reloaded.getCount(5))
        assertEquals(3, counter().getCount(5))

        // a load that fails keeps the counts, so the next save loses none
        unreadable("usage_counter_state") { reloaded.load() }
        reloaded.increment(7)
        reloaded.save()
        // Key 7 ends at 2: 1 saved plus 1 added after the failed load. Key 5 keeps its 3.
        assertEquals(3 to 2, counter().run { getCount(5) to getCount(7) })
    }

    @Test
    fun completedLevelsStartEmptyAndSurviveSaveAndReload() {
        val repository = completed()
        assertEquals(emptyList<Int>(), repository.getLevelIdsByCollection(0))
        repository.markCompleted(0, 1)
        // The same level marked twice is kept once, as the reload below shows.
        repository.markCompleted(0, 1)
        repository.markCompleted(1, 0)
        repository.markCompleted(0, 2)
        repository.save()

        val reloaded = completed()
        assertEquals(listOf(1, 2), reloaded.getLevelIdsByCollection(0))
        assertEquals(listOf(0), reloaded.getLevelIdsByCollection(1))

        // unsaved marks are dropped by reload
        reloaded.markCompleted(1, 4)
        reloaded.reload()
        assertEquals(listOf(0), reloaded.getLevelIdsByCollection(1))

        // a reload that fails keeps the completed levels, so the next save loses none
        unreadable("completed_level_state") { reloaded.reload() }
        reloaded.markCompleted(1, 4)
        reloaded.save()
        // Collection 1 is the saved [0] plus 4 marked after the failed reload, giving [0, 4].
        assertEquals(listOf(1, 2) to listOf(0, 4), completed().run { getLevelIdsByCollection(0) to getLevelIdsByCollection(1) })
    }
}
