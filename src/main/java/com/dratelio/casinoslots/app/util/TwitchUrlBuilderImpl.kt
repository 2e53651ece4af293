/*
 * Builds Twitch player URLs with twitch.tv as the parent value. For example, video 42 gives the
 * player address ending in video=42&parent=twitch.tv.
 */
package com.dratelio.casinoslots.app.util

class TwitchUrlBuilderImpl : TwitchUrlBuilder {
    override fun buildChannelPlayer(channel: String): String = "https://player.twitch.tv/?channel=$channel&parent=$TW_DOMAIN"

    override fun buildVideoPlayer(videoId: Long): String = "https://player.twitch.tv/?video=$videoId&parent=$TW_DOMAIN"

    private companion object {
        const val TW_DOMAIN = "twitch.tv"
    }
}
