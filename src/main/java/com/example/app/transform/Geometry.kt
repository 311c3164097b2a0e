package com.example.app.transform

import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2

fun Vector2.directionTo(ref: Vector2, out: Vector2): Vector2 {
    out.set(ref)
    out.sub(this)
    out.nor()
    return out
}

/**
 * Mutates in place and returns this; each side moves out by amount, so width 10 with amount 2
 * becomes 14.
 */
fun Rectangle.grow(amount: Float): Rectangle {
    this.x -= amount
    this.width += (2 * amount)
    this.y -= amount
    this.height += (2 * amount)
    return this
}
