/*
 * Payload-free singleton signal message, compared by identity, not by fields.
 */
package com.example.app.message.signal

import com.example.app.message.GameMessage

object StartGame : GameMessage()
