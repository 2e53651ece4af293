/*
 * Shows paged PreviewItem lists in a RecyclerView, creating ChannelViewHolder rows that are each
 * handed the listener stored here. The Paging library diffs incoming pages with
 * STREAMS_COMPARATOR, matching rows by id and then comparing their contents.
 */
package com.dratelio.casinoslots.app.presentationLayer.channels.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import com.dratelio.common.base.recycleAdapter.OnRecyclerListener

class StreamItemAdapter :
    PagingDataAdapter<PreviewItem, ChannelViewHolder>(STREAMS_COMPARATOR) {

    private var onRecyclerListener: OnRecyclerListener? = null

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payloads are not inspected, so a partial change rebinds the whole row.
        onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        return ChannelViewHolder.create(parent, onRecyclerListener)
    }

    companion object {
        /**
         * A marker object, compared by identity, used only as a change payload.
         */
        private val VIEWS_COUNT = Any()

        val STREAMS_COMPARATOR = object : DiffUtil.ItemCallback<PreviewItem>() {
            // Equal ids mean the same row, so an item whose id changes is handled as a removal
            // plus an insertion.
            override fun areItemsTheSame(oldItem: PreviewItem, newItem: PreviewItem): Boolean =
                oldItem.id == newItem.id

            // PreviewItem has copy, so it is a data class, and == compares all of its constructor
            // properties.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: PreviewItem, newItem: PreviewItem): Boolean =
                oldItem == newItem

            // Called only for same-id items whose contents differ. It returns the VIEWS_COUNT
            // marker when sameExceptViewsCount holds, and null otherwise, which asks for a plain
            // rebind.
            override fun getChangePayload(oldItem: PreviewItem, newItem: PreviewItem): Any? {
                if (sameExceptViewsCount(oldItem, newItem)) {
                    return VIEWS_COUNT
                }
                return null
            }
        }

        /**
         * Copies oldItem with newItem's id and compares that copy with newItem.
         */
        private fun sameExceptViewsCount(oldItem: PreviewItem, newItem: PreviewItem): Boolean =
            oldItem.copy(
                id = newItem.id,
            ) == newItem
    }

    /**
     * Holders read the listener only when they are created, so this must run before the adapter
     * creates rows; rows created earlier keep a null listener.
     */
    fun setListener(listener: OnRecyclerListener) {
        onRecyclerListener = listener
    }

}
