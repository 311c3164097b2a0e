@file:Suppress("DEPRECATION_ERROR")

package com.example.app.screen.base

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.InputProcessor
import com.example.app.maze2.GameConfiguration
import com.example.app.message.GameMessage
import ktx.app.KtxGame
import ktx.async.KtxAsync
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.SendChannel
import ktx.assets.async.AssetStorage

/**
 * Holds the message channels and configuration that screen components reach through ScreenContext.
 */
abstract class BaseScreen(
    eventReceiveChannel: BroadcastChannel<GameMessage>,
    eventSendChannel: SendChannel<GameMessage>,
    config: GameConfiguration,
) : KtxGame<ScreenComponent>(), ScreenContext {

    private lateinit var inputMultiplexer: InputMultiplexer

    override val receiveChannel: BroadcastChannel<GameMessage> = eventReceiveChannel
    override val sendChannel: SendChannel<GameMessage> = eventSendChannel
    override val config: GameConfiguration = config


    /**
     * Only valid after create has run; before that the multiplexer is uninitialized and access
     * throws.
     */
    override fun addProcessor(processor: InputProcessor) {
        inputMultiplexer.addProcessor(processor)
    }

    override fun create() {
        super.create()

        // A fresh multiplexer replaces any previous input processor, so processors added before
        // create are lost.
        inputMultiplexer = InputMultiplexer()
        Gdx.input.inputProcessor = inputMultiplexer

        KtxAsync.initiate()
        AssetStorage()

    }

}
