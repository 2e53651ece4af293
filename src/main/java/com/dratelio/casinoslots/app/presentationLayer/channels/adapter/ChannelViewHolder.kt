/*
 * Wraps one inflated preview row. create inflates the binding against the parent, and bind pushes
 * a PreviewItem into the layout's video variable and sends root clicks to the listener given at
 * creation.
 */
package com.dratelio.casinoslots.app.presentationLayer.channels.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import com.dratelio.common.base.recycleAdapter.OnRecyclerListener
import com.dratelio.common.utils.setOnClickListenerWithInterval
import com.dratelio.databinding.ItemPreviewBinding

class ChannelViewHolder(
    private val bindingView: ItemPreviewBinding,
    private val listener: OnRecyclerListener?,
) : RecyclerView.ViewHolder(bindingView.root) {

    private var item: PreviewItem? = null

    fun bind(item: PreviewItem?) {
        this.item = item
        this.bindingView.video = item
       // The click handler is set again on every bind, so it captures the item of the current
       // bind. A null item or a null listener makes the click do nothing.
       bindingView.root.setOnClickListenerWithInterval {
           item?.let {
               listener?.onClick(PreviewItemClickType.OnPreviewItemClicked(it))
           }
       }
    }

    companion object {
        fun create(parent: ViewGroup, listener: OnRecyclerListener?): ChannelViewHolder {
            // attachToParent is false because RecyclerView attaches the holder's view itself.
            val bindingView: ItemPreviewBinding =
                ItemPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ChannelViewHolder(bindingView, listener)
        }
    }
}
