package com.example.app.engine.world

import com.badlogic.gdx.physics.box2d.World
import com.badlogic.gdx.utils.Disposable

class WorldComponent : Disposable {

	// Both arguments left at their defaults (mask 3)
	val world: World = ktx.box2d.createWorld()

	override fun dispose() {
		world.dispose()
	}
}
