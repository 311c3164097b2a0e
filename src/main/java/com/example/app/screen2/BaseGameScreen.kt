/*
 * Screen base class that, between show and hide, collects messages from a subscription to the
 * context's receive channel on a KtxAsync coroutine, handing each to the subclass's suspend
 * handleMessage one at a time in arrival order.
 */
package com.example.app.screen2

import com.example.app.screen.base.ScreenComponent
import com.example.app.screen.base.ScreenContext
import com.example.app.message.GameMessage
import ktx.async.KtxAsync
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

abstract class BaseGameScreen(context: ScreenContext) : ScreenComponent(context) {
    private var job: Job? = null

    override fun show() {
        super.show()
        // Forward every incoming message to the screen until the job is cancelled
        job = KtxAsync.launch {
            context.receiveChannel.openSubscription().consumeEach { handleMessage(it) }
        }
    }

    override fun hide() {
        super.hide()
        // Cancelling stops collection; the next show opens a fresh subscription.
        job?.cancel()
    }

    abstract suspend fun handleMessage(message: GameMessage)
}
