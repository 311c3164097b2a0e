package com.example.app.ui.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import com.example.app.ui.screens.ChannelPair
import com.example.app.ui.screens.GameFragment
import com.soldalio.maze.R
import e.b.a.a.h.c_2
import e.b.a.a.h.d_2

/**
 * Base fragment class for fragments navigating between menu screens.
 *
 * **Note**:
 * This fragment requires [NavigationCallback] implementation in the hosting activity.
 */
open class NavigationFragment : Fragment(), d_2 {
	
	override lateinit var fragmentAdapter: c_2
	
	protected lateinit var callback: NavigationCallback

	/**
	 * Initialisation order matters: the adapter and callback are set here, before onStart uses the
	 * adapter, so neither lateinit is read early.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
	
		fragmentAdapter = c_2(this).apply { c() }
	
		// Attaching to a host that is not a NavigationCallback fails at once with
		// ClassCastException.
		callback = when (context) {
			  is NavigationCallback -> context
			  else -> throw ClassCastException("$context must implement Callback")
		}
	}

	override fun onStart() {
		super.onStart()
	
		fragmentAdapter.d()
	}

	/**
	 * Returns instance of game screen from game menu.
	 *
	 * @return [ChannelPair] instance, or null if no game fragment is found.
	 */
	val gameScreen: ChannelPair?
		get() = (requireActivity().supportFragmentManager
			.findFragmentById(R.id.game_container) as? GameFragment)
			?.channelPair
	
	/**
	 * Uses the activity's fragment manager, so menu transactions land in the activity's back
	 * stack, not this fragment's child stack.
	 */
	fun createMenuNavigator() = ScreenNavigator(
			requireActivity().supportFragmentManager,
			R.id.menu_container
	)
	
}
