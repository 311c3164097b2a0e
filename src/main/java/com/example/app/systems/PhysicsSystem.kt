package com.example.app.systems

import com.badlogic.gdx.physics.box2d.World
import com.example.app.engine.world.DebugRendererComponent
import com.example.app.engine.world.WorldComponent

/**
 * Simulates the Box2D physics world with a fixed timestep loop to ensure stability.
 *
 */
class PhysicsSystem(
    private val worldComponent: WorldComponent,
    private val rayHandlerComponent: DebugRendererComponent
) : GameSystem() {
    private var accumulator: Float = 0f

    override fun update(deltaTime: Float) {
        val physicsWorld: World = worldComponent.world
        val rayHandler = rayHandlerComponent.rayHandler

        // Clamping to 0.25 s caps one frame at 15 steps, so a long stall cannot trigger a burst of
        // catch-up steps.
        val clampedDelta: Float = minOf(deltaTime, 0.25f)
        accumulator += clampedDelta

        // Fixed step of 1/60 s
        while (accumulator >= 0.016666668f) {
            physicsWorld.step(0.016666668f, 8, 3)
            // Runs once per physics step; with no full step due this frame it is not called.
            rayHandler.update()
            // Leftover time below one step carries over to the next frame.
            accumulator -= 0.016666668f
        }
    }
}
