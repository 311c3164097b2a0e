/*
 * Drives the real MainActivity through RunningApp and checks what each menu screen shows and does.
 * Every step ends by advancing looper time in 16 ms frames, so views, fragments, saved files and
 * preferences are read only after the UI has settled. Messages from the UI to the game are
 * captured only after listen(), and game-to-UI messages are injected with gameSends. Each test
 * starts apps through start() so that they are all closed after it, and some tests close an app
 * themselves first so that its state is written to disk. The suppression covers the deprecated
 * onBackPressed calls.
 */
@file:Suppress("DEPRECATION")

package com.example.app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.SoundPool
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.navigation.FragmentManagerLookup
import com.example.app.maze2.Difficulty
import com.example.app.maze2.Maze
import com.example.app.message.request.RequestJoystickVisibility
import com.example.app.message.request.RequestLoadLevel
import com.example.app.message.signal.QuitGame
import com.example.app.ui.screens.GameFragment
import com.example.app.ui.screens.campaigmlevelselector.LevelSelectorFragment
import com.example.app.ui.screens.campaigngameoverlay.CampaignGameOverlayFragment
import com.example.app.ui.screens.endlessmodeoverlay.EndlessModeOverlayFragment
import com.example.app.ui.screens.endlessmodeselector.EndlessModeSelectorFragment
import com.example.app.ui.screens.mainmenu.MainMenuFragment
import com.example.app.ui.screens.splash.SplashFragment
import com.soldalio.maze.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSoundPool
import org.robolectric.util.ReflectionHelpers.getField

