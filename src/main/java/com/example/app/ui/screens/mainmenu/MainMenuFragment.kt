/*
 * Shows the main menu with a shimmering title and buttons for story mode, endless mode and exit.
 * Story and endless clicks ask the menu navigator for their screen and then post OnButtonClicked
 * on the default EventBus. Exit finishes the host activity without posting that event. The shimmer
 * is created in onViewCreated and cancelled in onDestroyView, so each view gets one start and one
 * cancel.
 */
package com.example.app.ui.screens.mainmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.createViewModelLazy
import com.example.app.binding.MainMenuBinding as LayoutMainMenuBinding
import com.example.app.eventbus.OnButtonClicked
import com.soldalio.maze.R
import com.romainpiel.shimmer.Shimmer
import org.greenrobot.eventbus.EventBus

class MainMenuFragment : MainMenuFragmentBase() {
    companion object {
        fun newInstance(): MainMenuFragment {
            return MainMenuFragment()
        }
    }

    private lateinit var binding: LayoutMainMenuBinding
    private lateinit var shimmer: Shimmer
    private val viewModel by createViewModelLazy(
        MainMenuViewModel::class,
        { viewModelStore })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutMainMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.storyModeButton.setOnClickListener {
            createMenuNavigator().showCampaignLevelSelector()
            EventBus.getDefault().post(OnButtonClicked)
        }
        binding.endlessModeButton.setOnClickListener {
            createMenuNavigator().showEndlessModeSelector()
            EventBus.getDefault().post(OnButtonClicked)
        }
        binding.exitButton.setOnClickListener {
            requireActivity().finish()
        }
        // The font is set before the shimmer starts so the effect draws with the default_font
        // typeface.
        binding.shimmerTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.default_font)
        // The shimmer effect runs on shimmerTextView with a 2000 ms cycle and is started again each
        // time the view is created; onDestroyView cancels it.
        shimmer = Shimmer().apply {
            duration = 2000
            start(binding.shimmerTextView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on onViewCreated having run first, since shimmer is lateinit and is assigned only
        // there.
        shimmer.cancel()
    }
}
