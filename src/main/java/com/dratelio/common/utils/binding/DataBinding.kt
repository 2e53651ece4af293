/*
 * Data binding adapters that load a non-null URL into a WebView and switch a view between visible
 * and gone.
 */
package com.dratelio.common.utils.binding

import android.view.View
import android.webkit.WebView
import androidx.databinding.BindingAdapter

@BindingAdapter("loadUrl")
fun loadUrl(view: WebView, url: String?) {
    url?.let {
        view.loadUrl(url)
    }
}

@BindingAdapter("isVisible")
fun setIsVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
