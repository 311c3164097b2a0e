/*
 * Shows the endless-mode setup screen: a toolbar titled from resourceProvider, a map size label
 * and a play button. The map size is held in EndlessModeSelectorFragmentViewModel. Clicking the
 * label asks it for the next size, and the LiveData observer then redraws the label. Play hands
 * the current size to the menu navigator. Each click also posts OnButtonClicked on the default
 * EventBus.
 */
package com.example.app.ui.screens.endlessmodeselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import com.example.app.binding.EndlessModeSelectorBinding as FragmentEndlessModeSelectorBinding
import com.example.app.eventbus.ActivateAI
import com.example.app.eventbus.OnButtonClicked
import com.example.app.maze.MazeStyle
import com.example.app.ui.toolbar.ToolbarView
import com.example.app.ui.toolbar.ToolbarViewImpl
import com.soldalio.maze.R
import org.greenrobot.eventbus.EventBus

class EndlessModeSelectorFragment : EndlessModeSelectorFragmentBase(),
    ToolbarView.NavigationListener {
    companion object {
        fun newInstance(): EndlessModeSelectorFragment {
            return EndlessModeSelectorFragment()
        }
    }

    private lateinit var binding: FragmentEndlessModeSelectorBinding
    private val viewModel by createViewModelLazy(
        EndlessModeSelectorFragmentViewModel::class,
        { viewModelStore })

    private lateinit var toolbarView: ToolbarView
    /**
     * Must be assigned before onCreateView runs, because it supplies the toolbar title; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var resourceProvider: MazeStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEndlessModeSelectorBinding.inflate(inflater, container, false)
        toolbarView = ToolbarViewImpl(inflater, binding.toolbarContainer)
        toolbarView.setTitle(resourceProvider.getString(R.string.main_menu_screen_endless_mode_button_text))
        binding.toolbarContainer.addView(toolbarView.getRootView())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Because it subscribes here and unsubscribes in onPause, back navigation reacts only
        // while this screen is resumed.
        toolbarView.subscribe(this)
    }

    override fun onPause() {
        super.onPause()
        toolbarView.unsubscribe(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the observer ends with the view, and a recreated view gets
        // one fresh observer rather than a second one.
        viewModel.selectedMapSize.observe(viewLifecycleOwner) {
            it?.let {
                binding.mapSize.text = it.toString()
            }
        }
        binding.mapSize.setOnClickListener {
            EventBus.getDefault().post(OnButtonClicked)
            viewModel.selectNextMapSize()

        }
        binding.playButton.setOnClickListener {
            EventBus.getDefault().post(OnButtonClicked)
            // The view model builds its LiveData with an initial value, so this non-null assertion
            // holds.
            createMenuNavigator().showEndlessModeOverlay(viewModel.selectedMapSize.value!!)
        }
        EventBus.getDefault().post(ActivateAI)
    }

    override fun onNavigationClick() {
        createMenuNavigator().popBackStack()
        EventBus.getDefault().post(OnButtonClicked)
    }
}
