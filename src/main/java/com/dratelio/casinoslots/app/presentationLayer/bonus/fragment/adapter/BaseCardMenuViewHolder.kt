/*
 * Binds one MenuPage into a menu card whose floating button toggles an arrow. bind sends
 * MenuClickType.OnClicked to the listener on each tap and then redraws the arrow.
 * arrowStateChanges is the hook that subclasses extend to react to every arrow change. create
 * always builds the CardMenuViewHolder subclass, inflated without attaching it to the parent.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratelio.R
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.ArrowState
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.MenuPage
import com.dratelio.common.base.recycleAdapter.BaseHolder
import com.dratelio.common.base.recycleAdapter.OnRecyclerListener
import com.dratelio.databinding.ItemMenuCardBinding

abstract class BaseCardMenuViewHolder(
    private val bindingView: ItemMenuCardBinding
) : BaseHolder<MenuPage>(bindingView.root) {

    override fun bind(item: MenuPage, listener: OnRecyclerListener?) {
        // The click listener is set again on every bind, so a recycled holder always reports the
        // item it currently shows.
        bindingView.itemBonusCardFab.setOnClickListener {
            listener?.onClick(MenuClickType.OnClicked(item))
            // Draws the opposite of the bound item's arrowState, so an item in UP shows the DOWN
            // arrow after a tap.
            updateArrowOnClick(item.arrowState)
        }
        // The arrow is set from the item's state before the model is bound, so a recycled card
        // never keeps the previous item's arrow.
        arrowStateChanges(item.arrowState)
        bindingView.model = item
    }

    private fun updateArrowOnClick(arrowState: ArrowState){
        val oppositeState = when(arrowState){
            ArrowState.UP -> ArrowState.DOWN
            ArrowState.DOWN -> ArrowState.UP
        }
        arrowStateChanges(oppositeState)
    }

    private fun updateArrow(arrowState: ArrowState){
        val image = when(arrowState) {
            ArrowState.DOWN -> R.drawable.ic_arrow_show_more
            ArrowState.UP -> R.drawable.ic_arrow_show_more_up
        }
        bindingView.itemBonusCardFab.setImageResource(image)
    }

    open fun arrowStateChanges(arrowState: ArrowState) {
        updateArrow(arrowState)
    }

    companion object {
        fun create(parent: ViewGroup) = CardMenuViewHolder(
            ItemMenuCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
