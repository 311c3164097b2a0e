/*
 * Checks that ExitContactListener calls back only for a contact between the player category and
 * the exit category, whichever fixture Box2D reports as A. A delegating listener records the
 * category pair of every begun contact, then forwards it. Three overlapping pairs are built far
 * apart: exit and player created in both orders, and a wall with a player. One world step must
 * begin all three contacts but call back twice.
 */
package com.example.app.physics

import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.BodyDef
import com.badlogic.gdx.physics.box2d.CircleShape
import com.badlogic.gdx.physics.box2d.Contact
import com.badlogic.gdx.physics.box2d.ContactImpulse
import com.badlogic.gdx.physics.box2d.ContactListener
import com.badlogic.gdx.physics.box2d.FixtureDef
import com.badlogic.gdx.physics.box2d.Manifold
import com.badlogic.gdx.physics.box2d.World
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExitContactListenerTest {

    @Test
    fun onlyPlayerTouchingExitCallsBackInEitherFixtureOrder() {
        // No gravity, so the bodies stay where they are placed; the second argument lets bodies
        // sleep.
        val world = World(Vector2.Zero, true)
        var calls = 0
        val exitListener = ExitContactListener { calls++ }
        val begun = mutableListOf<Pair<Int, Int>>()
        // Kotlin delegation forwards every ContactListener method to exitListener except
        // beginContact, which is overridden to record first.
        world.setContactListener(object : ContactListener by exitListener {
            override fun beginContact(contact: Contact?) {
                // The pair is stored as (fixtureA, fixtureB) categories, so the recorded order
                // shows which fixture Box2D reported first.
                begun += contact!!.fixtureA.filterData.categoryBits.toInt() to contact.fixtureB.filterData.categoryBits.toInt()
                exitListener.beginContact(contact)
            }
        })
        // the game's filters: player 2/5 (dynamic), exit 4/2 (sensor), wall 1/2
        fun body(x: Float, category: Int, mask: Int, dynamic: Boolean = false, sensor: Boolean = false) =
            world.createBody(BodyDef().apply { type = if (dynamic) BodyDef.BodyType.DynamicBody else BodyDef.BodyType.StaticBody; position.set(x, 0f) })
                .createFixture(FixtureDef().apply {
                    // Bodies at the same x overlap completely, while bodies 10 units apart cannot
                    // touch.
                    shape = CircleShape().apply { radius = 0.0375f }
                    isSensor = sensor
                    // Box2D lets two fixtures collide only when each one's mask includes the
                    // other's category. With player 2/5, exit 4/2 and wall 1/2, player-exit and
                    // player-wall both pass.
                    filter.categoryBits = category.toShort()
                    filter.maskBits = mask.toShort()
                })
        body(0f, 4, 2, sensor = true); body(0f, 2, 5, dynamic = true)   // exit made first
        body(10f, 2, 5, dynamic = true); body(10f, 4, 2, sensor = true) // player made first
        body(20f, 1, 2); body(20f, 2, 5, dynamic = true)                // wall and player
        // One step is enough for Box2D to begin contacts between overlapping fixtures, sensors
        // included.
        world.step(1 / 60f, 8, 3)

        // Both 4 to 2 and 2 to 4 appear, so both fixture orders were exercised. The wall contact 1
        // to 2 began too, so the count of 2 below shows the listener ignores it.
        assertEquals(setOf(4 to 2, 2 to 4, 1 to 2), begun.toSet())
        assertEquals(2, calls)
        // Frees the native world and its bodies.
        world.dispose()
    }
}
