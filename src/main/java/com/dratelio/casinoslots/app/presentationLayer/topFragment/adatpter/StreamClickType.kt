/*
 * Defines the one click a stream list row reports, carrying the tapped PreviewItem to the
 * listener.
 */
package com.dratelio.casinoslots.app.presentationLayer.topFragment.adatpter

import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import com.dratelio.common.base.recycleAdapter.ClickType

sealed class StreamClickType : ClickType.SpecificType() {
    class OnStreamClicked(val item: PreviewItem) : StreamClickType()
}
