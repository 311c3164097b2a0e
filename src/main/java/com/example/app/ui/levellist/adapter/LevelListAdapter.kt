/*
 * Feeds Items into level tiles: it uses one layout for every item and maps a clicked position to
 * its Item for onItemClickListener.
 */
package com.example.app.ui.levellist.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.app.maze.MazeStyle
import com.example.app.ui.levellist.Item
import com.example.app.util.recyclerview.BindingViewHolder
import com.example.app.util.recyclerview.ItemListAdapter
import com.soldalio.maze.R

internal class LevelListAdapter(

        private val resourceProvider: MazeStyle,
        private val onItemClickListener: (item: Item) -> Unit
) : ItemListAdapter<Item>() {

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        // Item is a data class, so == compares all six fields; a level whose locked or completed
        // flag changes no longer matches its old entry.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        return true
    }

    override fun createBindingViewHolder(parent: ViewGroup, layoutResId: Int): BindingViewHolder<*, ViewDataBinding> {
        // The NO_POSITION check keeps getItem from being called with -1; the cast only widens the
        // binding type to match the abstract signature.
        return LevelItemViewHolder(layoutResId, parent, resourceProvider) { itemPosition ->
            if (itemPosition != RecyclerView.NO_POSITION) onItemClickListener(getItem(itemPosition))
        } as BindingViewHolder<*, ViewDataBinding>
    }

    override fun getLayoutId(item: Item): Int {
        return R.layout.layout_level_list_item
    }
}
