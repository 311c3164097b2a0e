package com.example.app.ui.navigation

import android.content.Context

/**
 * Base fragment class for fragments using the navigation callback.
 *
 * **Note**:
 * This fragment requires [NavigationCallback] implementation in the hosting activity.
 */
open class CallbackFragment : CacheFragment() {
	
	protected lateinit var callback: NavigationCallback

	/**
	 * Attaching to a host that is not a NavigationCallback throws ClassCastException at once, so
	 * callback is set before any lifecycle code runs.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		
		callback = when (context) {
			is NavigationCallback -> context
			else -> throw ClassCastException("$context must implement Callback")
		}
	}
}
