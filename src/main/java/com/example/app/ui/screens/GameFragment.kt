/*
 * Hosts a libGDX GameScreen inside a fragment and relays messages between it and
 * GameFragmentViewModel over two broadcast channels that are passed to the screen. The fragment
 * writes RequestJoystickVisibility and ActiveAI into sendEvents whenever the view model's LiveData
 * changes. It also subscribes to receiveEvents and turns each StartGame into viewModel.resume().
 * ActivateAI and DeactivateAI arrive through the default EventBus between onStart and onStop and
 * flip the view model's AI flag, which then flows back out as ActiveAI. soundsController must be
 * injected before onCreateView runs, or the lateinit access throws.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.example.app.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.example.app.eventbus.ActivateAI
import com.example.app.eventbus.DeactivateAI
import com.example.app.screen.GameScreen
import com.example.app.maze2.GameConfiguration
import com.example.app.message.GameMessage
import com.example.app.message.request.ActiveAI
import com.example.app.message.request.RequestJoystickVisibility
import com.example.app.message.signal.QuitGame
import com.example.app.message.signal.StartGame
import com.example.app.ui.navigation.ClickSoundPlayer
import javax.inject.Inject
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GameFragment : InjectableGameFragment() {
    /**
     * Capacity 1 buffers one message per subscription. Both channels are handed to GameScreen, and
     * this one carries the requests this fragment sends.
     */
    private val sendEvents = BroadcastChannel<GameMessage>(1)
    private val receiveEvents = BroadcastChannel<GameMessage>(1)
    private val viewModel: GameFragmentViewModel by viewModels()
    /**
     * Exposes the same two channels to other code, so a send through channelPair.sendChannel goes
     * into sendEvents.
     */
    val channelPair: ChannelPair = ChannelPair(sendEvents, receiveEvents)
    @Inject
    lateinit var soundsController: ClickSoundPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The click sound is loaded once initializeForView has set Gdx.audio and Gdx.files.
        return createGameView().also { soundsController.loadClickSound() }
    }

    private fun createGameView(): View {
        return initializeForView(
            GameScreen(
                sendEvents,
                receiveEvents,
                GameConfiguration(false, isLightingEnabled = true)
            ),
            AndroidApplicationConfiguration()
        )
    }

    override fun onStart() {
        super.onStart()
        // The fragment is registered only while started, so ActivateAI or DeactivateAI posted
        // while it is stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onEvent(event: ActivateAI) {
        viewModel.enableAi()
    }

    @Subscribe
    fun onEvent(event: DeactivateAI) {
        viewModel.disableAi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each change of resumeAllowed becomes a RequestJoystickVisibility message. send can
        // suspend while a subscriber's buffer is full, so it runs in a coroutine rather than
        // directly in the observer callback.
        viewModel.resumeAllowed.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                channelPair.sendChannel.send(RequestJoystickVisibility(it))
            }
        }

        // This is the same relay for aiAllowed. For example, after StartGame with the AI flag
        // still on, true arrives here and ActiveAI(true) is sent.
        viewModel.aiAllowed.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                channelPair.sendChannel.send(ActiveAI(it))
            }
        }

        // This coroutine runs on the view lifecycle, so a destroyed view's subscription ends with it.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each StartGame marks the game as resumed in the view model, which can switch
            // resumeAllowed and aiAllowed to true when their other inputs allow it. QuitGame is
            // matched but has an empty branch.
            receiveEvents.openSubscription().consumeEach { event ->
                when (event) {
                    is StartGame -> viewModel.resume()
                    is QuitGame -> {
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
