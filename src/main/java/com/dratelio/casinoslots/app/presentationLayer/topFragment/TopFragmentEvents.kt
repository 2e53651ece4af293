/*
 * A sealed set of navigation requests from the top fragment, each a SpecificEvent. Two carry no
 * data; the others carry an error item, or a title and URL.
 */
package com.dratelio.casinoslots.app.presentationLayer.topFragment

import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import com.dratelio.common.event.SpecificEvent

sealed class TopFragmentEvents : SpecificEvent {
    class NavigateToErrorPopup(val errorItem: ErrorItem) : TopFragmentEvents()
    class NavigateToVideosScreen : TopFragmentEvents()
    class NavigateToChannelsScreen : TopFragmentEvents()
    class NavigateToVideoScreen(val title: String, val url: String) : TopFragmentEvents()
}
