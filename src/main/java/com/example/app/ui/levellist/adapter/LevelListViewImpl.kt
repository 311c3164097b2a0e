/*
 * Builds the level grid screen: it inflates the layout, arranges tiles in rows that wrap, and
 * sends each tile click to every subscribed LevelSelectionListener. showLevels passes the new list
 * to the adapter.
 */
package com.example.app.ui.levellist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.app.binding.LevelListBinding as LayoutLevelListBinding
import com.example.app.maze.MazeStyle
import com.example.app.ui.base.SubscriberRegistry
import com.example.app.ui.levellist.Item
import com.example.app.ui.levellist.LevelListView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

internal class LevelListViewImpl(

        inflater: LayoutInflater,
        container: ViewGroup?,
        resourceProvider: MazeStyle

) : LevelListView, SubscriberRegistry<LevelListView.LevelSelectionListener>() {

    private val binding: LayoutLevelListBinding
    private val layoutManager: FlexboxLayoutManager
    private val adapter: LevelListAdapter

    init {
        binding = LayoutLevelListBinding.inflate(inflater, container, false)
        // This must come before getViewContext below, which reads root; calling that first would
        // throw for the uninitialized lateinit.
        setRootView(binding.root)

        binding.levelList.setHasFixedSize(true)

        // Row direction with wrapping fills a line and then continues on the next one; FLEX_START
        // packs each line at its start.
        layoutManager = FlexboxLayoutManager(getViewContext(), FlexDirection.ROW, FlexWrap.WRAP)
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.levelList.layoutManager = layoutManager

        adapter = LevelListAdapter(resourceProvider) {
            // The set is read at click time, so listeners that subscribe after construction are
            // still notified.
            for (listener in getListeners()) {
                listener.onLevelSelected(it)
            }
        }

        binding.levelList.adapter = adapter
    }

    override fun showLevels(items: List<Item>) {
        adapter.submitList(items)
    }
}
