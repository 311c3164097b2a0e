/*
 * A shared, fully opaque RGBA wall colour held in a mutable Color instance.
 */
package com.example.app.maze2

import com.badlogic.gdx.graphics.Color

object DefaultWallColor {
    val wallColor = Color(0.5f, 0.9f, 0.5f, 1f)
}
