/*
 * Shows the campaign level list under a titled toolbar and turns user choices into navigation.
 * onCreateView builds the list and toolbar views into their binding containers. onViewCreated
 * binds the list to the view model's levels and requests a load. onStart and onStop mark the span
 * in which this fragment gets list and toolbar callbacks. Level picks and back clicks navigate
 * through createMenuNavigator and post OnButtonClicked on the default EventBus.
 */
package com.example.app.ui.screens.campaigmlevelselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.app.binding.LevelSelectorBinding
import com.example.app.maze.MazeStyle
import com.example.app.eventbus.ActivateAI
import com.example.app.eventbus.OnButtonClicked
import com.example.app.ui.levellist.Item as LevelItem
import com.example.app.ui.levellist.LevelListView
import com.example.app.ui.levellist.adapter.LevelListViewImpl
import com.example.app.ui.toolbar.ToolbarView
import com.example.app.ui.toolbar.ToolbarViewImpl
import com.soldalio.maze.R
import org.greenrobot.eventbus.EventBus

/**
 * Level selector for the Campaign Mode
 */
class LevelSelectorFragment : InjectableLevelSelectorFragment(),
    LevelListView.LevelSelectionListener, ToolbarView.NavigationListener {

    /**
     * Scoped to this fragment by viewModels(), so the same instance and its last levels survive
     * configuration changes.
     */
    private val viewModel: LevelSelectorFragmentViewModel by viewModels()

    /**
     * Must be assigned before onCreateView, which reads it for the list view and the toolbar
     * title; otherwise the lateinit access throws.
     */
    lateinit var resourceProvider: MazeStyle

    private lateinit var binding: LevelSelectorBinding
    private lateinit var toolbarView: ToolbarView
    private lateinit var levelListView: LevelListView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LevelSelectorBinding.inflate(
            inflater,
            container,
            false,
        )
        levelListView = LevelListViewImpl(inflater, binding.levelListContainer, resourceProvider)
        binding.levelListContainer.addView(levelListView.getRootView())
        toolbarView = ToolbarViewImpl(inflater, binding.toolbarContainer)
        toolbarView.setTitle(resourceProvider.getString(R.string.main_menu_screen_campaign_button_text))
        binding.toolbarContainer.addView(toolbarView.getRootView())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Subscribed here and removed in onStop, so selections and back clicks are handled only
        // while the fragment is started.
        toolbarView.subscribe(this)
        levelListView.subscribe(this)
    }

    override fun onStop() {
        super.onStop()
        toolbarView.unsubscribe(this)
        levelListView.unsubscribe(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; a
        // recreated view observes again and receives the latest list.
        viewModel.levels.observe(viewLifecycleOwner) { levelItems ->
            levelListView.showLevels(levelItems)
        }
        // Runs on every view creation, so the list is rebuilt and reflects levels completed since
        // the last build.
        viewModel.loadLevels()
        EventBus.getDefault().post(ActivateAI)
    }

    override fun onLevelSelected(item: LevelItem) {
        // A locked item does nothing at all: no navigation and no click event.
        if (item.locked) {
            return
        }

        createMenuNavigator().showCampaignGameOverlay(item.collectionId, item.id)
        EventBus.getDefault().post(OnButtonClicked)
    }

    override fun onNavigationClick() {
        createMenuNavigator().popBackStack()
        EventBus.getDefault().post(OnButtonClicked)
    }

    companion object {

        fun newInstance(): LevelSelectorFragment =
            LevelSelectorFragment().apply {
                arguments = Bundle()
            }
    }
}
