/*
 * Holds one maze cell's bounds and optional physics body. Body creation and removal are passed to
 * the injected creator and destroyer, so the cell never touches the physics world itself.
 */
package com.example.app.engine.cell

import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.physics.box2d.Body

class MazeCell(
	val row: Int,
	val column: Int,
	private val bodyCreator: BodyCreator,
	private val bodyDestroyer: BodyDestroyer,
) {
	private var body: Body? = null
	val bounds = Rectangle()
	var dirty: Boolean = false
	var active: Boolean = false
	val hasBody: Boolean
		get() = body != null

	fun spawnBody() {
		body = bodyCreator.createBody(bounds)
	}

	fun destroyBody() {
		// Runs even when no body exists, handing the destroyer null.
		bodyDestroyer.destroyBody(body)
		body = null
	}

	override fun toString(): String {
		return "(row=$row, column=$column)"
	}

	/**
	 * Equality ignores the body, the bounds and the dirty and active flags.
	 */
	override fun equals(other: Any?): Boolean {
		return this === other || (other is MazeCell && (
			row == other.row &&
				column == other.column &&
				bodyCreator == other.bodyCreator &&
				bodyDestroyer == other.bodyDestroyer))
	}

	/**
	 * Hashes the same four fields that equals compares.
	 */
	override fun hashCode(): Int {
		var result = row
		result = 31 * result + column
		result = 31 * result + bodyCreator.hashCode()
		result = 31 * result + bodyDestroyer.hashCode()
		return result
	}

	fun interface BodyCreator {
		fun createBody(bounds: Rectangle): Body
	}

	fun interface BodyDestroyer {
		fun destroyBody(body: Body?)
	}
}
