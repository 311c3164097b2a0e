package com.example.app.engine.world

import com.badlogic.gdx.physics.box2d.World
import com.badlogic.gdx.utils.Disposable
import box2dLight.RayHandler

class DebugRendererComponent(world: World) : Disposable {

	init {
		// This static switch is set before the ray handler is built, since init blocks run in
		// declaration order.
		RayHandler.setGammaCorrection(true)
	}

	val rayHandler = RayHandler(world)

	override fun dispose() {
		rayHandler.dispose()
	}
}
