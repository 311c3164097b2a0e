package com.example.app.engine.world

import com.badlogic.gdx.physics.box2d.World
import com.badlogic.gdx.utils.Disposable
import d.f_2

class DebugRendererComponent(world: World) : Disposable {

	init {
		// This static switch is set before the renderer field is built, since init blocks run in
		// declaration order.
		f_2.t(true)
	}

	val debugRenderer = f_2(world)

	override fun dispose() {
		debugRenderer.c()
	}
}
