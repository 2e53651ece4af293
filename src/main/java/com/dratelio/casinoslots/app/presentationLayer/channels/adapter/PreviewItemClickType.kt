/*
 * Click events for preview rows, under ClickType's specific type; the single case carries the
 * tapped PreviewItem.
 */
package com.dratelio.casinoslots.app.presentationLayer.channels.adapter

import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import com.dratelio.common.base.recycleAdapter.ClickType

sealed class PreviewItemClickType: ClickType.SpecificType() {
    class OnPreviewItemClicked(val item: PreviewItem):PreviewItemClickType()
}
