package com.example.app.transform

import com.badlogic.gdx.math.Vector2
import org.junit.Assert.assertTrue
import org.junit.Test

class RectangleEdgeFinderTest {

    @Test
    fun pointsOutsideAreProjectedOntoTheEdgeTowardThemAndPointsInsideStay() {
        // a 4 x 2 view centred on (1, 1): x from -1 to 3, y from 0 to 2
        val finder = RectangleEdgeFinder().apply { setSize(4f, 2f); setPosition(Vector2(1f, 1f)) }
        fun check(x: Float, y: Float, expected: Vector2) {
            // Worked example for the first case: from the centre (1, 1) toward (11, 2) the slope
            // is 0.1, so at x = 3 the point is at y = 1 + 2 * 0.1 = 1.2.
            val out = Vector2().also { finder.projectOntoEdge(Vector2(x, y), it) }
            assertTrue("($x, $y) -> $out, expected $expected", out.epsilonEquals(expected, 1e-4f))
        }
        check(11f, 2f, Vector2(3f, 1.2f))   // right, above the centre
        check(11f, 0f, Vector2(3f, 0.8f))   // right, below the centre (the sector that wraps through 0 degrees)
        check(2f, 11f, Vector2(1.1f, 2f))   // top
        check(-9f, 0f, Vector2(-1f, 0.8f))  // left
        check(0f, -9f, Vector2(0.9f, 0f))   // bottom
        // A point inside the rectangle is written to `out` unchanged.
        check(2f, 1.5f, Vector2(2f, 1.5f))  // inside
    }
}
