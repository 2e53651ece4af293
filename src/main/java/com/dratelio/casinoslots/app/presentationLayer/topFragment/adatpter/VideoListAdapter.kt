/*
 * Shows PreviewItem rows inflated from ItemPreviewBinding and reports taps as
 * VideoClickType.OnVideoClicked. Submitted lists are diffed through DiffPreviewItem. Each bind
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

class VideoListAdapter :
    ListAdapter<PreviewItem, VideoListAdapter.VideoViewHolder>(DiffPreviewItem) {

    /**
     * Private, so setListener is the only way to set it. It is read only when a row binds, so
     * earlier rows report nowhere until rebound.
     */
    private var onRecyclerListener: OnRecyclerListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val itemBinding: ItemPreviewBinding = ItemPreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val item = getItem(position)
        // Rebinding a recycled holder replaces its click handler, so a tap always reports the item
        // now shown.
        holder.bind(item, onRecyclerListener)
    }

    fun setListener(listener: OnRecyclerListener) {
        onRecyclerListener = listener
    }

    class VideoViewHolder(private val bindingView: ItemPreviewBinding) :
        BaseHolder<PreviewItem>(bindingView.root) {
        override fun bind(item: PreviewItem, listener: OnRecyclerListener?) {
            bindingView.video = item
            bindingView.root.setOnClickListenerWithInterval {
                // Captures this item and listener; a null listener makes the tap do nothing.
                listener?.onClick(VideoClickType.OnVideoClicked(item))
            }
        }
    }
}
