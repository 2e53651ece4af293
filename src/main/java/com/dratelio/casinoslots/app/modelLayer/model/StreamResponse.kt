/*
 * Moshi maps the snake_case JSON keys named in @Json onto these properties; every field is
 * nullable, so a missing key still parses.
 */
package com.dratelio.casinoslots.app.modelLayer.model

import com.squareup.moshi.Json

data class StreamResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "user_login") val userLogin: String?,
    @Json(name = "user_name") val userName: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "viewer_count") val viewerCount: Int?,
    @Json(name = "thumbnail_url") val thumbnailUrl: String?
)
