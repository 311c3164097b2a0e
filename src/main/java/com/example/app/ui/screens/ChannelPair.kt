package com.example.app.ui.screens

import com.example.app.message.GameMessage
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * Groups the outgoing and incoming game message channels so callers reach both through one object.
 */
class ChannelPair(
    private val sendChannel: SendChannel<GameMessage>,
    private val receiveChannel: BroadcastChannel<GameMessage>
) {
    fun getSendChannel() = sendChannel
    fun getReceiveChannel() = receiveChannel
}
