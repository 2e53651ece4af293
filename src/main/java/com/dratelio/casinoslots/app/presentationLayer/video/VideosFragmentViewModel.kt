/*
 * Backs the videos list screen. It exposes a paged stream of preview items, turns item clicks into
 * navigation to a video player URL, and maps paging load failures to an error popup. The view
 * reports load errors through fetchDataFailed, which classifies the throwable with
 * handlePagingError and sends NavigateToErrorPopup with an ErrorItem that carries the retry key.
 * When the popup's button comes back through onErrorActionButtonClicked with that key, a
 * RefreshList event asks the view to reload. All outcomes reach the view as events sent through
 * sendEvent.
 */
package com.dratelio.casinoslots.app.presentationLayer.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dratelio.R
import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import com.dratelio.casinoslots.app.presentationLayer.channels.adapter.PreviewItemClickType
import com.dratelio.casinoslots.app.presentationLayer.video.paging.VideoByPageRepository
import com.dratelio.casinoslots.app.util.TwitchUrlBuilder
import com.dratelio.common.base.BaseViewModel
import com.dratelio.common.base.recycleAdapter.ClickType
import com.dratelio.common.errorHandler.Failure
import com.dratelio.common.errorHandler.handlePagingError

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

class VideosFragmentViewModel(
    private val twitchUrlBuilder: TwitchUrlBuilder,
    videoByPageRepository: VideoByPageRepository
) : BaseViewModel<VideosFragmentEvents>() {

    /**
     * Starts false, and nothing in this class writes it, so any change comes from whoever holds
     * this public MutableLiveData.
     */
    val noDataVisible = MutableLiveData(false)

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a recreated view collects the same paged
     * data instead of starting a new load. Pages hold PAGE_SIZE, which is 20 items.
     */
    val videosPagingFlow: Flow<PagingData<PreviewItem>> = videoByPageRepository
        .pagedSourceVideo(PAGE_SIZE)
        .cachedIn(viewModelScope)

    fun onListVideoItemViewClicked(type: ClickType) {
        when (type) {
            is PreviewItemClickType.OnPreviewItemClicked -> {
                // A missing title becomes an empty string here; the id may still be null and is
                // handled below.
                onVideoItemClicked(videoId = type.item.id, title = type.item.title.orEmpty())
            }
            else -> {
                Timber.d("wrong click type - not handled onListVideoItemViewClicked")
            }
        }
    }

    private fun onVideoItemClicked(videoId: Long?, title: String?) {
        // A null id falls back to 0, so a player URL is still built and navigation still happens.
        // For example, a null id leads to buildVideoPlayer(0).
        val url = twitchUrlBuilder.buildVideoPlayer(videoId ?: 0L)
        sendEvent(
            event = VideosFragmentEvents.NavigateToVideoScreen(
                title = title.orEmpty(),
                url = url
            )
        )
    }

    fun fetchDataFailed(throwable: Throwable) {
        fetchDataFailed(failure = handlePagingError(throwable))
    }

    /**
     * Only timeouts, lost connections and server errors get their own message; every other
     * Failure, including the else branch, shows the default text. All four popups share the same
     * title, retry label and retry key.
     */
    private fun fetchDataFailed(failure: Failure) {
        when (failure) {
            is Failure.Unauthorized -> defaultSpecificError()
            is Failure.TimeOut -> onTimeout()
            is Failure.ServiceUnavailable -> defaultSpecificError()
            is Failure.NetworkConnection -> onConnectivityUnavailable()
            is Failure.ServerError -> internalServerError()
            is Failure.NotFound -> defaultSpecificError()
            is Failure.Unknown -> defaultSpecificError()
            is Failure.UpdateRequired -> defaultSpecificError()
            else -> defaultSpecificError()
        }
    }

    private fun internalServerError() {
        sendEvent(
            event = VideosFragmentEvents.NavigateToErrorPopup(
                errorItem = ErrorItem(
                    title = R.string.error_title,
                    description = R.string.error_internal_server_error,
                    buttonTitle = R.string.error_retry_button,
                    buttonActionKey = VIDEOS_FRAGMENT_RETRY_BUTTON_KEY
                )
            )
        )
    }

    private fun onTimeout() {
        sendEvent(
            event = VideosFragmentEvents.NavigateToErrorPopup(
                errorItem = ErrorItem(
                    title = R.string.error_title,
                    description = R.string.error_request_time_out,
                    buttonTitle = R.string.error_retry_button,
                    buttonActionKey = VIDEOS_FRAGMENT_RETRY_BUTTON_KEY
                )
            )
        )
    }

    private fun onConnectivityUnavailable() {
        sendEvent(
            event = VideosFragmentEvents.NavigateToErrorPopup(
                errorItem = ErrorItem(
                    title = R.string.error_title,
                    description = R.string.error_network_connection_unavailable,
                    buttonTitle = R.string.error_retry_button,
                    buttonActionKey = VIDEOS_FRAGMENT_RETRY_BUTTON_KEY
                )
            )
        )
    }

    private fun defaultSpecificError() {
        sendEvent(
            event = VideosFragmentEvents.NavigateToErrorPopup(
                errorItem = ErrorItem(
                    title = R.string.error_title,
                    description = R.string.error_default,
                    buttonTitle = R.string.error_retry_button,
                    buttonActionKey = VIDEOS_FRAGMENT_RETRY_BUTTON_KEY
                )
            )
        )
    }

    /**
     * A null key or a key from another screen is ignored, so only this screen's retry button
     * triggers a refresh.
     */
    fun onErrorActionButtonClicked(buttonActionKey: String?) {
        if (buttonActionKey == VIDEOS_FRAGMENT_RETRY_BUTTON_KEY) {
            errorRetryButtonClicked()
        }
    }

    private fun errorRetryButtonClicked() {
        sendEvent(VideosFragmentEvents.RefreshList())
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val VIDEOS_FRAGMENT_RETRY_BUTTON_KEY = "VIDEOS_FRAGMENT_RETRY_BUTTON_KEY"
    }
}
