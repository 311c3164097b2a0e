package com.example.app.maze2

import e.a.a.s.b_2

object DefaultWallColor {
    /**
     * Same RGBA values as the default wall colour in GameConfiguration; change both together.
     */
    val wallColor = b_2(0.5f, 0.9f, 0.5f, 1f)
}
