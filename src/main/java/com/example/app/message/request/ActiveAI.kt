/*
 * Request message whose only payload is one Boolean, the active flag.
 */
package com.example.app.message.request

import com.example.app.message.GameMessage

data class ActiveAI(
    val active: Boolean,
) : GameMessage()
