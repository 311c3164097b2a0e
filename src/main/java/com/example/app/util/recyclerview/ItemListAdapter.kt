/*
 * Adapter base that diffs submitted lists through comparisons the subclass supplies, with
 * DiffCallback forwarding to whichever adapter is attached. Each item's layout id serves as its
 * view type.
 */
package com.example.app.util.recyclerview

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

private class DiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    /**
     * Set only while the adapter is attached to a RecyclerView; when it is null, both comparisons
     * return false, so every item is treated as different.
     */
    private var adapter: ItemListAdapter<T>? = null

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        adapter?.areItemsTheSame(oldItem, newItem) ?: false

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        adapter?.areContentsTheSame(oldItem, newItem) ?: false

    fun setAdapter(adapter: ItemListAdapter<T>?) {
        this.adapter = adapter
    }
}

abstract class ItemListAdapter<T : Any> private constructor(
    private val differ: DiffCallback<T>
) : ListAdapter<T, BindingViewHolder<in T, out ViewDataBinding>>(differ) {
    /**
     * The callback has to exist before the superclass constructor receives it, so it is created
     * here and bound to this adapter only on attach.
     */
    constructor() : this(DiffCallback())

    override fun onBindViewHolder(holder: BindingViewHolder<in T, out ViewDataBinding>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<T, ViewDataBinding> {
        return createBindingViewHolder(parent, viewType) as BindingViewHolder<T, ViewDataBinding>
    }

    abstract fun createBindingViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<*, ViewDataBinding>

    /**
     * Because the view type is a layout id, createBindingViewHolder receives a layout id that it
     * can pass to BindingViewHolder's constructor.
     */
    override fun getItemViewType(position: Int) = getLayoutId(getItem(position))

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        differ.setAdapter(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        differ.setAdapter(null)
    }

    abstract fun getLayoutId(item: T): Int

    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean
}
