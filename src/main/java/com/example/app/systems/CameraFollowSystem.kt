package com.example.app.systems

import com.badlogic.gdx.math.l
import com.example.app.engine.world.CameraComponent
import com.example.app.transform.FollowTarget

/**
 * Computes the navigation point toward the exit, based on the player's position and the
 * current viewport size.
 */
class CameraFollowSystem(
    private val cameraComponent: CameraComponent,
    private val playerPosition: l,
    private val exitPosition: l
) : GameSystem() {
    private val follower: FollowTarget = FollowTarget()
    /**
     * Written in place each update; RenderSystem reads this same instance as the navigation point.
     */
    val focusPoint: l = l()

    override fun update(deltaTime: Float) {
        val viewport = cameraComponent.viewport
        // Size must be set before the center, so pointToward works with this frame's viewport
        // dimensions.
        follower.setSize(viewport.d(), viewport.c())

        follower.setCenter(playerPosition)
        follower.pointToward(exitPosition, focusPoint)
    }
}
