package com.example.app.systems

import com.badlogic.gdx.physics.box2d.Body
import com.example.app.engine.world.DebugRendererComponent
import box2dLight.PointLight
import com.badlogic.gdx.graphics.Color

/**
 * Manages a light that follows the player.
 *
 * The light is attached to the player's body and its color can be changed at runtime.
 *
 * @property rayHandlerComponent Provides access to the light rendering system
 * @property player The Box2D body to follow with the light
 */
class PlayerLightSystem(
    private val rayHandlerComponent: DebugRendererComponent,
    player: Body
) : GameSystem() {
    /**
     * The light renderer here is the same one that PhysicsSystem and RenderSystem call each frame.
     */
    private val light: PointLight =
        PointLight(
            rayHandlerComponent.rayHandler,
            120,
            Color.CLEAR,
            1f,
            0.1f,
            0.1f
        )

    init {
        // Attach the light to follow the player's physics body
        light.attachToBody(player)

        // Set once at construction; setColor changes only the color afterwards.
        light.setSoftnessLength(0.5f)
    }

    /**
     * Updates the light handler each frame.
     *
     * @param deltaTime Time elapsed since last frame
     */
    override fun update(deltaTime: Float) {
        // PhysicsSystem calls this same method after every physics step, so it runs more than once
        // in some frames.
        rayHandlerComponent.rayHandler.update()
    }

    /**
     * Changes the color of the player's light.
     *
     * @param color The new light color
     */
    fun setColor(color: Color) {
        light.setColor(color)
    }
}
