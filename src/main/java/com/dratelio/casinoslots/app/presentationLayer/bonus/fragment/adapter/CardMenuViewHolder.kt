/*
 * Extends the menu card so that each arrow change also animates the top margin of the card image
 * over 600 ms. DOWN shrinks the margin to 1 px, and UP grows it to the
 * bonus_card_image_padding_bottom dimension.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import com.dratelio.R
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.ArrowState
import com.dratelio.databinding.ItemMenuCardBinding

class CardMenuViewHolder(
    private val bindingView: ItemMenuCardBinding
) : BaseCardMenuViewHolder(bindingView) {

    override fun arrowStateChanges(arrowState: ArrowState) {
        // Calling super first keeps the arrow drawable in step before the margin animation starts.
        super.arrowStateChanges(arrowState)
        updateContainerMargin(arrowState)
    }

    private fun updateContainerMargin(arrowState: ArrowState) {
        val topMargin = with(bindingView.itemBonusCardIv){
            when(arrowState) {
                ArrowState.DOWN -> 1
                ArrowState.UP -> resources.getDimensionPixelOffset(R.dimen.bonus_card_image_padding_bottom)
            }
        }
        setPaddingWithAnimation(topMargin)
    }

    private fun setPaddingWithAnimation(topMargin: Int) {
        object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val params = bindingView.itemBonusCardIv.layoutParams as ViewGroup.MarginLayoutParams
                // The margin grows linearly from zero to the target on every run, not from the
                // current margin. With a 24 px target, interpolatedTime 0.5 gives 12 px.
                params.topMargin = (topMargin * interpolatedTime).toInt()
                bindingView.itemBonusCardIv.layoutParams = params
            }
        }.apply {
            duration = 600L
            bindingView.itemBonusCardIv.startAnimation(this)
        }
    }
}
