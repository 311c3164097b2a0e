package com.example.app.systems

import com.badlogic.gdx.math.GridPoint2
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.BodyDef
import com.badlogic.gdx.physics.box2d.World
import com.example.app.engine.cell.CellGrid
import com.example.app.engine.cell.MazeCell
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The guide steers a real Box2D body. It reads its position from `position` and writes its push as
 * the body's linear velocity.
 */
@RunWith(RobolectricTestRunner::class)
class PathGuideSystemTest {

    @Test
    fun guideKeepsItsWayInCorridorsAndBacksOutOfDeadEnds() {
        // 5 x 5 cells, open: (1,1) (1,2) (1,3) (2,3) (3,3), an L with two dead ends
        val open = setOf(1 to 1, 1 to 2, 1 to 3, 2 to 3, 3 to 3)
        val grid = CellGrid()
        // Every cell outside `open` is active, which is a wall here. The first factory throws "no
        // bodies", so the test fails if the guide ever asks for a cell body.
        for (r in 0 until 5) for (c in 0 until 5) grid.addCell(MazeCell(r, c, { error("no bodies") }, {}).apply {
            // Cell (r, c) is centred at x = c * 0.15, y = r * 0.15. pushFrom places the player
            // with the same mapping.
            bounds.setSize(0.15f, 0.15f).setCenter(c * 0.15f, r * 0.15f)
            active = (r to c) !in open
        })
        val world = World(Vector2.Zero, true)
        val player = world.createBody(BodyDef().apply { type = BodyDef.BodyType.DynamicBody })
        val position = Vector2()
        val guide = PathGuideSystem(grid, player, position, GridPoint2(5, 5))
        fun pushFrom(row: Int, column: Int): Vector2 {
            // The velocity is zeroed so the result shows only this call's push. nor() leaves a
            // zero vector zero, and the disabled check depends on that.
            player.setLinearVelocity(0f, 0f)
            position.set(column * 0.15f, row * 0.15f)
            guide.update(1 / 60f) // standing on its target (or none yet): picks the next cell
            guide.update(1 / 60f) // pushes toward it
            return player.linearVelocity.cpy().nor()
        }

        assertTrue(pushFrom(1, 2).isZero) // disabled: no push
        guide.setEnabled(true)
        val walk = listOf(
            (1 to 2) to Vector2(-1f, 0f), // first pick: not the reverse of the initial step (left), so left
            (1 to 1) to Vector2(1f, 0f),  // dead end: backs out
            (1 to 2) to Vector2(1f, 0f),  // corridor: keeps its way
            (1 to 3) to Vector2(0f, 1f),  // corner: turns, never back
            (2 to 3) to Vector2(0f, 1f),
            (3 to 3) to Vector2(0f, -1f), // dead end
            (2 to 3) to Vector2(0f, -1f),
            (1 to 3) to Vector2(-1f, 0f),
        )
        // Order matters here. The guide keeps its heading between calls, so each step starts from
        // the cell the previous push led to.
        for ((cell, expected) in walk) {
            val push = pushFrom(cell.first, cell.second)
            assertTrue("from $cell pushed $push, expected $expected", push.epsilonEquals(expected, 1e-4f))
        }
        world.dispose()
    }
}
