/*
 * Game settings; only isLightingEnabled must be given, and wallColor defaults to a new Color.
 */
package com.example.app.maze2

import com.badlogic.gdx.graphics.Color

data class GameConfiguration(
	val debug: Boolean = true,
	val isLightingEnabled: Boolean,
	val wallColor: Color = Color(0.5f, 0.9f, 0.5f, 1f),
)
