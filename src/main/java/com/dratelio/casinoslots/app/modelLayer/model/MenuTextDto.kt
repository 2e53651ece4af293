/*
 * Two optional text strings, read from the JSON keys app and sdk.
 */
package com.dratelio.casinoslots.app.modelLayer.model

import com.squareup.moshi.Json

data class MenuTextDto(
    @Json(name = "app") val app: String?,
    @Json(name = "sdk") val sdk: String?
)
