/*
 * Moshi-mapped flow made of a title, an entry step and menu items, each of which may be null.
 */
package com.dratelio.casinoslots.app.modelLayer.model

import com.squareup.moshi.Json

data class FlowDataDto(
    @Json(name = "title") val title: String?,
    @Json(name = "entry_flow") val entryFlow: EntryFlowDto?,
    @Json(name = "menu_items") val menuItems: List<MenuItemDto>?
)
