/*
 * Overlays a campaign level on the game screen and lets the player leave it. onCreate looks up the
 * collection and level from the arguments that newInstance stores, and onCreateView builds the
 * toolbar and the level label. onViewCreated sends load and joystick requests through the game
 * screen's sendChannel and listens on its receiveChannel for QuitGame. Leaving by QuitGame marks
 * the level completed, while leaving by the toolbar's navigation click does not; both paths hide
 * the joystick and pop the menu back stack. The repositories must be assigned before onCreate
 * runs.
 */
package com.example.app.ui.screens.campaigngameoverlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SimpleAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.app.binding.CampaignOverlayBinding as FragmentCampaignOverlayBinding
import com.example.app.data.repositories.CollectionDetailsRepository
import com.example.app.data.repositories.CompletedLevelsRepository
import com.example.app.data.repositories.LevelDetailsRepository
import com.example.app.data.schemas.CollectionDetails
import com.example.app.data.schemas.LevelDetails
import com.example.app.eventbus.DeactivateAI
import com.example.app.eventbus.OnButtonClicked
import com.example.app.maze.MazeStyle
import com.example.app.message.request.RequestJoystickVisibility
import com.example.app.message.request.RequestLoadLevel
import com.example.app.message.signal.QuitGame
import com.example.app.ui.toolbar.ToolbarView
import com.example.app.ui.toolbar.ToolbarViewImpl
import com.soldalio.maze.R
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CampaignGameOverlayFragment : CampaignGameOverlayFragmentBase(), ToolbarView.NavigationListener {

    companion object {
        /**
         * The keys "collection_id" and "level_id" must match the ones onCreate reads, or the
         * lookups receive the Bundle default of 0.
         */
        fun newInstance(collectionId: Int, levelId: Int): CampaignGameOverlayFragment {
            val fragment = CampaignGameOverlayFragment()

            val args = Bundle().apply {
                putInt("collection_id", collectionId)
                putInt("level_id", levelId)
            }

            fragment.arguments = args

            return fragment
        }
    }

    // view binding
    private lateinit var binding: FragmentCampaignOverlayBinding

    private lateinit var toolbarView: ToolbarView

    // view model
    private val viewModelLazy by viewModels<CampaignGameOverlayFragmentViewModel>()

    // data
    lateinit var collectionDetails: CollectionDetails
    lateinit var levelDetails: LevelDetails

    // dependencies
    lateinit var collectionDetailsRepository: CollectionDetailsRepository
    lateinit var levelDetailsRepository: LevelDetailsRepository
    lateinit var completedLevelsRepository: CompletedLevelsRepository
    /**
     * Only used to scale the width of the popup.
     */
    lateinit var resourceProvider: MazeStyle

    //
    // overrides
    //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        collectionDetails = collectionDetailsRepository.getCollectionDetails(requireArguments().getInt("collection_id"))
        // The !! turns a level id with no details into a NullPointerException here, during
        // creation, instead of a later failure in onCreateView.
        levelDetails = levelDetailsRepository.getLevelDetails(requireArguments().getInt("level_id"))!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment's root view is returned and attached by the
        // fragment manager.
        binding = FragmentCampaignOverlayBinding.inflate(inflater, container, false)

        // create toolbar view
        toolbarView = ToolbarViewImpl(inflater, binding.toolbarContainer).apply {
            setMoreClickListener {
                showListPopupWindow()
                EventBus.getDefault().post(OnButtonClicked)
            }
        }

        // add toolbar view to view hierarchy
        binding.toolbarContainer.addView(toolbarView.getRootView())

        // level label
        binding.levelLabel.text = "level-${levelDetails.id}"

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Pairs with unsubscribe in onStop, so navigation clicks reach this fragment only while it
        // is started.
        toolbarView.subscribe(this)
    }

    override fun onStop() {
        super.onStop()

        toolbarView.unsubscribe(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // receive messages from game screen
        gameScreen?.run {
            // The view lifecycle scope ends this collection when the view is destroyed, unlike the
            // sends below, which use the fragment's lifecycleScope.
            viewLifecycleOwner.lifecycleScope.launch {
                // The subscription only ends when the view's lifecycleScope is cancelled, so messages
                // keep arriving until the view is destroyed; each QuitGame marks the level
                // completed before navigating away.
                receiveChannel.openSubscription().consumeEach { message ->
                    when (message) {
                        is QuitGame -> {
                            // Runs before the joystick is hidden and the back stack is popped.
                            // Only the QuitGame path records completion.
                            viewModelLazy.markLevelAsCompleted(collectionDetails.id, levelDetails.id)

                            // hide joystick
                            sendChannel.send(RequestJoystickVisibility(false))

                            // navigate back
                            createMenuNavigator().popBackStack()
                        }
                    }
                }
            }
        }

        // load level
        gameScreen?.run {
            // Both sends run in one coroutine, so the load request is sent before the joystick is
            // made visible.
            lifecycleScope.launch {
                sendChannel.send(RequestLoadLevel(levelDetails.maze))
                sendChannel.send(RequestJoystickVisibility(true))
            }
        }

        // Posted right after the coroutines are launched, so it may arrive before either request
        // has been sent.
        EventBus.getDefault().post(DeactivateAI)
    }

    //
    // events
    //

    override fun onNavigationClick() {
        // notify
        EventBus.getDefault().post(OnButtonClicked)

        // hide joystick
        gameScreen?.run {
            // Sending happens in a coroutine, but popBackStack below runs at once without waiting
            // for the send to finish.
            lifecycleScope.launch {
                sendChannel.send(RequestJoystickVisibility(false))
            }
        }

        // exec
        createMenuNavigator().popBackStack()
    }

    private fun showListPopupWindow() {
        val actions: MutableList<Map<String, String>> = mutableListOf(
            mapOf("text" to "Restart")
        )

        // fromKeys and toIds are parallel arrays: the "text" value of each map is shown in
        // R.id.text_view of every row.
        val fromKeys = arrayOf("text")

        val toIds = intArrayOf(R.id.text_view)

        val adapter = SimpleAdapter(requireActivity(), actions, R.layout.layout_popup_item, fromKeys, toIds)

        val popupWindow = ListPopupWindow(requireActivity()).apply {
            setBackgroundDrawable(null)
            // 200 is scaled by the maze style's scale before being truncated to whole pixels.
            setContentWidth(resourceProvider.scale(200f).toInt())
            setAdapter(adapter)
            setAnchorView(toolbarView.findView(R.id.more_button))
            // "Restart" is the only row, so position 0 is the only one handled; clicks on any
            // other position do nothing and leave the popup open.
            setOnItemClickListener { parent, view, position, id ->
                // restart
                if (position == 0) {
                    // reload level
                    gameScreen?.run {
                        lifecycleScope.launch {
                            // Reloads the level without resending joystick visibility, so the
                            // joystick keeps its current state.
                            sendChannel.send(RequestLoadLevel(levelDetails.maze))
                        }
                    }

                    // The popup is dismissed right after the reload coroutine is launched, without
                    // waiting for the send.
                    dismiss()
                    EventBus.getDefault().post(OnButtonClicked)
                }
            }
        }

        popupWindow.show()
    }

    /**
     * Adds nothing to the base behaviour; the collecting coroutine is cancelled by the view
     * lifecycle scope, not here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
