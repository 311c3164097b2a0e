package com.example.app.screen.base

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.InputProcessor
import com.example.app.maze2.GameConfiguration
import com.example.app.message.GameMessage
import i.a.b_2
import i.c.e_2
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import ktx.assets.async.d_2

/**
 * Holds the message channels and configuration that screen components reach through ScreenContext.
 */
abstract class BaseScreen(
    eventReceiveChannel: ReceiveChannel<GameMessage>,
    eventSendChannel: SendChannel<GameMessage>,
    config: GameConfiguration,
) : b_2<ScreenComponent>(), ScreenContext {

    private lateinit var inputMultiplexer: InputMultiplexer

    override val receiveChannel: ReceiveChannel<GameMessage> = eventReceiveChannel
    override val sendChannel: SendChannel<GameMessage> = eventSendChannel
    override val config: GameConfiguration = config


    /**
     * Only valid after k has run; before that the multiplexer is uninitialized and access throws.
     */
    override fun addProcessor(processor: InputProcessor) {
        inputMultiplexer.i(processor)
    }

    override fun k() {
        super.k()

        // A fresh multiplexer replaces any previous input processor, so processors added before k
        // are lost.
        inputMultiplexer = InputMultiplexer()
        val input = Gdx.input
        input.inputProcessor = inputMultiplexer

        e_2.f.b()
        d_2()

    }

}
