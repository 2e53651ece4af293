/*
 * Video results in data; unlike the stream and search wrappers, pagination here is nullable.
 */
package com.dratelio.casinoslots.app.modelLayer.model

import com.squareup.moshi.Json

data class GetVideosResponse(
    @Json(name = "data") val data: List<VideoResponse>?,

    @Json(name = "pagination") val pagination: Pagination?
)
