package com.example.app.transform

import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2

fun Vector2.directionTo(ref: Vector2, out: Vector2): Vector2 {
    val result = out
    result.set(ref)
    result.sub(this)
    result.nor()
    return result
}

/**
 * Mutates in place and returns this; each side moves out by f, so width 10 with f 2 becomes 14.
 */
fun Rectangle.grow(f: Float): Rectangle {
    this.x -= f
    this.width += (2 * f)
    this.y -= f
    this.height += (2 * f)
    return this
}
