package com.example.app.engine.world

import com.badlogic.gdx.utils.o0.a
import com.badlogic.gdx.utils.o0.b_2
import e.a.a.s.i_2

class CameraComponent() {

	val camera = i_2()
	/**
	 * The viewport is one world unit on each side, driven by this camera.
	 */
	val viewport: b_2 = a(1f, 1f, camera)
}
