/*
 * Context that screen components receive: input processor registration plus the two message
 * channels and the game configuration, all supplied by BaseScreen.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.example.app.screen.base

import com.badlogic.gdx.InputProcessor
import com.example.app.maze2.GameConfiguration
import com.example.app.message.GameMessage
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.SendChannel

interface ScreenContext {

    fun addProcessor(processor: InputProcessor)

    val sendChannel: SendChannel<GameMessage>
    val receiveChannel: BroadcastChannel<GameMessage>
    val config: GameConfiguration
}
