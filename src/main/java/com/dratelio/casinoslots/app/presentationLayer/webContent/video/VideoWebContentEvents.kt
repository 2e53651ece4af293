/*
 * One-shot events from the video view model to its fragment; back navigation is the only one.
 */
package com.dratelio.casinoslots.app.presentationLayer.webContent.video

import com.dratelio.common.event.SpecificEvent

sealed class VideoWebContentEvents : SpecificEvent {
    data object NavigateBack : VideoWebContentEvents()
}
