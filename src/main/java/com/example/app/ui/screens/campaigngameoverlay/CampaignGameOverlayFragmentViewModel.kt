/*
 * Records a level as completed in a coroutine on viewModelScope, which is cancelled if the view
 * model is cleared before the repository call finishes.
 */
package com.example.app.ui.screens.campaigngameoverlay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.app.data.repositories.CompletedLevelsRepository
import kotlinx.coroutines.launch

class CampaignGameOverlayFragmentViewModel(
    private val completedLevelsRepository: CompletedLevelsRepository,
) : ViewModel() {

    fun markLevelAsCompleted(collectionId: Int, levelId: Int) {
        viewModelScope.launch {
            completedLevelsRepository.markCompleted(collectionId, levelId)
        }
    }

}
