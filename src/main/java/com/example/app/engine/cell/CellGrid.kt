/*
 * Keeps maze cells in one flat list and maps world points to cells. Active cells get physics
 * bodies only while they lie wholly inside the player viewport.
 */
package com.example.app.engine.cell

import com.badlogic.gdx.math.GridPoint2
import com.badlogic.gdx.math.Rectangle

class CellGrid() {

	val cells = mutableListOf<MazeCell>()
	private val playerViewport = Rectangle(0f, 0f, 1f, 1f)

	fun addCell(entity: MazeCell) {
		cells += entity
	}

	fun destroyAll() {
		for (i in 0 until cells.size) {
			val cell = cells[i]
			if (cell != null && cell.hasBody) {
				cell.destroyBody()
			}
		}
		cells.clear()
	}

	// Cells are 0.15 units wide and centred on their grid position.
	fun findCell(x: Float, y: Float, mazeSize: GridPoint2): MazeCell? {
		// Adding half a cell before dividing picks the nearest cell: y = 0.3 gives 0.375 / 0.15 =
		// 2.5, so row 2.
		val row = ((y + 0.075f) / 0.15f).toInt()
		val column = ((x + 0.075f) / 0.15f).toInt()

		return getCell(row, column, mazeSize)
	}

	fun getCell(row: Int, column: Int, mazeSize: GridPoint2): MazeCell? {
		// Row 2, column 3 with mazeSize.y 5 gives index 13; an index outside the list returns
		// null.
		val index = row * mazeSize.y + column
		return cells.getOrNull(index)
	}

	fun updateCells() {
		val cellsSize = cells.size
		var i = 0
		while (i < cellsSize) {
			val cell = cells[i++]
			if (!cell.active) {
				continue
			}
			if (playerViewport.contains(cell.bounds)) {
				if (!cell.hasBody) {
					cell.spawnBody()
				}
				continue
			}
			if (cell.hasBody) {
				cell.destroyBody()
			}
		}
	}

	fun setPlayerViewport(playerViewport: Rectangle) {
		this.playerViewport.set(playerViewport)
	}
}
