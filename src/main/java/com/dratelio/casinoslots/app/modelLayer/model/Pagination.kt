package com.dratelio.casinoslots.app.modelLayer.model

import com.squareup.moshi.Json

/**
 * cursor is absent on the last page.
 */
data class Pagination(
    @Json(name = "cursor") val cursor: String?
)
