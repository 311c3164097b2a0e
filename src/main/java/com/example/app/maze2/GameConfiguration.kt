package com.example.app.maze2

import e.a.a.s.b_2

data class GameConfiguration(
	val debug: Boolean = true,
	val isLightingEnabled: Boolean,
	val wallColor: b_2 = b_2(0.5f, 0.9f, 0.5f, 1f),
)
