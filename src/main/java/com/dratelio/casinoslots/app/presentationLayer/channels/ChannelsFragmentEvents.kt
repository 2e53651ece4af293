/*
 * The one-shot events the channels view model sends to its screen: open a video at a url, show an
 * error popup, or reload the list.
 */
package com.dratelio.casinoslots.app.presentationLayer.channels

import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import com.dratelio.common.event.SpecificEvent

sealed class ChannelsFragmentEvents : SpecificEvent {
  class NavigateToVideoScreen(val title: String, val url: String) : ChannelsFragmentEvents()
  class NavigateToErrorPopup(val errorItem: ErrorItem) : ChannelsFragmentEvents()
  class RefreshList : ChannelsFragmentEvents()
}
