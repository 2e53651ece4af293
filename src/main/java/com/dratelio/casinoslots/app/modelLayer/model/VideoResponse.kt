/*
 * Moshi maps snake_case keys onto properties; duration and viewable stay raw strings, and any
 * missing key leaves its field null.
 */
package com.dratelio.casinoslots.app.modelLayer.model

import com.squareup.moshi.Json

data class VideoResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "user_name") val userName: String?,
    @Json(name = "view_count") val viewCount: Int?,
    @Json(name = "duration") val duration: String?,
    @Json(name = "thumbnail_url") val thumbnailUrl: String?,
    @Json(name = "viewable") val viewable: String?
)
