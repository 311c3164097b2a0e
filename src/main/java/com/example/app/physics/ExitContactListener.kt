/*
 * Box2D contact listener that runs a supplied callback when a fixture whose category bits are
 * exactly 2 begins touching one whose bits are exactly 4, in either order; all other contact
 * events do nothing.
 */
package com.example.app.physics

import com.badlogic.gdx.physics.box2d.Contact
import com.badlogic.gdx.physics.box2d.ContactImpulse
import com.badlogic.gdx.physics.box2d.ContactListener
import com.badlogic.gdx.physics.box2d.Manifold

class ExitContactListener(
    private val onPlayerCollideWithExit: () -> Unit,
) : ContactListener {
    override fun beginContact(contact: Contact?) {
        // A null contact returns early, so the callback never runs for it.
        if (contact == null) return
        val fixtureA = contact.fixtureA
        val fixtureB = contact.fixtureB

        // Fires when a fixture of category 2 touches one of category 4, in either order
        val playerContactsExit =
            (fixtureA.filterData.categoryBits.toInt() == 2 && fixtureB.filterData.categoryBits.toInt() == 4) ||
            (fixtureA.filterData.categoryBits.toInt() == 4 && fixtureB.filterData.categoryBits.toInt() == 2)
        // The test uses exact equality, so a fixture with bits 6 (2 and 4 combined) never matches;
        // each matching beginContact runs the callback once.
        if (playerContactsExit) {
            onPlayerCollideWithExit()
        }
    }

    override fun endContact(contact: Contact?) {
    }

    override fun preSolve(contact: Contact?, oldManifold: Manifold?) {
    }

    override fun postSolve(contact: Contact?, impulse: ContactImpulse?) {
    }
}
