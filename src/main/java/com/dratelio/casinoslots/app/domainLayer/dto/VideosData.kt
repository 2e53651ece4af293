/*
 * Wraps a non-null list of Video entries as one payload value.
 */
package com.dratelio.casinoslots.app.domainLayer.dto

data class VideosData(
    val videos: List<Video>
)
