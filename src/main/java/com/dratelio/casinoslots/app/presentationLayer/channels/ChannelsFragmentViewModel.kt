/*
 * Drives the channels list: it exposes a paged flow of preview items and turns clicks and paging
 * failures into events. A clicked item's userLogin is passed to twitchUrlBuilder, and the
 * resulting url is sent as NavigateToVideoScreen. A paging error becomes a Failure and then an
 * error popup whose retry button carries a private key. When that key comes back through
 * onErrorActionButtonClicked, the view model sends RefreshList.
 */
package com.dratelio.casinoslots.app.presentationLayer.channels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dratelio.R
import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import com.dratelio.casinoslots.app.presentationLayer.channels.ChannelsFragmentEvents.NavigateToErrorPopup
import com.dratelio.casinoslots.app.presentationLayer.channels.ChannelsFragmentEvents.NavigateToVideoScreen
import com.dratelio.casinoslots.app.presentationLayer.channels.ChannelsFragmentEvents.RefreshList
import com.dratelio.casinoslots.app.presentationLayer.channels.adapter.PreviewItemClickType
import com.dratelio.casinoslots.app.presentationLayer.channels.paging.ChannelsByPageRepository
import com.dratelio.casinoslots.app.util.TwitchUrlBuilder
import com.dratelio.common.base.BaseViewModel
import com.dratelio.common.base.recycleAdapter.ClickType
import com.dratelio.common.errorHandler.Failure
import com.dratelio.common.errorHandler.handlePagingError
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class ChannelsFragmentViewModel(
  private val twitchUrlBuilder: TwitchUrlBuilder,
  channelsByPageRepository: ChannelsByPageRepository,
) : BaseViewModel<ChannelsFragmentEvents>() {

  /**
   * Starts false, and nothing in this class writes to it.
   */
  val noDataVisible: MutableLiveData<Boolean> = MutableLiveData(false)

  /**
   * Built once at construction with pages of PAGE_SIZE (20) items. cachedIn keeps the loaded pages
   * for the view model's lifetime, so a new collector reuses them.
   */
  val channelsPagingFlow: Flow<PagingData<PreviewItem>> = channelsByPageRepository
    .pagedSourceChannels(PAGE_SIZE)
    .cachedIn(viewModelScope)

  fun onStreamItemViewClicked(type: ClickType) {
    // Only OnPreviewItemClicked is acted on; any other ClickType is just logged.
    when (type) {
      is PreviewItemClickType.OnPreviewItemClicked -> onStreamItemClicked(type.item.userLogin, type.item.title.orEmpty())
      else -> Timber.d("wrong click type - not handled onListVideoItemViewClicked")
    }
  }

  private fun onStreamItemClicked(channel: String?, title: String?) {
    // Nulls become empty strings here, so NavigateToVideoScreen never carries null.
    val channelUrl = twitchUrlBuilder.buildChannelPlayer(channel.orEmpty())
    sendEvent(NavigateToVideoScreen(title.orEmpty(), channelUrl))
  }

  fun fetchDataFailed(throwable: Throwable) {
    // handlePagingError turns the throwable into a Failure, and the private overload then picks
    // the popup.
    fetchDataFailed(handlePagingError(throwable))
  }

  // Maps the paging failure to the matching error popup
  private fun fetchDataFailed(failure: Failure) {
    // Only ServerError, NetworkConnection and TimeOut get their own descriptions; every other
    // Failure falls to error_default. For example, Unauthorized goes to defaultSpecificError.
    when (failure) {
      Failure.ServerError -> internalServerError()
      Failure.NetworkConnection -> onConnectivityUnavailable()
      Failure.TimeOut -> onTimeout()
      Failure.Unauthorized,
      Failure.ServiceUnavailable,
      Failure.NotFound,
      Failure.Unknown,
      Failure.UpdateRequired -> defaultSpecificError()
      else -> defaultSpecificError()
    }
  }

  private fun internalServerError() {
    // The popups share the title and the retry button and differ only in description. The key is
    // what lets a later button press be recognised.
    sendEvent(NavigateToErrorPopup(ErrorItem(
      title = R.string.error_title,
      description = R.string.error_internal_server_error,
      buttonTitle = R.string.error_retry_button,
      buttonActionKey = CHANNELS_FRAGMENT_RETRY_BUTTON_KEY
    )))
  }

  private fun onTimeout() {
    sendEvent(NavigateToErrorPopup(ErrorItem(
      title = R.string.error_title,
      description = R.string.error_request_time_out,
      buttonTitle = R.string.error_retry_button,
      buttonActionKey = CHANNELS_FRAGMENT_RETRY_BUTTON_KEY
    )))
  }

  private fun onConnectivityUnavailable() {
    sendEvent(NavigateToErrorPopup(ErrorItem(
      title = R.string.error_title,
      description = R.string.error_network_connection_unavailable,
      buttonTitle = R.string.error_retry_button,
      buttonActionKey = CHANNELS_FRAGMENT_RETRY_BUTTON_KEY
    )))
  }

  private fun defaultSpecificError() {
    sendEvent(NavigateToErrorPopup(ErrorItem(
      title = R.string.error_title,
      description = R.string.error_default,
      buttonTitle = R.string.error_retry_button,
      buttonActionKey = CHANNELS_FRAGMENT_RETRY_BUTTON_KEY
    )))
  }

  fun onErrorActionButtonClicked(buttonActionKey: String?) {
    // Any other key, including null, does nothing.
    when (buttonActionKey) {
      CHANNELS_FRAGMENT_RETRY_BUTTON_KEY -> errorRetryButtonClicked()
    }
  }

  private fun errorRetryButtonClicked() {
    sendEvent(RefreshList())
  }

  companion object {
    /**
     * It only has to match itself: it is written into every ErrorItem and compared on the button
     * press.
     */
    private const val CHANNELS_FRAGMENT_RETRY_BUTTON_KEY = "CHANNELS_FRAGMENT_RETRY_BUTTON_KEY"
    private const val PAGE_SIZE = 20
  }
}
