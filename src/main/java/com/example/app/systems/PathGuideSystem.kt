package com.example.app.systems

import com.badlogic.gdx.math.GridPoint2
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.Body
import com.example.app.engine.cell.CellGrid
import com.example.app.engine.cell.MazeCell
import com.example.app.transform.directionTo

/**
 * Moves the player automatically through the maze, one neighboring cell at a time.
 *
 * When the player reaches the current target cell, the next target is chosen among the free
 * neighbors: a single free neighbor is always taken, otherwise a random one that does not lead
 * back in the reverse of the current direction. Movement is applied as a linear impulse on the
 * player body.
 *
 * @property entityManager The CellGrid containing the maze cells
 * @property player The Box2D physics body that is guided through the maze
 * @property playerPosition Live position of the player, used to find the current cell
 * @property mazeSize Maze dimensions passed to cell lookups
 */
class PathGuideSystem(
    private val entityManager: CellGrid,
    private val player: Body,
    private val playerPosition: Vector2,
    private val mazeSize: GridPoint2
) : GameSystem() {
    /**
     * Null means no target has been picked yet; steer then chooses one from the cell the player
     * stands in.
     */
    private var currentTarget: MazeCell? = null
    /**
     * Direction code of the last step taken: 0 is column - 1, 1 is row + 1, 2 is column + 1, 4 is
     * row - 1.
     */
    private var stepIndex: Int = 0

    private var enabled: Boolean = false

    /**
     * Scratch vectors reused every frame so steering allocates nothing per update.
     */
    private val tmpPathGuide: Vector2 = Vector2()
    private val tmpPathVelocity: Vector2 = Vector2()

    private fun clearVisited() {
        val cells: List<MazeCell> = entityManager.cells
        for (i in cells.indices) {
            cells[i].dirty = false
        }
    }

    /**
     * Chooses the next step in the path based on the current cell and its neighbors.
     *
     * @param current The current cell.
     * @return A pair of the next step index and the next cell, or null if no valid next step exists.
     */
    private fun chooseNextStep(current: MazeCell, grid: GridPoint2): Pair<Int, MazeCell>? {
        // Only existing, inactive cells count as free, so active cells block the path.
        val free: List<Pair<Int, MazeCell>> = neighborsOf(current, grid)
        // A single free neighbor is taken even when it is the reverse direction, which lets the
        // player leave a dead end.
        if (free.size == 1) return free.first()
        // With no free neighbor, or only the reverse one among several, this yields null and the
        // target stays unchanged.
        return free.filter { (direction, _) -> direction != getReverseDirectionCode() }.randomOrNull()
    }

    /**
     * Returns the direction code opposite to the current step.
     */
    private fun getReverseDirectionCode(): Int {
        // Maps the current step code to its reverse: 0 and 2 are opposite column moves, 1 and 4
        // opposite row moves. Code 2 falls to the else branch and gives 0.
        return when (stepIndex) {
            0 -> 2
            1 -> 4
            4 -> 1
            else -> 0
        }
    }

    /**
     * Gets the free (existing and inactive) neighbors of a given cell.
     *
     * @param cell The cell to get neighbors for.
     * @return A list of pairs, each containing the step index and the neighbor cell.
     */
    @Suppress("UNCHECKED_CAST")
    private fun neighborsOf(cell: MazeCell, grid: GridPoint2): List<Pair<Int, MazeCell>> = listOf(
        (0 to entityManager.getCell(cell.row, cell.column - 1, grid)),
        (1 to entityManager.getCell(cell.row + 1, cell.column, grid)),
        (2 to entityManager.getCell(cell.row, cell.column + 1, grid)),
        (4 to entityManager.getCell(cell.row - 1, cell.column, grid))
    ).filter {
        val neighbor: MazeCell? = it.second
        // Out-of-range lookups give null; dropping them here is what lets the cast below treat
        // every second value as non-null.
        neighbor != null && !neighbor.active
    } as List<Pair<Int, MazeCell>>

    /**
     * Checks if two cells are the same.
     *
     * @param a The first cell.
     * @param b The second cell.
     * @return True if the cells are the same, false otherwise.
     */
    private fun isSameCell(a: MazeCell, b: MazeCell) = a.row == b.row && a.column == b.column

    private fun steer(dt: Float) {
        // Cells are 0.15 units wide; adding half a cell rounds to the nearest cell.
        val row: Int = ((playerPosition.y + 0.075f) / 0.15f).toInt()
        // Example: x = 0.2 gives (0.2 + 0.075) / 0.15 = 1.83, truncated to column 1. Row comes
        // from y and column from x.
        val column: Int = ((playerPosition.x + 0.075f) / 0.15f).toInt()

        // When the player is outside the grid nothing is steered this frame.
        val cell: MazeCell = entityManager.getCell(row, column, mazeSize) ?: return

        val tgt: MazeCell? = currentTarget
        if (tgt == null) {
            val next: Pair<Int, MazeCell>? = chooseNextStep(cell, mazeSize)
            if (next != null) {
                currentTarget = next.second
                stepIndex = next.first
            }
        } else if (isSameCell(cell, tgt)) {
            // On arriving with no way forward the old target is kept, so the next frame tries
            // again from the same cell.
            val next: Pair<Int, MazeCell> = chooseNextStep(cell, mazeSize) ?: return
            currentTarget = next.second
            stepIndex = next.first
        } else {
            tgt.bounds.getCenter(tmpPathGuide)
            playerPosition.directionTo(tmpPathGuide, tmpPathVelocity)
            // The direction is scaled by dt * 2.5, so the impulse grows with frame time.
            tmpPathVelocity.scl(dt * 2.5f)

            player.applyLinearImpulse(tmpPathVelocity, player.worldCenter, true)
        }
    }

    /**
     * Clears the cell flags and steers the player while guidance is enabled.
     */
    override fun update(deltaTime: Float) {
        if (!enabled) return
        // Dirty flags are cleared only while guidance runs; RenderSystem draws them in debug mode.
        clearVisited()
        steer(deltaTime)
    }

    /**
     * Enables or disables pathfinding automation, resetting internal state.
     * @param enabled True to enable pathfinding, false to disable.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // Both enabling and disabling drop the target, so guidance restarts from the player's
        // current cell.
        currentTarget = null
        stepIndex = 0
    }
}
