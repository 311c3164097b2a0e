package com.example.app.engine.cell

import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.math.k_2
import com.badlogic.gdx.physics.box2d.Body
import com.badlogic.gdx.physics.box2d.BodyDef
import com.badlogic.gdx.physics.box2d.PolygonShape
import com.example.app.engine.world.WorldComponent

class WallBodyCreator(
	private val worldComponent: WorldComponent,
) : MazeCell.BodyCreator {

	private val scratchVector = Vector2()

	override fun createBody(bounds: k_2): Body {
		val world = worldComponent.world
		// Scratch vector is reused across calls, so createBody is not reentrant.
		bounds.e(scratchVector)

		val groundBodyDef = i.d.a()
		groundBodyDef.a_4 = BodyDef.BodyType.StaticBody
		groundBodyDef.b.i(scratchVector)

		val shape = PolygonShape()
		// setAsBox takes half extents, so halving width and height gives a box matching bounds.
		shape.setAsBox(
			bounds.g * 0.5f,
			bounds.h * 0.5f,
			Vector2.Zero,
			0f,
		)

		val fixtureDef = i.d.b_2()
		fixtureDef.d(true)
		fixtureDef.a = shape

		fixtureDef.f.also {
			it.a = 1
			it.b = 2
		}

		groundBodyDef.b().c(fixtureDef)
		// Returned body is positioned at the bounds value copied into the body definition.
		return i.d.c_2.a(world, groundBodyDef)
	}
}
