package com.example.app.maze

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric although no natives: kotlin.random.Random probes android.os.Build, which on the plain JVM
// breaks Build for the Robolectric tests that run later in the same JVM.
@RunWith(RobolectricTestRunner::class)
class MazeGeneratorTest {

    @Test
    fun nonSquareMazeHasItsShapeAClosedBorderAndOneConnectedTreeOfOpenCells() {
        // The arguments count rooms, and each side has 2n + 1 cells: 2·5 + 1 = 11 rows and 2·8 + 1
        // = 17 columns.
        val maze = MazeGenerator(5, 8).generate()
        assertEquals(11, maze.rows)
        assertEquals(17, maze.columns)
        assertEquals(11, maze.cells.size)
        maze.cells.forEach { assertEquals(17, it.size) }

        val all = (0 until 11).flatMap { r -> (0 until 17).map { c -> r to c } }
        all.filter { (r, c) -> r == 0 || r == 10 || c == 0 || c == 16 }.forEach { (r, c) -> assertTrue("border $r,$c", maze.cells[r][c]) }

        val open = all.filter { (r, c) -> !maze.cells[r][c] }.toSet()
        // A breadth-first fill from room (1, 1) reaches every open cell only if the open cells
        // form one connected region.
        val reached = mutableSetOf(1 to 1)
        val queue = ArrayDeque(reached)
        while (queue.isNotEmpty()) {
            val (r, c) = queue.removeFirst()
            listOf(r - 1 to c, r + 1 to c, r to c - 1, r to c + 1)
                .filter { it in open && reached.add(it) }.forEach(queue::addLast)
        }
        assertEquals(open, reached)
        // every room (odd row, odd column) is open, and 40 rooms joined by 39 passages: a tree, no extra holes
        assertTrue(all.filter { (r, c) -> r % 2 == 1 && c % 2 == 1 }.all { it in open })
        // 2·5·8 − 1 = 79 open cells.
        assertEquals(2 * 5 * 8 - 1, open.size)
    }
}
