@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(ObsoleteCoroutinesApi::class)

package com.example.app.screen2

import android.view.KeyEvent
import android.view.MotionEvent
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.Body
import com.example.app.engine.cell.CellGrid
import com.example.app.engine.world.CameraComponent
import com.example.app.engine.world.WorldComponent
import com.example.app.maze.MazeGenerator
import com.example.app.message.GameMessage
import com.example.app.message.request.ActiveAI
import com.example.app.message.request.RequestJoystickVisibility
import com.example.app.message.request.RequestLoadLevel
import com.example.app.message.signal.QuitGame
import com.example.app.message.signal.StartGame
import com.example.app.standin.RenderThread
import com.example.app.transform.grow
import com.example.app.ui.MainActivity
import com.example.app.ui.screens.GameFragment
import kotlinx.coroutines.ObsoleteCoroutinesApi
import ktx.app.KtxGame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

/** The game, run through the app as it starts: MainActivity adds GameFragment, whose view runs the game. */
@RunWith(RobolectricTestRunner::class)
class GameJobTest {

    /**
     * Reads a private field by reflection. Renaming a field read below breaks this test at run
     * time, not at compile time.
     */
    private inline fun <reified T> Any.field(name: String): T =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /**
     * Cell centres sit at multiples of 0.15. Adding half a cell before truncating rounds to the
     * nearest cell, so x 0.2 gives (0.275 / 0.15) = column 1.
     */
    private fun cellOf(p: Vector2) = Pair(((p.y + 0.075f) / 0.15f).toInt(), ((p.x + 0.075f) / 0.15f).toInt())

