package com.example.app.ui.screens.endlessmodeoverlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.example.app.binding.EndlessModeOverlayBinding
import com.example.app.eventbus.DeactivateAI
import com.example.app.eventbus.OnButtonClicked
import com.example.app.maze.MazeGenerator
import com.example.app.maze2.Difficulty
import com.example.app.maze2.Maze
import com.example.app.message.request.RequestJoystickVisibility
import com.example.app.message.request.RequestLoadLevel
import com.example.app.message.signal.QuitGame
import com.example.app.ui.toolbar.ToolbarView
import com.example.app.ui.toolbar.ToolbarViewImpl
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * An Endless Mode overlay shown for a selected map size.
 *
 * From this fragment the following events happen:
 *
 *  - The viewmodel shows how many runs were counted for that map size
 *  - When the game reports [QuitGame], the counter is increased and a new random maze is loaded
 *  - The user can navigate back, which hides the joystick
 *
 */
class EndlessModeOverlayFragment : EndlessModeOverlayFragmentBase(), ToolbarView.NavigationListener {
    private lateinit var binding: EndlessModeOverlayBinding
    private lateinit var toolbarView: ToolbarView

    private val viewModel by viewModels<EndlessModeOverlayFragmentViewModel>()

    private lateinit var selectedMapSize: Difficulty

    companion object {
        fun newInstance(mapSize: Difficulty) = EndlessModeOverlayFragment().apply {
            arguments = bundleOf("map_size" to mapSize)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The map size is passed in the arguments bundle set by newInstance
        selectedMapSize = requireArguments().getSerializable("map_size") as Difficulty
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EndlessModeOverlayBinding.inflate(inflater, container, false)
        toolbarView = ToolbarViewImpl(inflater, binding.toolbarContainer)
        binding.toolbarContainer.addView(toolbarView.getRootView())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Subscribing only while resumed keeps navigation clicks from reaching a paused fragment.
        toolbarView.subscribe(this)
    }

    override fun onPause() {
        super.onPause()
        toolbarView.unsubscribe(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched after that.
        viewModel.runs.observe(viewLifecycleOwner) { runs: Int ->
            binding.textView.text = "runs-${runs}"
        }

        viewModel.maze.observe(viewLifecycleOwner, MazeObserver())

        viewModel.updateRuns(selectedMapSize)

        gameScreen?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                // Each view creation opens its own subscription; consumeEach cancels it when
                // the view's lifecycleScope ends, so the channel is not left with a dead reader.
                it.receiveChannel.openSubscription().consumeEach { msg ->
                    when (msg) {
                        is QuitGame -> {
                            // The count is increased before the new maze is built, so the shown
                            // total includes the run that just ended.
                            viewModel.increaseCounter(selectedMapSize)
                            viewModel.generateMaze(selectedMapSize)
                        }
                    }
                }
            }

            gameScreen?.let { screen ->
                lifecycleScope.launch {
                    // A fixed 5 by 5 maze is loaded at once so the game has a level before any
                    // QuitGame arrives; later mazes use the selected size.
                    val startupMaze = MazeGenerator(5, 5).generate()
                    screen.sendChannel.send(RequestLoadLevel(startupMaze))
                    screen.sendChannel.send(RequestJoystickVisibility(true))
                }
            }

            // Posted only when a game screen exists, after the startup load has been queued.
            EventBus.getDefault().post(DeactivateAI)
        }
    }

    // Observer that notifies the Game to change to the generated maze
    private inner class MazeObserver : Observer<Maze> {
        override fun onChanged(maze: Maze) {
            gameScreen?.let {
                lifecycleScope.launch {
                    it.sendChannel.send(RequestLoadLevel(maze))
                    it.sendChannel.send(RequestJoystickVisibility(true))
                }
            }
        }
    }

    override fun onNavigationClick() {
        EventBus.getDefault().post(OnButtonClicked)

        gameScreen?.let {
            lifecycleScope.launch {
                // Hides the joystick before leaving; the send is launched, so popBackStack may run
                // first.
                it.sendChannel.send(RequestJoystickVisibility(false))
            }
        }

        createMenuNavigator().popBackStack()
    }
}
