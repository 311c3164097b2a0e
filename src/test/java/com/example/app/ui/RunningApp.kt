@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(ObsoleteCoroutinesApi::class)

package com.example.app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.app.message.GameMessage
import com.example.app.standin.RenderThread
import com.example.app.ui.screens.GameFragment
import com.soldalio.maze.R
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app as the launcher starts it, with the render-thread stand-in drawing the game. */
class RunningApp {
    /**
     * setup() takes MainActivity through create, start, resume and its first layout, as a launch
     * would.
     */
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity = controller.get()
    val fragments get() = activity.supportFragmentManager
    /**
     * The cast fails if MainActivity stops adding GameFragment under its class-name tag.
     */
    val game = fragments.findFragmentByTag(GameFragment::class.java.name) as GameFragment
    private val render = activity.resources.displayMetrics.let { RenderThread(game, it.widthPixels, it.heightPixels) }
    private var subscription: ReceiveChannel<GameMessage>? = null
    private var closed = false

    /** What the UI sent to the game since [listen]. */
    val sent = mutableListOf<GameMessage>()

    fun listen() {
        // Each subscription receives only messages sent after it opens, so listen() must run
        // before the action being checked.
        subscription = (game.channelPair.sendChannel as BroadcastChannel<GameMessage>).openSubscription()
    }

    /** Game frames, 16 ms of looper time each (40 = past the menus' fade animations). */
    fun frames(count: Int = 40) = repeat(count) {
        render.frames(1)
        // Drains every queued message without suspending. tryReceive fails on an empty channel,
        // which ends the sequence, and with no subscription nothing is read.
        generateSequence { subscription?.tryReceive()?.getOrNull() }.forEach { sent += it }
    }

    val menu: Fragment get() = fragments.findFragmentById(R.id.menu_container)!!
    fun <T : View> view(id: Int): T = menu.requireView().findViewById<T>(id)!!
    fun text(id: Int) = view<TextView>(id).text.toString()
    fun click(id: Int) = tap(view(id))
    fun tap(view: View) {
        // performClick is false when the view has no click listener, so tapping a view without a
        // handler fails here.
        assertTrue(view.performClick())
        frames()
    }

    /** Splash time, then its play button. */
    fun toMainMenu() {
        // 130 frames is about 2.1 s, by which point the splash has loaded and shows its play
        // button.
        frames(130)
        click(R.id.play_button)
    }

    /** The game reports a message to the UI (game -> UI channel). */
    fun gameSends(message: GameMessage) {
        // trySend fails on a full or closed channel, and the assert then fails.
        assertTrue(game.channelPair.receiveChannel.trySend(message).isSuccess)
        frames()
    }

    /** The level selector's tiles, in list order. */
    fun levelTiles(): List<View> {
        val list = views().filterIsInstance<RecyclerView>().single()
        // findViewHolderForAdapterPosition is null for items not laid out, so every tile must fit
        // on screen.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Each tile as label to mark icon resource (0 = no mark). */
    fun levels() = levelTiles().map { tile ->
        val mark = tile.findViewById<ImageView>(R.id.mark_icon)!!.drawable
        tile.findViewById<TextView>(R.id.text_view)!!.text.toString() to (mark?.let { shadowOf(it).createdFromResId } ?: 0)
    }

    /** [root] and every view under it. */
    fun views(root: View = menu.requireView()): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    fun close() {
        // Repeat calls do nothing. The activity is finished before pause, stop and destroy, so it
        // takes the finishing path.
        if (closed) return
        closed = true
        subscription?.cancel()
        activity.finish()
        controller.pause().stop().destroy()
    }
}
