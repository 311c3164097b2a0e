/*
 * Payload-free signal message; being an object, it has one instance.
 */
package com.example.app.message.signal

import com.example.app.message.GameMessage

object QuitGame : GameMessage()
