package com.example.app.systems

import com.badlogic.gdx.math.l
import com.badlogic.gdx.physics.box2d.Body
import e.a.a.f_2

/**
 * ### PlayerMovementSystem
 *
 * Handles player movement based on keyboard input.
 * This system updates the player's velocity based on arrow key input and applies it to the Box2D body.
 * The player's movement speed is defined by a constant value.
 */
class PlayerMovementSystem(private val player: Body) : GameSystem() {
    private val velocity: l = l()
    private val speed: Float = 4f

    override fun update(deltaTime: Float) {
        super.update(deltaTime)

        // Zeroing first means no key leaves no impulse; with both keys of an axis held, the later
        // check (right, down) wins.
        velocity.j()

        // left arrow
        if (f_2.d.a(21)) {
            // Speed is scaled by frame time; example: 4 * 0.016 = 0.064 per frame.
            velocity.e = -speed * deltaTime
        }

        // right arrow
        if (f_2.d.a(22)) {
            velocity.e = speed * deltaTime
        }

        // up arrow
        if (f_2.d.a(19)) {
            velocity.f = speed * deltaTime
        }

        // down arrow
        if (f_2.d.a(20)) {
            velocity.f = -speed * deltaTime
        }

        // Applied as an impulse, not a set velocity, so it adds to the body's existing motion.
        player.a(velocity, player.g(), true)
    }
}
