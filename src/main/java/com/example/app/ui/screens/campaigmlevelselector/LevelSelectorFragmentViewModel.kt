/*
 * Builds one flat campaign level list from three repositories and publishes it through levels.
 * loadLevels walks the collection ids in repository order and turns each collection's level ids
 * into items tagged with the collection's difficulty and completion. It then joins them and
 * unlocks the first uncompleted item before setting the LiveData value. All of this runs
 * synchronously on the caller's thread.
 */
package com.example.app.ui.screens.campaigmlevelselector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.app.maze2.Difficulty
import com.example.app.data.repositories.CollectionDetailsRepository
import com.example.app.data.repositories.CompletedLevelsRepository
import com.example.app.data.repositories.LevelCollectionRepository
import com.example.app.ui.levellist.Item as LevelItem

class LevelSelectorFragmentViewModel(
    private val levelCollectionRepository: LevelCollectionRepository,
    private val collectionDetailsRepository: CollectionDetailsRepository,
    private val completedLevelsRepository: CompletedLevelsRepository
) : ViewModel() {

    private val mutableLevels = MutableLiveData<List<LevelItem>>()
    val levels: LiveData<List<LevelItem>> get() = mutableLevels

    fun loadLevels() {
        // Example: a collection with levels 0, 1, 2, of which 0 is completed, followed by one with
        // levels 0, 1 and none completed gives five items labelled 1, 2, 3, 1, 2, and only the
        // second item is unlocked. If every level is completed, no item is changed.
        val levelsByCollection = levelCollectionRepository.getCollectionIds()
            .map { id -> levelCollectionRepository.getLevelCollection(id) }
            .map { levelCollection ->
                val details =
                    collectionDetailsRepository.getCollectionDetails(levelCollection.collectionId)
                // Details and completed ids are read outside runCatching, so a failure there
                // propagates out of loadLevels.
                val completedLevelIds =
                    completedLevelsRepository.getLevelIdsByCollection(levelCollection.collectionId)
                // a collection that cannot be mapped is shown without levels
                runCatching {
                    // valueOf throws IllegalArgumentException unless the details name exactly
                    // matches a Difficulty constant; runCatching turns that into an empty list for
                    // the collection.
                    val difficulty = Difficulty.valueOf(details.name)
                    levelCollection.levelsIds.map { levelId ->
                        LevelItem(
                            id = levelId,
                            collectionId = levelCollection.collectionId,
                            difficulty = difficulty,
                            displayName = (levelId + 1).toString(),
                            completed = levelId in completedLevelIds
                        )
                    }
                }.getOrElse { emptyList() }
            }
            .flatten()
        // unlock the first level that is not completed yet
        levelsByCollection.firstOrNull { !it.completed }?.locked = false
        // setValue must run on the main thread, so loadLevels must be called from it.
        mutableLevels.value = levelsByCollection
    }

}
