/*
 * Holds the SlotItem list for the slot recycler and builds a SlotCardViewHolder for each row. It
 * plays slot_item_show_animation on a card each time that card is bound.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter

import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.dratelio.R
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.SlotItem
import com.dratelio.common.base.recycleAdapter.BaseAdapter
import com.dratelio.common.base.recycleAdapter.BaseHolder

class SlotItemAdapter : BaseAdapter<SlotItem>() {

    private var items: List<SlotItem> = listOf()

    override fun setItems(value: List<SlotItem>) {
        // The whole list is swapped and notifyDataSetChanged rebinds every visible card, so each
        // one animates again.
        items = value
        notifyDataSetChanged()
    }

    override fun getItems(): List<SlotItem> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<SlotItem> {
        return SlotCardViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: BaseHolder<in SlotItem>, position: Int) {
        holder.bind(items[position], onRecyclerListener)
        // This runs on every bind, not only the first, so a card also animates when it scrolls
        // back into view.
        holder.itemView.startAnimation(
            AnimationUtils.loadAnimation(
                holder.itemView.context,
                R.anim.slot_item_show_animation
            )
        )
    }

}
