/*
 * Events telling the main screen to load the bonus or app graph.
 */
package com.dratelio.casinoslots.app.presentationLayer.main

import com.dratelio.common.event.SpecificEvent

sealed class MainEvents: SpecificEvent {
    class ShowBonusPage : MainEvents()
    class HideBonusPage : MainEvents()
}
