/*
 * Makes a ViewPager2 show slices of the neighbouring pages beside the current one. The item
 * decoration pads every page on both sides, while the page transformer slides each other page
 * towards the centre and shrinks its height. Both the padding and the slide use the
 * currentItemHorizontalMargin resource, so one value governs both.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Adds the same horizontal margin to the left and right of every item.
 */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMargin: Int) :
    RecyclerView.ItemDecoration() {

    // The dimension resource is resolved to pixels once, here.
    private val horizontalMarginInPx: Int =
        context.resources.getDimension(horizontalMargin).toInt()

    /**
     * outRect only widens the space RecyclerView leaves around the child; the view's own size is
     * unchanged.
     */
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        outRect.right = horizontalMarginInPx
        outRect.left = horizontalMarginInPx
    }
}

/**
 * Shows a preview of the previous and next items on both sides of the current one.
 */
fun ViewPager2.setPreviewBothSide(nextItemVisibleSize: Int, currentItemHorizontalMargin: Int) {
    // Keeps neighbours laid out so their edges can show as previews.
    offscreenPageLimit = 1

    // Both arguments are dimension resource ids, not pixels.
    val nextItemVisibility = resources.getDimension(nextItemVisibleSize)
    val currentItemHorizontalMarginPx = resources.getDimension(currentItemHorizontalMargin)

    val pageTranslateX =
        nextItemVisibility + currentItemHorizontalMarginPx

    // With 20px visible and 16px margin, position 1 shifts -36px and scales to 0.81.
    setPageTransformer { page, position ->
        page.translationX = -pageTranslateX * position
        // Height drops by 19% per page of distance: position 0 keeps full height, and a page at
        // 0.5 mid-swipe is 0.905 of full height.
        page.scaleY = 1 - (0.19f * abs(position))
    }

    // Each call adds another decoration, so calling this twice on one pager doubles the margins.
    addItemDecoration(HorizontalMarginItemDecoration(context, currentItemHorizontalMargin))
}
