/*
 * NavigateBack carries no data, so one object instance serves every send.
 */
package com.dratelio.casinoslots.app.presentationLayer.webContent.slot

import com.dratelio.common.event.SpecificEvent

/**
 * One-shot events from WebContentViewModel; each is handled only once.
 */
sealed class WebContentEvents : SpecificEvent {
    data object NavigateBack : WebContentEvents()
}
