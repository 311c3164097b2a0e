package com.example.app.systems

import com.badlogic.gdx.math.Vector2
import com.example.app.engine.world.CameraComponent
import com.example.app.transform.RectangleEdgeFinder

/**
 * Computes the navigation point toward the exit, based on the player's position and the
 * current viewport size.
 */
class CameraFollowSystem(
    private val cameraComponent: CameraComponent,
    private val playerPosition: Vector2,
    private val exitPosition: Vector2
) : GameSystem() {
    private val follower: RectangleEdgeFinder = RectangleEdgeFinder()
    /**
     * Written in place each update; RenderSystem reads this same instance as the navigation point.
     */
    val focusPoint: Vector2 = Vector2()

    override fun update(deltaTime: Float) {
        val viewport = cameraComponent.viewport
        // Size must be set before the position, so projectOntoEdge works with this frame's viewport
        // dimensions.
        follower.setSize(viewport.worldWidth, viewport.worldHeight)

        follower.setPosition(playerPosition)
        follower.projectOntoEdge(exitPosition, focusPoint)
    }
}
