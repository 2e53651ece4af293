/*
 * Moshi-mapped menu entry with a title, an image string and its page items, all nullable.
 */
package com.dratelio.casinoslots.app.modelLayer.model

import com.squareup.moshi.Json

data class MenuItemDto(

    @Json(name = "title") val title: String?,
    @Json(name = "page_items") val pageItems: List<PageItemDto>?,
    @Json(name = "image") val image: String?
)
