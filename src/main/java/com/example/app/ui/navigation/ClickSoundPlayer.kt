/*
 * Loads one click sound through libGDX audio and plays it; loadClickSound must run before
 * playClickSound.
 */
package com.example.app.ui.navigation

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.audio.Sound

class ClickSoundPlayer {

    private lateinit var clickSound: Sound

    fun loadClickSound() {
        clickSound = Gdx.audio.newSound(Gdx.files.internal("sounds/metallic_mono.wav"))
    }

    fun playClickSound() {
        clickSound.play()
    }
}
