/*
 * Click event a slot card sends to the recycler listener, carrying the SlotItem whose open button
 * was tapped.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter

import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.SlotItem
import com.dratelio.common.base.recycleAdapter.ClickType

sealed class SlotClickType : ClickType.SpecificType() {
    class OnClicked(val item: SlotItem):SlotClickType()
}
