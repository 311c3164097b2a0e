package com.example.app.maze2

/**
 * Size ranges for each difficulty; neighbouring levels share their boundary value, for example 6.
 */
enum class Difficulty(val minSize: Int, val maxSize: Int) {
	SMALL(4, 6),
	MEDIUM(6, 10),
	LARGE(10, 16),
	HUGE(16, 24),
	GIANT(24, 32),
}
