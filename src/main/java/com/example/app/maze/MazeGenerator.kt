/*
 * Builds a maze by randomized depth-first search over a rows × columns grid of cells that start
 * with all four walls. generate walks from cell (0,0), clears the wall to a random unvisited
 * neighbour and pushes the previous cell on a stack, popping to backtrack at dead ends. The cells
 * array holds the wall state that generate carves and buildWallGrid later reads, so buildWallGrid
 * must run after carving to turn the cells into a boolean grid where true means wall.
 */
package com.example.app.maze

import com.example.app.maze2.Maze
import java.util.Stack

class MazeGenerator(private val rows: Int, private val columns: Int) {
    /**
     * Walls are cleared in pairs by removeWallBetween; the -1 index defaults are never used by
     * cells, which passes each cell its real position.
     */
    data class Cell(
        var leftWall: Boolean = true,
        var topWall: Boolean = true,
        var rightWall: Boolean = true,
        var bottomWall: Boolean = true,
        val columnIndex: Int = -1,
        val rowIndex: Int = -1
    )

    private val cells = Array(rows) { row ->
        Array(columns) { column ->
            Cell(columnIndex = column, rowIndex = row)
        }
    }

    /**
     * Rows and columns must both be at least 1, because getCell(0, 0) is read first; each
     * neighbour is marked visited before it becomes current, so no cell is entered twice.
     */
    fun generate(): Maze {
        val visited = Array(rows) { Array(columns) { false } }
        val stack = Stack<Cell>()
        var current = getCell(0, 0)
        visited[current.rowIndex][current.columnIndex] = true

        do {
            val neighbors = findNeighbors(current, visited)
            val next = pickNext(neighbors)

            if (next != null) {
                removeWallBetween(current, next)
                stack.push(current)
                visited[next.rowIndex][next.columnIndex] = true
                current = next
            } else if (!stack.empty()) {
                current = stack.pop()
            }

        } while (!stack.empty())

        // Doubling plus one leaves a wall square around and between cells, e.g. 3 × 4 cells give a
        // 7 × 9 grid.
        return Maze(
            rows = rows * 2 + 1,
            columns = columns * 2 + 1,
            cells = buildWallGrid()
        )
    }

    /**
     * Checks left, right, up, down in that order, skipping off-grid and already visited cells; an
     * empty list marks a dead end.
     */
    private fun findNeighbors(cell: Cell, visited: Array<Array<Boolean>>): List<Cell> {
        val neighbors = mutableListOf<Cell>()
        if (cell.columnIndex > 0) {
            val neighbor = getCell(cell.rowIndex, cell.columnIndex - 1)
            if (!isVisited(visited, neighbor)) neighbors.add(neighbor)
        }
        if (cell.columnIndex + 1 < columns) {
            val neighbor = getCell(cell.rowIndex, cell.columnIndex + 1)
            if (!isVisited(visited, neighbor)) neighbors.add(neighbor)
        }
        if (cell.rowIndex > 0) {
            val neighbor = getCell(cell.rowIndex - 1, cell.columnIndex)
            if (!isVisited(visited, neighbor)) neighbors.add(neighbor)
        }
        if (cell.rowIndex + 1 < rows) {
            val neighbor = getCell(cell.rowIndex + 1, cell.columnIndex)
            if (!isVisited(visited, neighbor)) neighbors.add(neighbor)
        }
        return neighbors
    }

    private fun getCell(row: Int, column: Int): Cell = cells[row][column]

    /**
     * A uniform random pick makes each run carve a different maze; null signals that no unvisited
     * neighbour exists.
     */
    private fun pickNext(neighbors: List<Cell>) =
        if (neighbors.isNotEmpty()) neighbors.random() else null

    private fun isVisited(visited: Array<Array<Boolean>>, cell: Cell) =
        visited[cell.rowIndex][cell.columnIndex]

    /**
     * Clears the facing wall on both cells so each side agrees; cells that are not orthogonally
     * adjacent are left unchanged.
     */
    private fun removeWallBetween(cell: Cell, neighbor: Cell) {
        if (cell.columnIndex == neighbor.columnIndex && cell.rowIndex == neighbor.rowIndex + 1) {
            cell.topWall = false
            neighbor.bottomWall = false
        }
        if (cell.columnIndex == neighbor.columnIndex && cell.rowIndex == neighbor.rowIndex - 1) {
            cell.bottomWall = false
            neighbor.topWall = false
        }
        if (cell.columnIndex == neighbor.columnIndex + 1 && cell.rowIndex == neighbor.rowIndex) {
            cell.leftWall = false
            neighbor.rightWall = false
        }
        if (cell.columnIndex == neighbor.columnIndex - 1 && cell.rowIndex == neighbor.rowIndex) {
            cell.rightWall = false
            neighbor.leftWall = false
        }
    }

    /**
     * Cell (r, c) maps to square (2r + 1, 2c + 1); the four corner squares around it are always
     * walls and the four edge squares follow its wall flags. Neighbours write shared squares,
     * which agree because walls are cleared in pairs. A 1 × 1 maze gives a 3 × 3 grid walled
     * everywhere except the centre.
     */
    private fun buildWallGrid(): Array<Array<Boolean>> {
        val gridColumns = columns * 2 + 1
        val gridRows = rows * 2 + 1
        val walls = Array(gridRows) { Array(gridColumns) { false } }
        var cellColumn = -1
        var cellRow = -1
        for (row in 1 until gridRows step 2) {
            cellColumn = -1
            cellRow++
            for (column in 1 until gridColumns step 2) {
                cellColumn++
                val cell = cells[cellRow][cellColumn]
                walls[row - 1][column - 1] = true
                if (cell.topWall) walls[row - 1][column] = true
                walls[row - 1][column + 1] = true
                if (cell.leftWall) walls[row][column - 1] = true
                // the cell's own square stays open
                walls[row][column]
                if (cell.rightWall) walls[row][column + 1] = true
                walls[row + 1][column - 1] = true
                if (cell.bottomWall) walls[row + 1][column] = true
                walls[row + 1][column + 1] = true
            }
        }
        return walls
    }
}
