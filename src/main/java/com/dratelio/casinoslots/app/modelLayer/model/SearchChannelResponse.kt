/*
 * Moshi reads only the "id" key; a missing id leaves null.
 */
package com.dratelio.casinoslots.app.modelLayer.model

import com.squareup.moshi.Json

data class SearchChannelResponse(
    @Json(name = "id") val id: Long?
)
