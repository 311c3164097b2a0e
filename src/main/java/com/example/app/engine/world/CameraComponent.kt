/*
 * Pairs an orthographic camera with an extend viewport that shows at least one world unit in each
 * direction.
 */
package com.example.app.engine.world

import com.badlogic.gdx.utils.viewport.ExtendViewport
import com.badlogic.gdx.utils.viewport.Viewport
import com.badlogic.gdx.graphics.OrthographicCamera

class CameraComponent() {

	val camera = OrthographicCamera()
	val viewport: Viewport = ExtendViewport(1f, 1f, camera)
}
