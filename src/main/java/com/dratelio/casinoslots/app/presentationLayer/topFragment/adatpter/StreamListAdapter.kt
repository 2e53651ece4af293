/*
 * Shows PreviewItem rows inflated from ItemPreviewBinding and reports taps as
 * StreamClickType.OnStreamClicked. Submitted lists are diffed through DiffPreviewItem. Each bind
 * stores the item in the binding and wires the row click with whatever listener the adapter holds
 * at that moment.
 */
package com.dratelio.casinoslots.app.presentationLayer.topFragment.adatpter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import com.dratelio.common.base.recycleAdapter.BaseHolder
import com.dratelio.common.base.recycleAdapter.OnRecyclerListener
import com.dratelio.common.utils.setOnClickListenerWithInterval
import com.dratelio.databinding.ItemPreviewBinding

class StreamListAdapter :
    ListAdapter<PreviewItem, StreamListAdapter.StreamViewHolder>(DiffPreviewItem) {

    /**
     * Read only when a row binds, so rows bound before a listener is set keep reporting to null
     * until they are rebound.
     */
    var onRecyclerListener: OnRecyclerListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val itemBinding: ItemPreviewBinding = ItemPreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StreamViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: StreamViewHolder, position: Int) {
        val item = getItem(position)
        // Rebinding a recycled holder replaces its click handler, so a tap always reports the item
        // now shown.
        holder.bind(item, onRecyclerListener)
    }

    /**
     * Same effect as assigning onRecyclerListener directly.
     */
    fun setListener(listener: OnRecyclerListener) {
        onRecyclerListener = listener
    }

    class StreamViewHolder(private val bindingView: ItemPreviewBinding) :
        BaseHolder<PreviewItem>(bindingView.root) {
        override fun bind(item: PreviewItem, listener: OnRecyclerListener?) {
            bindingView.video = item
            bindingView.root.setOnClickListenerWithInterval {
                // The lambda captures this item and listener, so a later setListener call does not
                // reach it.
                listener?.onClick(StreamClickType.OnStreamClicked(item))
            }
        }
    }
}
