/*
 * Click event a menu card sends to the recycler listener, carrying the tapped MenuPage.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter

import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.MenuPage
import com.dratelio.common.base.recycleAdapter.ClickType

sealed class MenuClickType : ClickType.SpecificType() {
    class OnClicked(val menuPage: MenuPage) : MenuClickType()
}
