/*
 * Converts a stored menu and its pages into display models: the menu title selects a
 * Constants.PageOrder entry, whose icon and background colour go onto the page and are copied into
 * each slot.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model

import com.dratelio.casinoslots.app.db.entities.MergedMenuWithPages
import com.dratelio.casinoslots.app.db.entities.PageItemEntity
import com.dratelio.casinoslots.app.util.Constants

data class MenuPage(
    val id: Long? = null,
    val title: String?,
    val iconRes: Int,
    val backgroundColor: Int,
    val slots: List<SlotItem>,
    var arrowState: ArrowState
)

fun MergedMenuWithPages.toMenuPageItem(): MenuPage {
    /**
     * A title matching no PageOrder value falls back to UNKNOWN instead of failing.
     */
    val pageOrder = Constants.PageOrder.entries.find { it.value == this.menuItem.title }
        ?: Constants.PageOrder.UNKNOWN

    return MenuPage(
        id = this.menuItem.id,
        title = this.menuItem.title,
        iconRes = pageOrder.iconRes,
        backgroundColor = pageOrder.backgroundColor,
        slots = this.slots.map { it.toSlotPageItem(pageOrder.backgroundColor) },
        arrowState = ArrowState.DOWN
    )
}

/**
 * The colour comes from the parent page, not the entity.
 */
fun PageItemEntity.toSlotPageItem(backgroundColor: Int): SlotItem {
    return SlotItem(
        id = this.id,
        backgroundColor = backgroundColor,
        title = this.title,
        image = this.image,
        description = this.description,
        cfaText = this.cfaText,
        rating = this.rating,
        url = this.url
    )
}
