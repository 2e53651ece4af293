/*
 * Base RecyclerView adapter whose subclasses own the item list; item count and position lookup
 * both read it through getItems.
 */
package com.dratelio.common.base.recycleAdapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseHolder<in T>>() {

    protected var onRecyclerListener: OnRecyclerListener? = null

    fun setData(items: List<T>) {
        setItems(items)
    }

    abstract fun setItems(items: List<T>)

    abstract fun getItems(): List<T>

    override fun getItemCount(): Int = getItems().size

    /**
     * Positions outside the list give null instead of throwing.
     */
    fun getItem(position: Int): T? = getItems().getOrNull(position)

    fun setListener(listener: OnRecyclerListener) {
        onRecyclerListener = listener
    }
}
