/*
 * Defines the one click a video list row reports, carrying the tapped PreviewItem to the listener.
 */
package com.dratelio.casinoslots.app.presentationLayer.topFragment.adatpter

import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import com.dratelio.common.base.recycleAdapter.ClickType

sealed class VideoClickType : ClickType.SpecificType() {
    class OnVideoClicked(val item: PreviewItem) : VideoClickType()
}