/** The splash, main menu, story mode and endless mode screens, run through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {
    private val apps = mutableListOf<RunningApp>()

    private fun start() = RunningApp().also { apps += it }

    /**
     * A test that already closed an app is not a problem here, because RunningApp.close returns at
     * once on a second call.
     */
    @After
    fun closeApps() = apps.forEach { it.close() }

    /**
     * Drawable ids compared with what RunningApp.levels() reports for each tile's mark icon, where
     * 0 means the tile has no mark.
     */
    private val lock = R.drawable.ic_baseline_lock_24
    private val done = R.drawable.ic_baseline_done_24

    /** Asset `levels`, id 0: 5 columns, `1` = wall. */
    private val level0 = "1111110001111011000111111".chunked(5)
        .map { row -> row.map { it == '1' }.toTypedArray() }.toTypedArray().let { Maze(5, 5, it) }

    /**
     * The splash screen follows a timeline: it fetches configuration, then loads assets, and only
     * then shows the play button.
     */
    @Test
    fun startAddsGameAndSplashWhichLoadsThenShowsPlay() {
        val app = start()
        assertTrue(app.fragments.findFragmentById(R.id.game_container) is GameFragment)
        assertTrue(app.menu is SplashFragment)
        assertEquals("v. 2.0.1", app.text(R.id.version_name_label))
        assertEquals("Fetching configuration...", app.text(R.id.loading_status_label))

        // After 70 frames of 16 ms (1.12 s) the status has moved on to asset loading, but play is
        // still hidden.
        app.frames(70) // 1.1 s
        assertEquals("Loading assets...", app.text(R.id.loading_status_label))
        assertEquals(View.GONE, app.view<View>(R.id.play_button).visibility)

        // At 140 frames the label and indicator are gone and play has appeared.
        app.frames(70) // 2.2 s
        assertEquals(View.GONE, app.view<View>(R.id.loading_status_label).visibility)
        assertEquals(View.GONE, app.view<View>(R.id.loading_indicator).visibility)
        assertEquals(View.VISIBLE, app.view<View>(R.id.play_button).visibility)

        // The lookup finds fragments by their class name. At this point only the game and the
        // splash are present, and the main menu has not been added yet.
        val lookup = FragmentManagerLookup(app.fragments)
        assertSame(app.game, lookup.findFragment(GameFragment::class.java.name))
        assertSame(app.menu, lookup.findFragment(SplashFragment::class.java.name))
        assertNull(lookup.findFragment(MainMenuFragment::class.java.name))
    }

    @Test
    fun splashPlayOpensMainMenuAndExitFinishes() {
        val app = start()
        app.toMainMenu()
        assertTrue(app.menu is MainMenuFragment)
        assertSame(app.menu, FragmentManagerLookup(app.fragments).findFragment(MainMenuFragment::class.java.name))
        assertEquals(
            listOf("Story mode", "Endless mode"),
            listOf(R.id.story_mode_button, R.id.endless_mode_button).map { app.text(it) })
        // assertSame requires the title to hold the very Typeface instance that the font resource
        // resolves to, not merely an equal one.
        val font = ResourcesCompat.getFont(app.activity, R.font.default_font)
        assertNotNull(font)
        assertSame(font, app.view<TextView>(R.id.shimmer_tv).typeface)

        assertFalse(app.activity.isFinishing)
        // The activity only starts finishing once exit is clicked.
        app.click(R.id.exit_button)
        assertTrue(app.activity.isFinishing)
    }

    /**
     * The tile labels run 1 to 6 across both collections, and only the first tile carries no lock.
     */
    @Test
    fun storyModeListsEveryLevelWithOnlyTheFirstUnlocked() {
        val app = start()
        app.toMainMenu()
        app.click(R.id.story_mode_button)
        assertTrue(app.menu is LevelSelectorFragment)
        assertEquals("Story mode", app.text(R.id.title_label))
        // assets: collection 0 (SMALL) has levels 0..2, collection 1 (MEDIUM) levels 3..5
        assertEquals(
            listOf("1" to 0, "2" to lock, "3" to lock, "4" to lock, "5" to lock, "6" to lock),
            app.levels())

        // Tapping the locked second tile must leave the selector in place and must not add the
        // level overlay.
        app.tap(app.levelTiles()[1])
        assertTrue(app.menu is LevelSelectorFragment)
        assertNull(app.fragments.findFragmentByTag(CampaignGameOverlayFragment::class.java.name))
    }

    /**
     * NATIVE graphics mode lets tile.draw fill the bitmap with real pixels, which the pixel
     * comparison further down depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun playingALevelLoadsItsMazeAndCompletingItUnlocksTheNextAcrossRestarts() {
        val app = start()
        app.toMainMenu()
        app.click(R.id.story_mode_button)
        // Listening starts before the tap, so the load request the tap sends is captured.
        app.listen()
        app.tap(app.levelTiles()[0])
        assertTrue(app.menu is CampaignGameOverlayFragment)
        assertEquals("level-0", app.text(R.id.level_label))
        // Exactly one load request should arrive, and it should carry the first level's maze as
        // defined in level0.
        assertEquals(listOf(RequestLoadLevel(level0)), app.sent.filterIsInstance<RequestLoadLevel>())
        assertTrue(RequestJoystickVisibility(true) in app.sent)

        // toolbar "more" -> popup -> Restart reloads the maze
        app.click(R.id.more_button)
        // Robolectric's shadow application remembers the most recently shown popup window, which
        // here is the toolbar's menu.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val items = app.views(popup.contentView).filterIsInstance<ListView>().single()
        assertEquals("Restart", (items.adapter.getView(0, null, items) as TextView).text.toString())
        // Clicking row 0 (Restart) must dismiss the popup and send a second load of the same maze,
        // which gives two requests in total because sent was not cleared.
        items.performItemClick(items.getChildAt(0), 0, 0)
        app.frames()
        assertFalse(popup.isShowing)
        assertEquals(listOf(level0, level0), app.sent.filterIsInstance<RequestLoadLevel>().map { it.maze })

        // the player reaches the exit
        app.sent.clear()
        app.gameSends(QuitGame)
        assertTrue(RequestJoystickVisibility(false) in app.sent)
        assertTrue(app.menu is LevelSelectorFragment)
        val afterFirst = listOf("1" to done, "2" to 0, "3" to lock, "4" to lock, "5" to lock, "6" to lock)
        assertEquals(afterFirst, app.levels())
        // drawn as the app draws it, the done mark (bottom end) stands out from the green border
        val tile = app.levelTiles()[0]
        val drawn = Bitmap.createBitmap(tile.width, tile.height, Bitmap.Config.ARGB_8888).also { tile.draw(Canvas(it)) }
        val mark = tile.findViewById<View>(R.id.mark_icon)!!
        // Pixel (2, 2) lies on the tile's border. The centre of the mark icon must have a
        // different colour, so the done mark is visible against the border.
        assertNotEquals(drawn.getPixel(2, 2), drawn.getPixel(mark.left + mark.width / 2, mark.top + mark.height / 2))

        // saved on pause; the repository reads the file back as at a new process start
        val repository = app.activity.completedLevelsRepository
        // Closing pauses the activity, and pausing is what writes the completed-level file checked
        // next.
        app.close()
        // The saved JSON must contain the pair for collection 0, level 0.
        val saved = File(app.activity.filesDir, "completed_level_state").readText()
        assertTrue(saved, saved.contains("\"collectionId\":0,\"levelId\":0"))
        repository.reload()
        // A second app must show the same tiles (first done, second open), so the completion
        // survives the restart.
        val again = start()
        again.toMainMenu()
        again.click(R.id.story_mode_button)
        assertEquals(afterFirst, again.levels())
    }

    /**
     * The selector starts at MEDIUM, and each click moves the size one step along the cycle.
     */
    @Test
    fun endlessSelectorCyclesAndStoresTheMapSizeThenPlays() {
        val app = start()
        app.toMainMenu()
        app.click(R.id.endless_mode_button)
        assertTrue(app.menu is EndlessModeSelectorFragment)
        assertEquals("Endless mode", app.text(R.id.title_label))
        assertEquals("MEDIUM", app.text(R.id.map_size))
        app.click(R.id.map_size)
        assertEquals("LARGE", app.text(R.id.map_size))
        // The default of -1 makes a missing key fail the check instead of matching an ordinal.
        val prefs = app.activity.getSharedPreferences("game_configuration", Context.MODE_PRIVATE)
        assertEquals(Difficulty.LARGE.ordinal, prefs.getInt("map_size", -1))
        app.close()

        // A fresh app must read LARGE back from the preferences, and its play button must open the
        // overlay with a run count of 0.
        val again = start()
        again.toMainMenu()
        again.click(R.id.endless_mode_button)
        assertEquals("LARGE", again.text(R.id.map_size))
        again.click(R.id.play_button)
        assertTrue(again.menu is EndlessModeOverlayFragment)
        assertEquals("runs-0", again.text(R.id.text_view))
    }

    @Test
    fun endlessOverlayCountsEachRunAndLoadsANewMazeOfItsSize() {
        val app = start()
        app.toMainMenu()
        app.click(R.id.endless_mode_button)
        // Four clicks from MEDIUM wrap around the cycle to SMALL.
        repeat(4) { app.click(R.id.map_size) } // MEDIUM -> LARGE -> HUGE -> GIANT -> SMALL
        assertEquals("SMALL", app.text(R.id.map_size))
        app.listen()
        app.click(R.id.play_button)
        assertEquals("runs-0", app.text(R.id.text_view))
        // the startup maze: MazeGenerator(5, 5) = 11 x 11 cells
        assertEquals(listOf(11 to 11), app.sent.filterIsInstance<RequestLoadLevel>().map { it.maze.rows to it.maze.columns })

        // three runs: sides are random, so a rows/columns mix-up shows on non-square mazes
        for (run in 1..3) {
            // Only the load request sent after this run's QuitGame is left to inspect.
            app.sent.clear()
            app.gameSends(QuitGame)
            assertEquals("runs-$run", app.text(R.id.text_view))
            // Each finished run must trigger exactly one new load request.
            val maze = app.sent.filterIsInstance<RequestLoadLevel>().single().maze
            val sides = Difficulty.SMALL.minSize until Difficulty.SMALL.maxSize
            // A side of n cells gives 2n + 1 rows, so (rows - 1) / 2 recovers n. For example, 11
            // rows give (11 - 1) / 2 = 5, and 5 must lie in [minSize, maxSize).
            assertTrue("${maze.rows} x ${maze.columns}", (maze.rows - 1) / 2 in sides && (maze.columns - 1) / 2 in sides)
            // The cell array has one array per row, each as long as the column count, so rows and
            // columns are not swapped.
            assertEquals(maze.rows, maze.cells.size)
            assertTrue(maze.cells.all { it.size == maze.columns })
            assertTrue(RequestJoystickVisibility(true) in app.sent)
        }
        // The usage counter is saved as JSON keyed by the small option's view id, and after three
        // runs that count is 3.
        val saved = File(app.activity.filesDir, "usage_counter_state").readText()
        assertTrue(saved, saved.contains("\"${R.id.small}\":3"))

        // the overlay's view is made anew while the fragment stays: a run still counts once
        val overlay = app.menu
        app.fragments.beginTransaction().detach(overlay).commitNow()
        app.fragments.beginTransaction().attach(overlay).commitNow()
        app.frames()
        app.gameSends(QuitGame)
        assertEquals("runs-4", app.text(R.id.text_view))
    }

    @Test
    fun menuButtonClicksPlayTheClickSound() {
        val app = start()
        // Private fields are reached by reflection: the controller's click sound, its SoundPool
        // and the sound id it plays.
        val sound = getField<Any>(app.activity.soundsController, "clickSound")
        val pool = getField<SoundPool>(sound, "soundPool")
        // The shadow SoundPool records each playback. The same recorded list is checked after each
        // click, so it holds every play so far.
        val played = getField<List<ShadowSoundPool.Playback>>(shadowOf(pool), "playedSounds")
        val soundId = getField<Int>(sound, "soundId")
        app.toMainMenu()
        // The splash's play click alone has played the sound once, and the endless mode click
        // plays it a second time.
        assertEquals(listOf(soundId), played.map { it.soundId })
        app.click(R.id.endless_mode_button)
        assertEquals(listOf(soundId, soundId), played.map { it.soundId })
    }

    @Test
    fun backPressReturnsToThePreviousMenu() {
        val app = start()
        app.toMainMenu()
        app.click(R.id.story_mode_button)
        // System back from the level selector pops back to the main menu.
        app.activity.onBackPressed()
        app.frames()
        assertTrue(app.menu is MainMenuFragment)

        app.click(R.id.story_mode_button)
        app.tap(app.levelTiles()[0])
        assertTrue(app.menu is CampaignGameOverlayFragment)
        // From the level overlay, back returns to the selector and does not finish the activity.
        app.activity.onBackPressed()
        app.frames()
        assertTrue(app.menu is LevelSelectorFragment)
        assertFalse(app.activity.isFinishing)

        // the overlay's toolbar back also hides the joystick
        app.tap(app.levelTiles()[0])
        // Listening starts after the tap, so the visibility request made when the overlay opened
        // is not captured, and only the back button's request to hide the joystick is checked.
        app.listen()
        app.click(R.id.back_button)
        assertTrue(app.menu is LevelSelectorFragment)
        assertTrue(RequestJoystickVisibility(false) in app.sent)
    }
}
