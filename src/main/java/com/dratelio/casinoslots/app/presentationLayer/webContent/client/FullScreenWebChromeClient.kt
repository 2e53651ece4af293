/*
 * Puts a page's full-screen view directly into the activity's decor view and takes it out again.
 * The view and its callback are kept in two fields between onShowCustomView and onHideCustomView.
 * Subclasses only supply the activity.
 */
package com.dratelio.casinoslots.app.presentationLayer.webContent.client

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

/**
 * Shows the page's full-screen view (a video) over the whole window of the activity that
 * requestFragmentActivity returns, and removes it when the page leaves full screen.
 */
abstract class FullScreenWebChromeClient : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    abstract fun requestFragmentActivity(): FragmentActivity

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // Both are kept so that the later hide removes this exact view and notifies this exact
        // callback.
        customView = view
        customViewCallback = callback
        (requestFragmentActivity().window.decorView as ViewGroup).addView(
            view,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun onHideCustomView() {
        (requestFragmentActivity().window.decorView as ViewGroup).removeView(customView)
        customView = null
        // Tells the page the full-screen view is gone.
        customViewCallback?.onCustomViewHidden()
        // Clearing both fields means a repeated hide has no callback left to notify.
        customViewCallback = null
    }
}
