/*
 * Game entry that shows one screen component: after BaseScreen's setup, create turns on libGDX
 * debug logging, then registers the component by class and selects it. dispose is overridden with
 * an empty body.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.example.app.screen

import com.badlogic.gdx.Application
import com.badlogic.gdx.Gdx
import com.example.app.screen.base.BaseScreen
import com.example.app.screen2.GameScreen as GameComponent
import com.example.app.maze2.GameConfiguration
import com.example.app.message.GameMessage
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.SendChannel

class GameScreen(
    receiveChannel: BroadcastChannel<GameMessage>,
    sendChannel: SendChannel<GameMessage>,
    config: GameConfiguration,
) : BaseScreen(receiveChannel, sendChannel, config) {

    override fun dispose() {

    }
    override fun create() {
        // Runs BaseScreen setup first, so the input multiplexer exists before the component
        // receives this context.
        super.create()
        Gdx.app.logLevel = Application.LOG_DEBUG
        // Registered under its class before setScreen is called with that same class.
        addScreen(GameComponent::class.java, GameComponent(this))
        setScreen(GameComponent::class.java)
    }
}
