/*
 * Request message whose only payload is the Boolean visible flag.
 */
package com.example.app.message.request

import com.example.app.message.GameMessage

data class RequestJoystickVisibility(
    val visible: Boolean
) : GameMessage()
