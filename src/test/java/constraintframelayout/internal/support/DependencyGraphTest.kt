/*
 * Tests DependencyGraph: after reset(n) and addEdge calls, sortedOrder must list each of the nodes
 * 0 to n-1 once, with each node after the nodes its edges name. Edges that name a node outside
 * that range add nothing, a later reset discards earlier edges, and a cycle must still end.
 */
package constraintframelayout.internal.support

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DependencyGraphTest {

    @Test
    fun everyNodeComesAfterTheNodesItNames() {
        val graph = DependencyGraph()
        graph.reset(5)
        // 2 to -1 and 4 to 5 name nodes outside 0..4, so the checks below skip them.
        val edges = listOf(0 to 3, 3 to 4, 1 to 0, 2 to -1, 4 to 5)
        edges.forEach { (from, to) -> graph.addEdge(from, to) }
        val order = graph.sortedOrder()
        assertEquals(listOf(0, 1, 2, 3, 4), order.sorted())
        edges.filter { it.second in 0..4 }
            .forEach { (from, to) -> assertTrue("$from after $to in $order", order.indexOf(from) > order.indexOf(to)) }

        // reset drops the old edges
        graph.reset(2)
        graph.addEdge(0, 1)
        // The exact list shows that only the two new nodes and the new edge count.
        assertEquals(listOf(1, 0), graph.sortedOrder())
    }

    /**
     * The timeout fails the test if the cycle makes sortedOrder loop forever.
     */
    @Test(timeout = 5000)
    fun cycleIsCutAndEveryNodeListedOnce() {
        val graph = DependencyGraph()
        graph.reset(3)
        graph.addEdge(0, 1)
        graph.addEdge(1, 2)
        graph.addEdge(2, 0)
        // No order satisfies all three edges, so the test checks only that each node appears once.
        assertEquals(listOf(0, 1, 2), graph.sortedOrder().sorted())
    }
}
