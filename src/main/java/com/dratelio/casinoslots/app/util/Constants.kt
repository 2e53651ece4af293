/*
 * Holds fixed values shared across the slots app: preference and query names, location retry
 * settings, country codes, top-list sizes, period names, a header name, size placeholders in two
 * formats, and the page types with their card icons and colors.
 */
package com.dratelio.casinoslots.app.util

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.dratelio.R

import java.util.concurrent.TimeUnit

object Constants {
    const val QUERY_SLOTS = "slots"
    const val APP_PREFERENCES_NAME = "slots_app_preferences"
    const val REQUEST_LOCATION_RETRY_COUNT = 1
    /**
     * Ten seconds converted to milliseconds, which gives 10000.
     */
    val REQUEST_LOCATION_DELAY_MILLIS: Long = TimeUnit.SECONDS.toMillis(10L)

    const val HTTPS = "https://"
    const val HTTP = "http://"

    const val CODE_USA = "us"
    const val CODE_CA = "ca"

    const val TOP_CHANNELS_COUNT = 3
    const val TOP_VIDEOS_COUNT = 4

    const val PERIOD_DAY = "day"
    const val PERIOD_WEEK = "week"
    const val PERIOD_HIGHLIGHT = "highlight"

    const val CLIENT_ID_NAME = "Client-Id"

    const val REPLACE_STREAM_WIDTH_PATTERN = "{width}"
    const val REPLACE_STREAM_HEIGHT_PATTERN = "{height}"

    /**
     * Video placeholders carry a leading percent sign, unlike the stream ones above, so each kind
     * must be replaced with its own pattern.
     */
    const val REPLACE_VIDEO_WIDTH_PATTERN = "%{width}"
    const val REPLACE_VIDEO_HEIGHT_PATTERN = "%{height}"

    const val VIDEOS_LIMIT = 100

    enum class PageOrder(val value: String, @DrawableRes val iconRes: Int, @ColorRes val backgroundColor: Int) {
        FREE_SPINS_PAGE("Free Spins", R.drawable.ic_free_spins_card, R.color.color_free_spins),
        WELCOME_BONUS_PAGE("Welcome Bonus", R.drawable.ic_welcome_bonus_card, R.color.color_welcome_bonus),
        LIVE_CASINO_PAGE("Live Casino", R.drawable.ic_live_casino_card, R.color.color_live_casino),
        POKER_PAGE("Poker", R.drawable.ic_poker_card, R.color.color_poker),
        UNKNOWN("unknown", R.drawable.ic_welcome_bonus_card, R.color.color_welcome_bonus)
    }
}