    @Test
    fun gameRunsTheMazeAndTalksThroughTheChannels() {
        // setup() takes the activity through resume, so GameFragment has been added by the next
        // line.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(GameFragment::class.java.name) as GameFragment
        // The subscription opens before any frame runs, so StartGame from the first frames is not
        // missed.
        val fromGame = fragment.channelPair.receiveChannel.openSubscription()
        val metrics = activity.resources.displayMetrics
        val render = RenderThread(fragment, metrics.widthPixels, metrics.heightPixels)
        render.frames(3)
        assertEquals(StartGame, fromGame.tryReceive().getOrNull())
        render.frames(10)
        fun send(message: GameMessage) {
            // Retries for up to 20 frames while the game is not accepting messages, then gives it
            // 3 frames to act on the one it took.
            repeat(20) { if (fragment.channelPair.sendChannel.trySend(message).isSuccess) return render.frames(3); render.frames(1) }
            throw AssertionError("game does not take $message")
        }

        val screen = (fragment.applicationListener as KtxGame<*>).shownScreen as GameScreen
        val cells = screen.field<CellGrid>("cellGrid").cells
        val world = screen.field<WorldComponent>("world").world
        val camera = screen.field<CameraComponent>("cameraComponent")
        val player = screen.field<Body>("player")
        val exit = screen.field<Body>("exit")

        // A 5x8 maze replaces the first one: 11 x 17 cells, walls active, player and exit in two different inner corners.
        send(ActiveAI(false))
        render.frames(30)
        val maze = MazeGenerator(5, 8).generate()
        send(RequestLoadLevel(maze))
        assertEquals(11 * 17, cells.size)
        cells.forEach { assertEquals(maze.cells[it.row][it.column], it.active) }
        // These are the inner corner cells in x, y: column 1 or 15 gives 0.15 or 2.25, and row 1
        // or 9 gives 0.15 or 1.35.
        val corners = listOf(Vector2(0.15f, 0.15f), Vector2(0.15f, 1.35f), Vector2(2.25f, 1.35f), Vector2(2.25f, 0.15f))
        // The player is dynamic and may drift, so it gets a looser tolerance than the exit.
        val playerCorner = corners.indexOfFirst { it.epsilonEquals(player.position, 0.01f) }
        val exitCorner = corners.indexOfFirst { it.epsilonEquals(exit.position, 1e-5f) }
        assertTrue("player at ${player.position}, exit at ${exit.position}", playerCorner >= 0 && exitCorner >= 0)
        assertNotEquals(playerCorner, exitCorner)

        // Wall bodies: exactly the active cells inside the camera's view grown by one cell; the old maze's bodies are gone.
        render.frames(30)
        val view = Rectangle(0f, 0f, camera.viewport.worldWidth, camera.viewport.worldHeight)
            .setCenter(camera.camera.position.x, camera.camera.position.y).grow(0.15f)
        cells.forEach { assertEquals("$it", it.active && view.contains(it.bounds), it.hasBody) }
        assertTrue(cells.any { it.hasBody } && cells.any { it.active && !it.hasBody })
        // Plus 2 for the player and exit bodies.
        assertEquals(cells.count { it.hasBody } + 2, world.bodyCount)

        // Arrow keys held in the game view push the player their way (each key away from the wall the one before
        // may have reached); the camera follows the player.
        val gameView = fragment.requireView()
        val keys = listOf(KeyEvent.KEYCODE_DPAD_LEFT to Vector2(-1f, 0f), KeyEvent.KEYCODE_DPAD_UP to Vector2(0f, 1f),
            KeyEvent.KEYCODE_DPAD_RIGHT to Vector2(1f, 0f), KeyEvent.KEYCODE_DPAD_DOWN to Vector2(0f, -1f))
        for ((key, way) in keys) {
            val start = player.position.cpy()
            gameView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            render.frames(10)
            gameView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
            render.frames(20)
            val moved = player.position.cpy().sub(start)
            // The move must be at least 0.015 along the key's direction, with sideways drift under
            // a quarter of that distance.
            assertTrue("key $key moved $moved", moved.dot(way) > 0.015f && abs(moved.crs(way)) < moved.dot(way) / 4)
            // After each move the camera centres exactly on the player.
            assertEquals(player.position.x, camera.camera.position.x, 1e-6f)
            assertEquals(player.position.y, camera.camera.position.y, 1e-6f)
        }

        // The joystick, once shown, pushes the player toward a touch beside its centre (15, 12.5 of a 100 units wide
        // view), also after the app pauses and resumes: up, the way the last key came from.
        send(RequestJoystickVisibility(true))
        controller.pause().resume()
        render.frames(3)
        val start = player.position.cpy()
        val way = Vector2(0f, 1f)
        // Touch positions are given in hundredths of the screen width, measured from the bottom,
        // so y is flipped against the top-down pixels. The touch lands at (15, 17.5).
        val unit = metrics.widthPixels / 100f
        val x = (15f + 5f * way.x) * unit
        val y = metrics.heightPixels - (12.5f + 5f * way.y) * unit
        gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        render.frames(10)
        gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        render.frames(20)
        val moved = player.position.cpy().sub(start)
        assertTrue("joystick moved $moved", moved.dot(way) > 0.01f)
        send(RequestJoystickVisibility(false))

        // The guide moves the player cell by cell through open cells.
        send(ActiveAI(true))
        // Records each cell change. A jump over a cell or a step into a wall fails the checks
        // below.
        val path = mutableListOf(cellOf(player.position))
        repeat(240) {
            render.frames(1)
            val cell = cellOf(player.position)
            if (cell != path.last()) path += cell
        }
        assertTrue("path $path", path.size >= 3)
        path.zipWithNext().forEach { (a, b) -> assertEquals("$path", 1, abs(a.first - b.first) + abs(a.second - b.second)) }
        path.forEach { (r, c) -> assertTrue("$path", !maze.cells[r][c]) }
        send(ActiveAI(false))

        // Touching the exit sends QuitGame.
        assertNull(fromGame.tryReceive().getOrNull())
        player.setTransform(exit.position, 0f)
        render.frames(3)
        assertEquals(QuitGame, fromGame.tryReceive().getOrNull())

        activity.finish()
        controller.pause().stop().destroy()
    }
}
