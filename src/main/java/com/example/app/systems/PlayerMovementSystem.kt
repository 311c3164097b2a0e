package com.example.app.systems

import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.Body
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input

/**
 * ### PlayerMovementSystem
 *
 * Handles player movement based on keyboard input.
 * This system updates the player's velocity based on arrow key input and applies it to the Box2D body.
 * The player's movement speed is defined by a constant value.
 */
class PlayerMovementSystem(private val player: Body) : GameSystem() {
    private val velocity: Vector2 = Vector2()
    private val speed: Float = 4f

    override fun update(deltaTime: Float) {
        super.update(deltaTime)

        // Zeroing first means no key leaves no impulse; with both keys of an axis held, the later
        // check (right, down) wins.
        velocity.setZero()

        if (Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
            // Speed is scaled by frame time; example: 4 * 0.016 = 0.064 per frame.
            velocity.x = -speed * deltaTime
        }

        if (Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
            velocity.x = speed * deltaTime
        }

        if (Gdx.input.isKeyPressed(Input.Keys.UP)) {
            velocity.y = speed * deltaTime
        }

        if (Gdx.input.isKeyPressed(Input.Keys.DOWN)) {
            velocity.y = -speed * deltaTime
        }

        // Applied as an impulse, not a set velocity, so it adds to the body's existing motion.
        player.applyLinearImpulse(velocity, player.worldCenter, true)
    }
}
