/*
 * Swaps screens inside one container through the given FragmentManager. Each show method runs the
 * same transaction: fade animations, replacing whatever fragment fills containerId with a new
 * instance, and pushing onto the back stack under the fragment's class name. Arguments such as
 * mapSize, collectionId and levelNumber go only to the new fragment's factory.
 */
package com.example.app.ui.navigation

import androidx.fragment.app.FragmentManager
import com.example.app.maze2.Difficulty
import com.example.app.ui.screens.campaigmlevelselector.LevelSelectorFragment
import com.example.app.ui.screens.campaigngameoverlay.CampaignGameOverlayFragment
import com.example.app.ui.screens.endlessmodeoverlay.EndlessModeOverlayFragment
import com.example.app.ui.screens.endlessmodeselector.EndlessModeSelectorFragment

class ScreenNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) {

	fun showEndlessModeSelector() {
		val fragmentTransaction = fragmentManager.beginTransaction()
			
		val tag = EndlessModeSelectorFragment::class.java.name

		with(fragmentTransaction) {
			// The two-argument form sets only enter and exit animations, so popping back plays no
			// custom animation.
			setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
			replace(containerId, EndlessModeSelectorFragment.newInstance(), tag)
			// The class name serves as both the fragment tag and the back-stack entry name, so the
			// fragment can be found by tag and the entry can be popped by name.
			addToBackStack(tag)
			// commit() schedules the swap for a later main-thread pass, and it throws
			// IllegalStateException if called after the host saved its state.
			commit()
		}
	}
	
	fun showEndlessModeOverlay(mapSize: Difficulty) {
		val fragmentTransaction = fragmentManager.beginTransaction()
		
		val tag = EndlessModeOverlayFragment::class.java.name

		with(fragmentTransaction) {
			setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
			replace(containerId, EndlessModeOverlayFragment.newInstance(mapSize), tag)
			addToBackStack(tag)
			commit()
		}
	}
	
	fun showCampaignLevelSelector() {
		val fragmentTransaction = fragmentManager.beginTransaction()
		
		val tag = LevelSelectorFragment::class.java.name

		with(fragmentTransaction) {
			setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
			replace(containerId, LevelSelectorFragment.newInstance(), tag)
			addToBackStack(tag)
			commit()
		}
	}
	
	fun showCampaignGameOverlay(collectionId: Int, levelNumber: Int) {
		val fragmentTransaction = fragmentManager.beginTransaction()
		
		val tag = CampaignGameOverlayFragment::class.java.name

		with(fragmentTransaction) {
			setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
			replace(containerId, CampaignGameOverlayFragment.newInstance(collectionId, levelNumber), tag)
			addToBackStack(tag)
			commit()
		}
	}
	
	/**
	 * This reverses the most recently pushed transaction, also asynchronously, which brings back
	 * the previous screen.
	 */
	fun popBackStack() = fragmentManager.popBackStack()

}
