/*
 * Bundles the outgoing game-message channel with the broadcast channel that subscribers read
 * incoming game messages from.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.example.app.ui.screens

import com.example.app.message.GameMessage
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.SendChannel

class ChannelPair(
    val sendChannel: SendChannel<GameMessage>,
    val receiveChannel: BroadcastChannel<GameMessage>
)
