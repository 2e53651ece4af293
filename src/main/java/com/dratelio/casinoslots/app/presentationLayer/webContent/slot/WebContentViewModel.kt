/*
 * Holds the observable state of the web content screen: the URL to load, the progress value and
 * its visibility, a loading flag, and the toolbar title from BaseViewModel. The fragment feeds
 * progress and the finished title in. A refresh resets the progress state and re-emits the URL.
 */
package com.dratelio.casinoslots.app.presentationLayer.webContent.slot

import androidx.lifecycle.MutableLiveData
import com.dratelio.R
import com.dratelio.common.base.BaseViewModel
import com.dratelio.common.utils.ResourceProvider

/**
 * The toolbar reads "loading" until the page's title arrives.
 */
class WebContentViewModel(resourceProvider: ResourceProvider) : BaseViewModel<WebContentEvents>() {

    init {
        toolbarTitle.value = resourceProvider.getString(R.string.web_content_loading)
    }

    val isContentLoading = MutableLiveData<Boolean>(false)

    val contentProgress = MutableLiveData<Int>(0)

    val contentProgressVisibility = MutableLiveData<Boolean>(true)

    val contentUrl = MutableLiveData<String>()

    override fun onBackClicked() {
        sendEvent(WebContentEvents.NavigateBack)
    }

    fun onRefreshContent() {
        contentProgressVisibility.value = true
        contentProgress.value = 0
        isContentLoading.value = false
        // Reassigns the same URL so that the bound web view loads it again.
        contentUrl.value = contentUrl.value
    }

    fun setUrl(url: String) {
        contentUrl.value = url
    }

    /**
     * Example: 45 shows 45, while 100 hides the bar and leaves contentProgress at its last value
     * below 100, which is why a refresh sets both back.
     */
    fun onProgressPageChanged(newProgress: Int) {
        // Below 100 the bar shows the value; at 100 it is hidden.
        if (newProgress < 100) contentProgress.value = newProgress
        else contentProgressVisibility.value = false
    }

    /**
     * A null title replaces the loading text with null.
     */
    fun onLoadingFinished(title: String?) {
        toolbarTitle.value = title
    }
}
