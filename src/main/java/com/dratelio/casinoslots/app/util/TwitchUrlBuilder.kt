/*
 * Builds player page URLs for a named channel or for a numeric video.
 */
package com.dratelio.casinoslots.app.util

interface TwitchUrlBuilder {
    fun buildChannelPlayer(channel: String): String
    fun buildVideoPlayer(videoId: Long): String
}
