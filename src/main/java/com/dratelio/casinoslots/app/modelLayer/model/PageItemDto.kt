/*
 * Moshi fills each property from the JSON key named in @Json; all are nullable, so absent keys
 * give null.
 */
package com.dratelio.casinoslots.app.modelLayer.model

import com.squareup.moshi.Json

data class PageItemDto(
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "cfa_text") val cfaText: String?,
    @Json(name = "rating") val rating: Double?,
    @Json(name = "url") val url: String?,
    @Json(name = "image") val image: String?
)
