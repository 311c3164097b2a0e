/*
 * Builds a static Box2D wall body whose box fixture exactly covers a cell's bounds.
 */
package com.example.app.engine.cell

import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.physics.box2d.Body
import com.badlogic.gdx.physics.box2d.BodyDef
import com.badlogic.gdx.physics.box2d.PolygonShape
import com.example.app.engine.world.WorldComponent
import ktx.box2d.create

class WallBodyCreator(
	private val worldComponent: WorldComponent,
) : MazeCell.BodyCreator {

	private val scratchVector = Vector2()

	override fun createBody(bounds: Rectangle): Body {
		val world = worldComponent.world
		bounds.getCenter(scratchVector)

		val groundBodyDef = ktx.box2d.BodyDefinition()
		groundBodyDef.type = BodyDef.BodyType.StaticBody
		// position.set copies the reused scratch centre into the definition.
		groundBodyDef.position.set(scratchVector)

		val shape = PolygonShape()
		// setAsBox takes half extents, so a 0.15-wide cell yields 0.075 on each side of the body
		// origin.
		shape.setAsBox(
			bounds.width * 0.5f,
			bounds.height * 0.5f,
			Vector2.Zero,
			0f,
		)

		val fixtureDef = ktx.box2d.FixtureDefinition()
		fixtureDef.disposeOfShape = true
		fixtureDef.shape = shape

		// With category 1 and mask 2, walls collide only with fixtures in category 2 whose mask
		// includes bit 1.
		fixtureDef.filter.also {
			it.categoryBits = 1
			it.maskBits = 2
		}

		groundBodyDef.fixtureDefinitions.add(fixtureDef)
		return world.create(groundBodyDef)
	}
}
