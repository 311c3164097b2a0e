/*
 * Draws an on-screen joystick in its own world-unit viewport and turns the current touch into a
 * direction and a strength. updateFromInput polls the first pointer, unprojects it into viewport
 * units and, while the touch lies inside the outer circle, moves the knob and notifies every
 * listener. resize must be called so unprojection matches the screen, and dispose releases the
 * renderer.
 */
package com.example.app.transform

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputAdapter
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.glutils.ShapeRenderer
import com.badlogic.gdx.math.Circle
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.utils.viewport.Viewport

class VirtualJoystick : InputAdapter() {

    /**
     * The world is 100 units wide with a minimum height of pixelsPerUnit, so on a 1080x1920 screen
     * it is 100 by about 177.8 units.
     */
    private val viewport: Viewport = com.badlogic.gdx.utils.viewport.ExtendViewport(100f, pixelsPerUnit, OrthographicCamera())
    private val shapeRenderer = ShapeRenderer()
    /**
     * All three circles start centered on originOffset, so the base center and the knob's rest
     * position coincide.
     */
    private val outerCircle = Circle(originOffset, 20f) // outer bounds
    private val innerCircle = Circle(originOffset, 10f) // joystick base
    private var enabled = true
    private val listeners = mutableSetOf<Listener>()
    private val knob = Circle(originOffset, 2.5f) // knob

    fun dispose() {
        shapeRenderer.dispose()
    }

    fun addListener(listener: Listener) {
        listeners += listener
    }

    fun draw() {
        if(enabled) {
            shapeRenderer.setProjectionMatrix(viewport.camera.combined)
            shapeRenderer.begin(ShapeRenderer.ShapeType.Line)
            if(debugDraw) {
                shapeRenderer.circle(outerCircle.x, outerCircle.y, outerCircle.radius)
            }
            shapeRenderer.circle(innerCircle.x, innerCircle.y, innerCircle.radius, 128)
            shapeRenderer.circle(knob.x, knob.y, knob.radius, 32);
            shapeRenderer.end()
        }
    }

    override fun touchUp(x: Int, y: Int, pointer: Int, button: Int): Boolean {
        knob.setPosition(originOffset)
        return super.touchUp(x, y, pointer, button)
    }

    fun resize(width: Int, height: Int) {
        viewport.update(width, height, true)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled() = enabled

    fun removeListener(listener: Listener) {
        listeners -= listener
    }

    fun updateFromInput() {
        val input = Gdx.input
        if (input.isTouched()) {
            val screenX = input.x.toFloat()
            val screenY = input.y.toFloat()
            // project into world
            val touchOrigin = Vector2(screenX, screenY)
            val touchWorld = touchOrigin.cpy()
            viewport.unproject(touchWorld)
            val distance = touchWorld.dst(innerCircle.x, innerCircle.y)
            // A touch between the inner and outer radius still counts, at full strength. Beyond
            // the outer radius the knob recenters without notifying listeners.
            val inOuterCircle = distance < outerCircle.radius
            if(inOuterCircle) {
                // With inner radius 10, a touch 15 units away gives strength 10 and listeners get
                // 1.0; at 5 units they get 0.5.
                val strength = MathUtils.clamp(distance, 0f, innerCircle.radius)
                // A touch exactly at the center leaves the zero vector unnormalized, so the
                // direction is (0,0) with strength 0.
                val direction = touchWorld.cpy().sub(innerCircle.x, innerCircle.y).nor()
                val knobOffset = direction.cpy().scl(strength).add(originOffset)
                knob.setPosition(knobOffset)
                for (listener in listeners) {
                    listener.onJoystickMoved(direction, strength / innerCircle.radius)
                }
            } else {
                knob.setPosition(originOffset)
            }
        }
    }

    interface Listener {
        fun onJoystickMoved(direction: Vector2, strength: Float)
    }

    companion object {
        private var debugDraw = false
        /**
         * Read once, when the companion is first initialized, so Gdx.graphics must already exist
         * by then and later resizes do not change it.
         */
        private val pixelsPerUnit = Gdx.graphics.height * 100f / Gdx.graphics.width

        private val originOffset = Vector2(15f, 12.5f)
    }
}
