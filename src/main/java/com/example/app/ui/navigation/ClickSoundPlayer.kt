package com.example.app.ui.navigation

import e.a.a.f_2
import e.a.a.p.b_2

class ClickSoundPlayer {

    private lateinit var clickSound: b_2

    /**
     * Must run before playClickSound, or reading the lateinit clickSound throws.
     */
    fun loadClickSound() {
        clickSound = f_2.c.a(f_2.e.b("sounds/metallic_mono.wav"))
    }

    fun playClickSound() {
        clickSound.z()
    }
}
