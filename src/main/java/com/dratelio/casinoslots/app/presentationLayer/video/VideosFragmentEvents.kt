package com.dratelio.casinoslots.app.presentationLayer.video

import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import com.dratelio.common.event.SpecificEvent

/**
 * The class is sealed, so a when over these events can cover every case without an else branch.
 */
sealed class VideosFragmentEvents : SpecificEvent {

    /**
     * Event for navigation to the error popup
     */
    class NavigateToErrorPopup(val errorItem: ErrorItem) : VideosFragmentEvents()

    /**
     * Event for navigation to the video screen
     */
    class NavigateToVideoScreen(val title: String, val url: String) : VideosFragmentEvents()

    /**
     * Event to refresh the videos list
     */
    class RefreshList : VideosFragmentEvents()
}
