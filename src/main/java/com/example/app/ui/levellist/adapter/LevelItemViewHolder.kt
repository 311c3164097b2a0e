/*
 * Binds one level Item to its tile: it tints the border by difficulty, sets the name, and shows a
 * done mark, a lock mark or no mark. A click reports the holder's position to onClickListener, and
 * the adapter turns that position back into an Item.
 */
package com.example.app.ui.levellist.adapter

import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import com.example.app.binding.MarkBinding as LayoutLevelListItemBinding
import com.example.app.maze2.Difficulty
import com.example.app.maze.MazeStyle
import com.example.app.ui.levellist.Item
import com.example.app.util.recyclerview.BindingViewHolder
import com.soldalio.maze.R

internal class LevelItemViewHolder(
        
        layoutResId: Int,
        parent: ViewGroup,
        private val resourceProvider: MazeStyle,
        private val onClickListener: (position: Int) -> Unit

) : BindingViewHolder<Item, LayoutLevelListItemBinding>(layoutResId, parent) {

    override fun bind(item: Item) {
        binding.borderView.drawable?.mutate()?.let {
            // The border tint is picked by difficulty; every Difficulty value is listed, so the
            // when needs no else. mutate() keeps the tint on this tile's drawable alone.
            DrawableCompat.setTint(it, resourceProvider.getColor(when (item.difficulty) {
                Difficulty.SMALL -> R.color.pink_500
                Difficulty.MEDIUM -> R.color.deep_purple_500
                Difficulty.LARGE -> R.color.deep_orange_500
                Difficulty.HUGE -> R.color.orange_500
                Difficulty.GIANT -> R.color.light_blue_500
            }))
        }

        binding.textView.text = item.displayName

        // This runs after the difficulty tint, so green replaces it for completed levels;
        // completed is checked before locked, so a level that is both shows the done icon.
        if (item.completed) {
            binding.borderView.drawable?.let {
                DrawableCompat.setTint(it, resourceProvider.getColor(R.color.green_500))
            }
            binding.markIcon.setImageResource(R.drawable.ic_baseline_done_24)
        }
        else if (item.locked) {
            binding.markIcon.setImageResource(R.drawable.ic_baseline_lock_24)
        }
        else {
            // This clears the icon so a recycled holder doesn't keep the mark from its earlier
            // item.
            binding.markIcon.setImageDrawable(null)
        }
        binding.root.setOnClickListener {
            // adapterPosition is read when the click happens, so it follows later moves; it can be
            // NO_POSITION, which the adapter filters out.
            onClickListener(adapterPosition)
        }
    }
}
