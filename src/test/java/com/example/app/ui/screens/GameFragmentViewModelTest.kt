package com.example.app.ui.screens

import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** resumeAllowed / aiAllowed as GameFragment observes them (joystick visibility, AiActive). */
@RunWith(RobolectricTestRunner::class)
class GameFragmentViewModelTest {

    /**
     * Observing forever keeps the LiveData active so its value is computed. The returned reader
     * idles the main looper first, so posted values have landed.
     */
    private fun <T> LiveData<T>.latest(): () -> T? {
        observeForever { }
        return { shadowOf(Looper.getMainLooper()).idle(); value }
    }

    @Test
    fun aiAllowedOnlyAfterResumeAndWhileToggleOn() {
        val viewModel = GameFragmentViewModel()
        val ai = viewModel.aiAllowed.latest()
        val resume = viewModel.resumeAllowed.latest()
        // Before resume neither flag is true.
        assertEquals(false, ai())
        assertEquals(false, resume())

        viewModel.resume() // the game sent StartGame; the guide starts enabled
        assertEquals(true, ai())
        viewModel.disableAi()
        assertEquals(false, ai())
        viewModel.enableAi()
        assertEquals(true, ai())
        // nothing sets the pause flag, so StartGame never asks for the joystick: overlays show it
        assertEquals(false, resume())
    }

    @Test
    fun disabledBeforeResumeStaysOff() {
        val viewModel = GameFragmentViewModel()
        val ai = viewModel.aiAllowed.latest()
        // A disable before resume is remembered: resuming does not turn the AI back on.
        viewModel.disableAi()
        viewModel.resume()
        assertEquals(false, ai())
    }
}
