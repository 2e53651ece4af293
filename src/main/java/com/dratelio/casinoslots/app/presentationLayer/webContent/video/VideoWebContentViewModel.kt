/*
 * Holds the web screen's state as LiveData: the URL to show, load progress and whether its bar is
 * visible. It also sets the toolbar title when a page finishes. The fragment feeds it WebView
 * progress and load events, and back clicks become a NavigateBack event.
 */
package com.dratelio.casinoslots.app.presentationLayer.webContent.video

import androidx.lifecycle.MutableLiveData
import com.dratelio.common.base.BaseViewModel

class VideoWebContentViewModel : BaseViewModel<VideoWebContentEvents>() {

    val isContentLoading = MutableLiveData<Boolean>(false)

    val contentProgress = MutableLiveData<Int>(0)

    val contentProgressVisibility = MutableLiveData<Boolean>(true)

    val contentUrl = MutableLiveData<String>()

    /**
     * The title from the arguments; when it is non-null, it overrides any page title.
     */
    private var argsTitle: String? = null


    fun setArgs(url: String, title: String?) {
        handleUrl(url)
        argsTitle = title


    }

    override fun onBackClicked() {
        sendEvent(VideoWebContentEvents.NavigateBack)
    }

    fun onRefreshContent() {
        contentProgressVisibility.value = true
        contentProgress.value = 0
        isContentLoading.value = false
        // Assigning the same value again still notifies observers, so anything bound to the URL
        // gets it afresh.
        contentUrl.value = contentUrl.value
    }


    fun onProgressPageChanged(newProgress: Int) {
        // For example, 40 stores 40, while 100 only hides the bar, so the progress keeps its last
        // value below 100.
        if (newProgress < 100) {
            contentProgress.value = newProgress
        } else contentProgressVisibility.value = false
    }

    fun onLoadingFinished(title: String?) {
        if (argsTitle != null) toolbarTitle.value = argsTitle
        else toolbarTitle.value = title
    }

    private fun handleUrl(url: String) {
        contentUrl.value = url
    }

}
