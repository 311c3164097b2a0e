/*
 * Base view holder that inflates a data-binding layout for the parent and keeps the binding, while
 * subclasses fill the views in bind.
 */
package com.example.app.util.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A recyclerview view holder around data-binded view.
 */
abstract class BindingViewHolder<T, VB : ViewDataBinding> private constructor(
    val binding: VB,
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T)

    /**
     * attachToRoot is false because RecyclerView adds the item view itself.
     */
    constructor(@LayoutRes layoutId: Int, parent: ViewGroup) : this(
        DataBindingUtil.inflate<VB>(
            LayoutInflater.from(parent.context), layoutId, parent, false
        )
    )
}
