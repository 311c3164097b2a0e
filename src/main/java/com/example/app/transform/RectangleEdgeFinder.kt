/*
 * Keeps a rectangle centered on a movable origin and projects points onto its border. setSize must
 * run before projectOntoEdge, because it stores the angle from the center to each corner.
 * projectOntoEdge then uses these four angles to pick the edge that a ray from the center toward
 * the point crosses. The origin sits in the companion object, so every instance shares one center.
 */
package com.example.app.transform

import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2

/**
 * Projects a reference point to a nearby edge
 */
class RectangleEdgeFinder {

    companion object {
        /**
         * A copy, so moving the origin never changes Vector2.Zero; shared by all instances.
         */
        private val origin = Vector2(Vector2.Zero)
    }

    private var debug = false
    private val rect = Rectangle()
    /**
     * Order is topLeft, topRight, bottomRight, bottomLeft, matching the destructuring in
     * projectOntoEdge.
     */
    private val cornerAngles = FloatArray(4)
    /**
     * Scratch vector reused by setSize and projectOntoEdge to avoid allocation; each call
     * overwrites it.
     */
    private val direction = Vector2()

    private fun left(r: Rectangle) = r.x
    private fun bottom(r: Rectangle) = r.y
    private fun bottomLeft(r: Rectangle, out: Vector2) = out.set(left(r), bottom(r))
    private fun topLeft(r: Rectangle, out: Vector2) = out.set(left(r), top(r))
    private fun right(r: Rectangle) = r.x + r.width
    private fun bottomRight(r: Rectangle, out: Vector2) = out.set(right(r), bottom(r))
    private fun topRight(r: Rectangle, out: Vector2) = out.set(right(r), top(r))
    private fun top(r: Rectangle) = r.y + r.height

    /**
     * Determines along which edge the direction from the [origin] point
     * towards [ref] intersects the rectangle, using the corner angles from [setSize].
     * @param ref Point to project; copied to [out] unchanged when inside the rectangle.
     */
    fun projectOntoEdge(ref: Vector2, out: Vector2) {
        // Angles are degrees in [0, 360), counterclockwise from +x. For a 4x2 rectangle the
        // corners lie at about 153.4, 26.6, 333.4 and 206.6 degrees.
        val (topLeftAngle, topRightAngle, bottomRightAngle, bottomLeftAngle) = cornerAngles
        direction.set(ref).sub(origin).nor()
        val angle = direction.angle()

        when {
            // The right-edge sector wraps past 0 degrees, so it is the union of two ranges.
            0f <= angle && angle < topRightAngle || bottomRightAngle <= angle && angle < 360f -> {
                // from origin along vector to rect edge
                val deltaX = right(rect) - origin.x
                // Similar triangles give the crossing point. For a 4x2 rectangle centered at (0,0)
                // and ref (4,1), the angle is about 14 degrees, deltaX is 2 and y is 2*0.25, so
                // out is (2,0.5).
                out.set(
                    deltaX + origin.x,
                    deltaX * direction.y / direction.x + origin.y
                )
                if (debug) println("right edge")
            }
            topRightAngle <= angle && angle < topLeftAngle -> {
                // from origin along vector to rect edge
                val deltaY = top(rect) - origin.y
                out.set(
                    deltaY * direction.x / direction.y + origin.x,
                    deltaY + origin.y
                )
                if (debug) println("top edge")
            }
            bottomLeftAngle <= angle && angle < bottomRightAngle -> {
                // from origin along vector to rect edge
                val deltaY = bottom(rect) - origin.y
                out.set(
                    deltaY * direction.x / direction.y + origin.x,
                    deltaY + origin.y
                )
                if (debug) println("bottom edge")
            }
            topLeftAngle <= angle && angle < bottomLeftAngle -> {
                // from origin along vector to rect edge
                val deltaX = left(rect) - origin.x
                out.set(
                    deltaX + origin.x,
                    deltaX * direction.y / direction.x + origin.y
                )
                if (debug) println("left edge")
            }
        }

        // If ref equals the origin, direction stays zero and the right-edge formula divides 0 by
        // 0. This branch replaces that result with ref.
        if(rect.contains(ref)) {
            out.set(ref)
            if (debug) println("inside rect")
        } else {
            if (debug) println("outside rect")
        }

        if (debug) println("angle=$angle")
    }

    fun setSize(width: Float, height: Float) {
        rect.set(
            0f,
            0f,
            width,
            height
        )
        // Centers the rectangle on the current origin before the corner offsets are measured.
        rect.setCenter(origin)
        topLeft(rect, direction).sub(origin)
        cornerAngles[0] = direction.angle()

        topRight(rect, direction).sub(origin)
        cornerAngles[1] = direction.angle()

        bottomRight(rect, direction).sub(origin)
        cornerAngles[2] = direction.angle()

        bottomLeft(rect, direction).sub(origin)
        cornerAngles[3] = direction.angle()
    }

    /**
     * Only moves the rectangle. The corner angles are relative to the center, so they stay valid
     * without calling setSize again.
     */
    fun setPosition(playerPosition: Vector2) {
        origin.set(playerPosition)
        rect.setCenter(origin)
    }
}
