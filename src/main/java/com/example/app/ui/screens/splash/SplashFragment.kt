/*
 * Shows a splash screen that observes SplashFragmentViewModel for a version label, loading status
 * text and a navigation event. onViewCreated attaches these observers and the play button
 * listener, then starts the view model's loading sequence. When the navigation event arrives, the
 * loading widgets are hidden and the play button is shown. Tapping the button places
 * MainMenuFragment in the parent fragment manager and posts OnButtonClicked on the default
 * EventBus.
 */
package com.example.app.ui.screens.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.example.app.binding.SplashBinding as FragmentSplashBinding
import com.example.app.eventbus.OnButtonClicked
import com.example.app.ui.navigation.NavigationFragment
import com.example.app.ui.screens.mainmenu.MainMenuFragment
import com.example.app.util.event.EventObserver
import com.soldalio.maze.R
import org.greenrobot.eventbus.EventBus

class SplashFragment : NavigationFragment() {
    companion object {
        fun newInstance() = SplashFragment()
    }

    /**
     * Scoped to this fragment, so the view model and its coroutine survive view recreation but not
     * the fragment itself.
     */
    private val viewModel: SplashFragmentViewModel by viewModels()
    private lateinit var binding: FragmentSplashBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.version.observe(viewLifecycleOwner, Observer { binding.versionNameLabel.text = it })

        binding.playButton.setOnClickListener {
            showMainMenu()
            EventBus.getDefault().post(OnButtonClicked)
        }
        viewModel.status.observe(viewLifecycleOwner, Observer {
            binding.loadingStatusLabel.text = it
        })
        viewModel.navigation.observe(viewLifecycleOwner, EventObserver {
            binding.loadingStatusLabel.visibility = View.GONE
            binding.loadingIndicator.visibility = View.GONE
            binding.playButton.visibility = View.VISIBLE
        })
        // Runs on every view creation, so each recreated view restarts the status sequence in a
        // new coroutine.
        viewModel.initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showMainMenu() {
        val manager = parentFragmentManager
        val fragmentKey = MainMenuFragment::class.java.name
        val found = manager.findFragmentByTag(fragmentKey)
        // The menu is only added once; it is looked up by its class name as tag
        if (found == null) {

            // replace removes whatever fragment currently sits in menu_container before adding the
            // menu, fading between the two.
            manager
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(
                    R.id.menu_container,
                    MainMenuFragment.newInstance(),
                    fragmentKey
                )
                .commit()
        }

    }
}
