package constraintframelayout.internal.support

/**
 * Dependencies between the children of a layout, by child index: an edge goes from a child to a
 * child it names.
 */
class DependencyGraph {

  private val edges = mutableListOf<MutableList<Int>>()

  /**
   * Drops all edges and starts over with the nodes 0 until nodeCount.
   */
  fun reset(nodeCount: Int) {
    edges.clear()
    // Call reset before addEdge, because an edge to a node not yet added is dropped.
    repeat(nodeCount) { edges.add(mutableListOf()) }
  }

  /**
   * An end outside the nodes, such as the -1 of a view that was not found, adds no edge.
   */
  fun addEdge(from: Int, to: Int) {
    if (from in edges.indices && to in edges.indices) {
      edges[from].add(to)
    }
  }

  /**
   * Every node, each after the nodes its edges point to; a cycle is cut where it closes.
   */
  fun sortedOrder(): List<Int> {
    val visited = BooleanArray(edges.size)
    val order = ArrayList<Int>(edges.size)

    fun visit(node: Int) {
      // The node is marked before its edges are followed, so a cycle stops here. For example,
      // 0→1→0 gives [1, 0].
      if (visited[node]) return
      visited[node] = true
      edges[node].forEach { visit(it) }
      order.add(node)
    }

    for (node in edges.indices) {
      visit(node)
    }
    return order
  }
}
