/*
 * Holds a maze as a rows-by-columns boolean grid indexed [row][column], compared and hashed by
 * grid content.
 */
package com.example.app.maze2

class Maze(
	val rows: Int,
	val columns: Int,
	val cells: Array<Array<Boolean>>,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false

		other as Maze

		if (columns != other.columns) return false
		if (rows != other.rows) return false
		// contentDeepEquals compares nested arrays by value, where plain == would compare
		// references.
		if (!cells.contentDeepEquals(other.cells)) return false

		return true
	}

	override fun hashCode(): Int {
		var result = columns
		result = 31 * result + rows
		result = 31 * result + cells.contentDeepHashCode()
		return result
	}

	// Prints the grid to standard output; the returned string is empty.
	override fun toString(): String {
		for (row in 0 until rows) {
			for (column in 0 until columns) {
				// Each cell prints two characters: true as "[]" and false as two blanks.
				val value = if (cells[row][column]) "[]" else "  "
				print(value)
			}
			println()
		}
		return ""
	}
}
