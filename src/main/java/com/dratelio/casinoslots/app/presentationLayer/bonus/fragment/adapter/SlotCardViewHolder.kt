/*
 * Shows one SlotItem as a card. bind sends taps on the open button to the listener as
 * SlotClickType.OnClicked and fills five star views from the item's rating. create inflates
 * AboutSlotCardBinding without attaching it to the parent, as RecyclerView expects.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.SlotItem
import com.dratelio.casinoslots.app.util.RatingStarsUtils
import com.dratelio.common.base.recycleAdapter.BaseHolder
import com.dratelio.common.base.recycleAdapter.OnRecyclerListener
import com.dratelio.common.utils.setOnClickListenerWithInterval
import com.dratelio.databinding.AboutSlotCardBinding

class SlotCardViewHolder(
    private val bindingView: AboutSlotCardBinding
) : BaseHolder<SlotItem>(bindingView.root) {

    override fun bind(item: SlotItem, listener: OnRecyclerListener?) {

        with(bindingView.aboutSlotOpenBtn) {
            // The listener is replaced on every bind, so a recycled card reports the item it now
            // shows.
            setOnClickListenerWithInterval {
                listener?.onClick(SlotClickType.OnClicked(item))
            }
        }

        bindingView.model = item
        // The rating is read back through bindingView.model, so the model must be assigned on the
        // line above first. A null rating is passed on to RatingStarsUtils as it is.
        RatingStarsUtils.setRatingStars(
            bindingView.model?.rating,
            bindingView.aboutSlotStarsLayout.aboutSlotOneStarIv,
            bindingView.aboutSlotStarsLayout.aboutSlotTwoStarIv,
            bindingView.aboutSlotStarsLayout.aboutSlotThreeStarIv,
            bindingView.aboutSlotStarsLayout.aboutSlotFourStarIv,
            bindingView.aboutSlotStarsLayout.aboutSlotFiveStarIv
        )
    }

    companion object {
        fun create(parent: ViewGroup) = SlotCardViewHolder(
            AboutSlotCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
