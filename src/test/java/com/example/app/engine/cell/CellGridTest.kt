/*
 * Checks that CellGrid gives a wall body only to active cells lying wholly inside the player
 * viewport, and removes the body once a cell leaves it. Five cells in one row share a real Box2D
 * world, so body counts can be read back from the world. The test also checks that a repeated
 * update adds nothing and that destroyAll removes every body and cell.
 */
package com.example.app.engine.cell

import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.Body
import com.badlogic.gdx.utils.Array
import com.example.app.engine.world.WorldComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CellGridTest {

    @Test
    fun activeCellsWhollyInsideTheViewGetOneWallBodyAndLoseItOutside() {
        val world = WorldComponent()
        val grid = CellGrid()
        // one row of five cells centred on x = 0, 0.15 .. 0.6; cell 1 is open (inactive)
        val cells = (0 until 5).map { c ->
            MazeCell(0, c, WallBodyCreator(world), WallBodyDestroyer(world)).apply {
                // Cell c spans x from c * 0.15 - 0.075 to c * 0.15 + 0.075. For example, cell 2
                // spans 0.225 to 0.375.
                bounds.setSize(0.15f, 0.15f).setCenter(c * 0.15f, 0f)
                active = c != 1
            }
        }
        cells.forEach(grid::addCell)
        fun bodies() = Array<Body>().also { world.world.getBodies(it) }

        // The viewport spans x -0.1 to 0.25 and y -0.1 to 0.1. It holds cell 0 (-0.075 to 0.075)
        // and the inactive cell 1, but cell 2 crosses its right edge, so only cell 0 gets a body,
        // centred at the origin.
        grid.setPlayerViewport(Rectangle(-0.1f, -0.1f, 0.35f, 0.2f)) // holds cells 0 and 1, cuts cell 2
        grid.updateCells()
        assertEquals(listOf(true, false, false, false, false), cells.map { it.hasBody })
        assertEquals(1, bodies().size)
        assertTrue(bodies().first().position.epsilonEquals(Vector2.Zero, 1e-6f))

        // The viewport now spans x 0.2 to 0.7 and holds cells 2, 3 and 4. Cell 0 is outside, so
        // its body is destroyed.
        grid.setPlayerViewport(Rectangle(0.2f, -0.1f, 0.5f, 0.2f)) // holds cells 2..4
        grid.updateCells()
        grid.updateCells() // a second pass adds nothing
        assertEquals(listOf(false, false, true, true, true), cells.map { it.hasBody })
        assertEquals(3, bodies().size)

        // Afterwards the world holds no bodies and the grid holds no cells.
        grid.destroyAll()
        assertEquals(0, bodies().size)
        assertTrue(grid.cells.isEmpty())
        // The Box2D world holds native memory, so it is disposed explicitly.
        world.dispose()
    }
}
