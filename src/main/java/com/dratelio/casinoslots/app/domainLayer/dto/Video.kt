/*
 * Describes one video by title, view count, duration text and thumbnail; every field nullable.
 */
package com.dratelio.casinoslots.app.domainLayer.dto

data class Video(
    val title: String?,
    val viewCount: Int?,
    val duration: String?,
    val thumbnailUrl: String?
)
