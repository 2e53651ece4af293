/*
 * Backs the top screen with two preview lists, videos and channels, read from the video and stream
 * repositories and exposed as LiveData along with empty-state and pull-to-refresh flags. Loading
 * happens once on creation and again after each successful refresh, where the fetch-and-save use
 * case runs first and the lists are reread only when it succeeds. Failures from that use case
 * become error popup events that all carry the same retry key, and pressing that retry button goes
 * back into the refresh path. Item clicks are turned into player URLs and sent as navigation
 * events through sendEvent.
 */
package com.dratelio.casinoslots.app.presentationLayer.topFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dratelio.R
import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import com.dratelio.casinoslots.app.domainLayer.dto.toPreviewItem
import com.dratelio.casinoslots.app.domainLayer.useCases.FetchAndSaveTopAppDataUseCase
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.StreamsRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.video.VideosRepo
import com.dratelio.casinoslots.app.presentationLayer.topFragment.adatpter.StreamClickType
import com.dratelio.casinoslots.app.presentationLayer.topFragment.adatpter.VideoClickType
import com.dratelio.casinoslots.app.util.Constants
import com.dratelio.casinoslots.app.util.TwitchUrlBuilder
import com.dratelio.common.base.BaseViewModel
import com.dratelio.common.base.recycleAdapter.ClickType
import com.dratelio.common.errorHandler.Failure

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class TopFragmentViewModel(
    private val videosRepo: VideosRepo,
    private val streamsRepo: StreamsRepo,
    private val fetchAndSaveTopAppDataUseCase: FetchAndSaveTopAppDataUseCase,
    private val twitchUrlBuilder: TwitchUrlBuilder,
    private val preferencesRepo: PreferencesRepo
) : BaseViewModel<TopFragmentEvents>() {

    /**
     * Starts false; it is set true when a refresh begins and false once the use case result
     * arrives, whether that result is a failure or a success.
     */
    private val _pullToRefreshVisibility = MutableLiveData(false)
    val isPullToRefreshVisible: LiveData<Boolean> = _pullToRefreshVisibility

    private val _videosData = MutableLiveData<List<PreviewItem>>()
    val videosData: LiveData<List<PreviewItem>> = _videosData

    private val _channelVideosData = MutableLiveData<List<PreviewItem>>()
    val channelVideosData: LiveData<List<PreviewItem>> = _channelVideosData

    /**
     * Mirrors whether the last posted video list was empty, so it stays false before any load and
     * changes only after fetchInitialData runs.
     */
    private val _noVideosDataVisible = MutableLiveData(false)
    val noVideosDataVisible: LiveData<Boolean> = _noVideosDataVisible

    private val _noChannelsDataVisible = MutableLiveData(false)
    val noChannelsDataVisible: LiveData<Boolean> = _noChannelsDataVisible

    /**
     * Reads only what the repositories return, without calling the use case; the reads run on the
     * IO dispatcher, which is why fetchInitialData posts its values instead of setting them.
     */
    fun onCreated() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchInitialData()
        }
    }

    fun onRefreshData() {
        _pullToRefreshVisibility.postValue(true)

        val params = FetchAndSaveTopAppDataUseCase.GetDataParams(Any())
        fetchAndSaveTopAppDataUseCase(
            viewModelScope,
            params = params,
            onResult = { result ->

                result.fold(
                    { failure -> fetchDataFailed(failure) },
                    {
                        // On success the lists are reread in a new coroutine, so the spinner is
                        // hidden on the line below before that reread finishes.
                        viewModelScope.launch(Dispatchers.IO) {
                            fetchInitialData()
                        }
                    }
                )

                _pullToRefreshVisibility.postValue(false)
            }
        )
    }

    /**
     * Videos are posted before channels, and each list posts its data before its empty flag; a
     * result of zero items posts an empty list and sets the matching flag to true.
     */
    private suspend fun fetchInitialData() {
        val videosList = videosRepo.getTopVideos(Constants.TOP_VIDEOS_COUNT)
        val videoPreviewItems = videosList.map { videoEntity -> videoEntity.toPreviewItem() }
        _videosData.postValue(videoPreviewItems)
        _noVideosDataVisible.postValue(videoPreviewItems.isEmpty())

        val channelsList = streamsRepo.getTopStreams(Constants.TOP_CHANNELS_COUNT)
        val channelsPreviewItems = channelsList.map { streamEntity -> streamEntity.toPreviewItem() }
        _channelVideosData.postValue(channelsPreviewItems)
        _noChannelsDataVisible.postValue(channelsPreviewItems.isEmpty())
    }

    /**
     * Branches on the concrete click type from the list adapter; a null title becomes an empty
     * string before it reaches the handlers, and any other ClickType is only logged.
     */
    fun onMainListVideoItemViewClicked(type: ClickType) {
        when (type) {
            is VideoClickType.OnVideoClicked -> {
                val videoId = type.item.id
                val videoTitle = type.item.title
                onVideoItemClicked(videoId, videoTitle ?: "")
            }

            is StreamClickType.OnStreamClicked -> {
                val userLogin = type.item.userLogin
                val streamTitle = type.item.title
                onStreamItemClicked(userLogin, streamTitle ?: "")
            }

            else -> Timber.d("wrong click type - not handled onMainListVideoItemViewClicked")
        }
    }

    /**
     * A null id reaches the URL builder as 0L, and the title is defaulted to empty again.
     */
    private fun onVideoItemClicked(videoId: Long?, videoTitle: String?) {
        val url = twitchUrlBuilder.buildVideoPlayer(videoId ?: 0L)
        sendEvent(TopFragmentEvents.NavigateToVideoScreen(videoTitle ?: "", url))
    }

    /**
     * Streams are opened by the channel's user login rather than an id; both click paths send the
     * same NavigateToVideoScreen event and differ only in the URL built.
     */
    private fun onStreamItemClicked(channelName: String?, videoTitle: String?) {
        val url = twitchUrlBuilder.buildChannelPlayer(channelName ?: "")
        sendEvent(TopFragmentEvents.NavigateToVideoScreen(videoTitle ?: "", url))
    }

    fun onViewVideosClicked() {
        sendEvent(TopFragmentEvents.NavigateToVideosScreen())
    }

    fun onViewChannelsClicked() {
        sendEvent(TopFragmentEvents.NavigateToChannelsScreen())
    }

    /**
     * Maps each failure to one of five popup builders: network, server error and timeout each get
     * their own text, both empty-list errors from the use case share one message, and every other
     * case, including any subtype not listed, falls to the default text.
     */
    private fun fetchDataFailed(failure: Failure) {
        when (failure) {
            Failure.NetworkConnection -> onConnectivityUnavailable()
            Failure.ServerError -> internalServerError()
            Failure.TimeOut -> onTimeout()
            Failure.Unauthorized -> defaultSpecificError()
            Failure.ServiceUnavailable -> defaultSpecificError()
            Failure.NotFound -> defaultSpecificError()
            Failure.Unknown -> defaultSpecificError()
            Failure.UpdateRequired -> defaultSpecificError()
            FetchAndSaveTopAppDataUseCase.Errors.EmptyListOfVideo -> emptyListOfDownloadedItemsError()
            FetchAndSaveTopAppDataUseCase.Errors.EmptyListOfChannels -> emptyListOfDownloadedItemsError()
            else -> defaultSpecificError()
        }
    }

    /**
     * All popup builders differ only in the description string; each uses
     * TOP_FRAGMENT_RETRY_BUTTON_KEY so the popup's button leads back into
     * onErrorActionButtonClicked.
     */
    private fun emptyListOfDownloadedItemsError() {
        val errorItem = ErrorItem(
            title = R.string.error_title,
            description = R.string.error_failed_to_load,
            buttonTitle = R.string.error_retry_button,
            buttonActionKey = TOP_FRAGMENT_RETRY_BUTTON_KEY
        )
        sendEvent(TopFragmentEvents.NavigateToErrorPopup(errorItem))
    }

    private fun internalServerError() {
        val errorItem = ErrorItem(
            title = R.string.error_title,
            description = R.string.error_internal_server_error,
            buttonTitle = R.string.error_retry_button,
            buttonActionKey = TOP_FRAGMENT_RETRY_BUTTON_KEY
        )
        sendEvent(TopFragmentEvents.NavigateToErrorPopup(errorItem))
    }

    private fun onTimeout() {
        val errorItem = ErrorItem(
            title = R.string.error_title,
            description = R.string.error_request_time_out,
            buttonTitle = R.string.error_retry_button,
            buttonActionKey = TOP_FRAGMENT_RETRY_BUTTON_KEY
        )
        sendEvent(TopFragmentEvents.NavigateToErrorPopup(errorItem))
    }

    private fun onConnectivityUnavailable() {
        val errorItem = ErrorItem(
            title = R.string.error_title,
            description = R.string.error_network_connection_unavailable,
            buttonTitle = R.string.error_retry_button,
            buttonActionKey = TOP_FRAGMENT_RETRY_BUTTON_KEY
        )
        sendEvent(TopFragmentEvents.NavigateToErrorPopup(errorItem))
    }

    private fun defaultSpecificError() {
        val errorItem = ErrorItem(
            title = R.string.error_title,
            description = R.string.error_default,
            buttonTitle = R.string.error_retry_button,
            buttonActionKey = TOP_FRAGMENT_RETRY_BUTTON_KEY
        )
        sendEvent(TopFragmentEvents.NavigateToErrorPopup(errorItem))
    }

    /**
     * Only the retry key is acted on; null or any other key is ignored without logging.
     */
    fun onErrorActionButtonClicked(buttonActionKey: String?) {
        when (buttonActionKey) {
            TOP_FRAGMENT_RETRY_BUTTON_KEY -> errorRetryButtonClicked()
        }
    }

    /**
     * Retry runs the full refresh, so the spinner shows again and the use case runs before the
     * lists are reread.
     */
    private fun errorRetryButtonClicked() {
        onRefreshData()
    }

    companion object {
        /**
         * The key is private to this class, so only popups built here can match the retry branch.
         */
        private const val TOP_FRAGMENT_RETRY_BUTTON_KEY = "TOP_FRAGMENT_RETRY_BUTTON_KEY"
    }
}
