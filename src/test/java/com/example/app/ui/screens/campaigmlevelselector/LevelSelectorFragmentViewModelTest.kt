/*
 * Builds LevelSelectorFragmentViewModel from the level and collection repositories that read the
 * shipped assets, plus a completed-levels repository whose persister writes nothing and whose load
 * always throws FileNotFoundException. Tests mark levels done in memory, rebuild the list through
 * load(), and check ids, labels, collection, difficulty and the completed and locked flags of each
 * item.
 */
package com.example.app.ui.screens.campaigmlevelselector

import com.example.app.data.repositories.CollectionDetailsRepository
import com.example.app.data.repositories.CompletedLevelsRepository
import com.example.app.data.repositories.impl.CollectionDetailsRepositoryImpl
import com.example.app.data.repositories.impl.LevelCollectionRepositoryImpl
import com.example.app.data.schemas.CollectionDetails
import com.example.app.injection.GsonBuilderModule
import com.example.app.injection.GsonModule
import com.example.app.io.Persister
import com.example.app.maze2.Difficulty
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.FileNotFoundException

/** Level list built from the shipped collections: labels, difficulty, done/unlocked/locked. */
@RunWith(RobolectricTestRunner::class)
class LevelSelectorFragmentViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val gson = GsonModule.provideGson(GsonBuilderModule.provideGsonBuilder())
    private val collections = LevelCollectionRepositoryImpl(context, gson)
    private val details = CollectionDetailsRepositoryImpl(context, gson)
    private val completed = CompletedLevelsRepository(object : Persister<Set<CompletedLevelsRepository.Data>> {
        override fun save(value: Set<CompletedLevelsRepository.Data>) {}
        override fun load(): Set<CompletedLevelsRepository.Data> = throw FileNotFoundException()
    })

    /**
     * A new view model is built on every call, so the list reflects the completions made so far.
     * levels.value is read straight after loadLevels, so it must already be set by then, or the !!
     * throws.
     */
    private fun load(details: CollectionDetailsRepository = this.details) =
        LevelSelectorFragmentViewModel(collections, details, completed).run {
            loadLevels()
            levels.value!!
        }

    @Test
    fun completedAreDoneFirstOpenIsUnlockedRestLocked() {
        completed.markCompleted(0, 0)
        completed.markCompleted(0, 1)
        // Completion is keyed by both collection and level, so marking level 3 under collection 0
        // leaves level 3 of collection 1 not done.
        completed.markCompleted(0, 3) // level 3 belongs to collection 1: not done there
        val items = load()
        assertEquals(listOf(0, 1, 2, 3, 4, 5), items.map { it.id })
        assertEquals(listOf("1", "2", "3", "4", "5", "6"), items.map { it.displayName })
        assertEquals(listOf(0, 0, 0, 1, 1, 1), items.map { it.collectionId })
        assertEquals(List(3) { Difficulty.SMALL } + List(3) { Difficulty.MEDIUM }, items.map { it.difficulty })
        assertEquals(listOf(true, true, false, false, false, false), items.map { it.completed })
        // Only the first level that is not completed (id 2) is unlocked. The completed levels 0
        // and 1 count as locked.
        assertEquals(listOf(2), items.filter { !it.locked }.map { it.id })

        // the first open level may be in a later collection; with all done none is unlocked
        completed.markCompleted(0, 2)
        // Once levels 0 to 2 are done, the first open level is 3 in collection 1. With all six
        // done, no item is unlocked.
        assertEquals(listOf(3), load().filter { !it.locked }.map { it.id })
        listOf(3, 4, 5).forEach { completed.markCompleted(1, it) }
        load().let { all ->
            assertEquals(List(6) { true }, all.map { it.completed })
            assertEquals(emptyList<Int>(), all.filter { !it.locked })
        }
    }

    /**
     * Collection 0 is renamed to a name that is not a Difficulty, so its three levels are dropped,
     * and the first open level becomes 3.
     */
    @Test
    fun collectionNamedNoDifficultyShowsNoLevels() {
        val renamed = object : CollectionDetailsRepository {
            override fun getCollectionDetails(collectionId: Int) =
                if (collectionId == 0) CollectionDetails(0, "EASY") else details.getCollectionDetails(collectionId)
        }
        val items = load(renamed)
        assertEquals(listOf(3, 4, 5), items.map { it.id })
        assertEquals(listOf(3), items.filter { !it.locked }.map { it.id })
    }
}
