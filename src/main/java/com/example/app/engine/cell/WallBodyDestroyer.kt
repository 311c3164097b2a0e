/*
 * Removes a cell's body from the physics world, ignoring null so that cells without bodies can
 * still be destroyed.
 */
package com.example.app.engine.cell

import com.badlogic.gdx.physics.box2d.Body
import com.example.app.engine.world.WorldComponent

class WallBodyDestroyer(
	private val worldComponent: WorldComponent,
) : MazeCell.BodyDestroyer {
	override fun destroyBody(body: Body?) {
		if (body != null) {
			worldComponent.world.destroyBody(body)
		}
	}
}
