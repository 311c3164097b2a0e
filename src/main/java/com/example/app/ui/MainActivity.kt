/*
 * Sets the activity layout and, on first creation only, adds a game fragment and a splash fragment
 * to two containers. The creation, saved-state and back-press calls are also passed to delegate.
 * While started, the activity is registered on the default EventBus, so button-click events play a
 * click sound. Completed levels are saved on every pause.
 */
package com.example.app.ui

import android.os.Bundle
import com.example.app.data.repositories.CompletedLevelsRepository
import com.example.app.eventbus.OnButtonClicked
import com.example.app.ui.navigation.ClickSoundPlayer
import com.example.app.ui.navigation.NavigationCallback
import com.example.app.ui.screens.GameFragment
import com.example.app.ui.screens.splash.SplashFragment
import com.soldalio.maze.R
import com.badlogic.gdx.backends.android.AndroidFragmentApplication
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The main activity of this application.
 */
class MainActivity : InjectableActivity(),
        AndroidFragmentApplication.Callbacks,
        e.b.a.a.h.b_2,
        NavigationCallback {

    /**
     * Saved whenever the activity is paused.
     */
    @Inject
    lateinit var completedLevelsRepository: CompletedLevelsRepository

    /**
     * Plays a sound whenever a button is clicked.
     */
    @Inject
    lateinit var soundsController: ClickSoundPlayer

    /**
     * A new instance is built whenever the activity is recreated, and onCreate hands it the saved
     * bundle.
     */
    private val delegate: e.b.a.a.h.a = e.b.a.a.h.a()

    override fun a(): e.b.a.a.h.a = delegate

    /**
     * The back press is offered to the delegate first.
     */
    override fun onBackPressed() {
        if (!delegate.b()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        delegate.c(this, savedInstanceState)
        val fragmentManager = supportFragmentManager

        // adding the game and splash screens on first creation
        if (fragmentManager.findFragmentById(R.id.game_container) == null) {
            // A recreated activity gets its fragments back from saved state, so this check keeps
            // them from being added a second time.
            fragmentManager.beginTransaction().apply {
                add(R.id.game_container, GameFragment(), GameFragment::class.java.name)
                add(
                    R.id.menu_container,
                    SplashFragment.newInstance(),
                    SplashFragment::class.java.name
                )
            }.commit()
        }
    }

    @Subscribe
    fun onEvent(event: OnButtonClicked) = soundsController.playClickSound()

    override fun exit() {
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Runs on each pause, so progress is written out before the activity can be stopped or
        // killed.
        completedLevelsRepository.save()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        delegate.d(outState)
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, which keeps registration limited to the started
        // period.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
