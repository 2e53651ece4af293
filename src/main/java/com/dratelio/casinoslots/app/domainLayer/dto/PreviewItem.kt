/*
 * Turns video and stream sources, whether network responses or database rows, into PreviewItem,
 * one Serializable card model for both kinds. Videos get an empty login, live set to false and a
 * duration rewritten as hh:mm:ss. Streams get an empty duration and are live only when their type
 * is "live".
 */
package com.dratelio.casinoslots.app.domainLayer.dto

import com.dratelio.casinoslots.app.db.entities.StreamEntity
import com.dratelio.casinoslots.app.db.entities.VideoEntity
import com.dratelio.casinoslots.app.modelLayer.model.GetStreamResponse
import com.dratelio.casinoslots.app.modelLayer.model.VideoResponse
import java.io.Serializable
import timber.log.Timber

data class PreviewItem(
    val id: Long? = null,
    val title: String?,
    val userName: String?,
    val userLogin: String?,
    val viewCount: Int?,
    val duration: String?,
    val thumbnailUrl: String?,
    val type: TYPE,
    val live: Boolean
) : Serializable

private const val LIVE_VALUE = "live"

fun VideoResponse.toPreviewItem() = PreviewItem(
    id = this.id,
    title = title,
    userName = userName,
    userLogin = "",
    viewCount = viewCount,
    duration = prettyPrintDuration(duration),
    thumbnailUrl = thumbnailUrl,
    type = TYPE.VIDEO,
    live = false
)

fun VideoEntity.toPreviewItem() = PreviewItem(
    id = this.id,
    title = title,
    userName = userName,
    userLogin = "",
    viewCount = viewCount,
    duration = prettyPrintDuration(duration),
    thumbnailUrl = thumbnailUrl,
    type = TYPE.VIDEO,
    live = false
)

fun StreamEntity.toPreviewItem() = PreviewItem(
    id = this.id,
    title = title,
    userName = userName,
    userLogin = userLogin,
    viewCount = viewerCount,
    duration = "",
    thumbnailUrl = thumbnailUrl,
    type = TYPE.STREAM,
    live = type == LIVE_VALUE
)

fun GetStreamResponse.toPreviewData(): List<PreviewItem> =

    data?.map { video ->
        PreviewItem(
            id = video.id,
            title = video.title,
            userName = video.userName,
            userLogin = video.userLogin,
            viewCount = video.viewerCount,
            duration = "",
            thumbnailUrl = video.thumbnailUrl,
            type = TYPE.STREAM,
            live = video.type == LIVE_VALUE // convert string to boolean
        )
    } ?: emptyList()


//converts given duration into hh:mm:ss format
private fun prettyPrintDuration(duration: String?): String {
    // A null duration becomes an empty string, which parses to 0 seconds and so prints "00:00:00"
    // rather than "".
    val value = duration ?: ""
    return try {
        val totalSeconds = parseDurationToSeconds(value)
        formatSecondsToTime(totalSeconds)
    } catch (e: Exception) {
        // Reached when a part is not a number; for example, "abc" makes toLong throw, so the
        // caller gets an empty string.
        Timber.d("Fail to pretty print duration. Value is <${duration}>")
        return ""
    }
}

private fun parseDurationToSeconds(timeString: String): Long {
    // Splitting on the unit letters keeps only the numbers, so "1h2m3s" gives [1, 2, 3] once the
    // trailing empty piece is dropped.
    val parts = timeString.split(Regex("[hms]")).filter { it.isNotBlank() }
    val values = parts.map { it.toLong() }
    // Branches run from the most units to the fewest, so each later test sees only strings the
    // earlier ones missed. Values are matched by position, not by unit.
    return when {
        timeString.contains("h") && timeString.contains("m") && timeString.contains("s") -> {
            values.getOrElse(0) { 0L } * 3600 + values.getOrElse(1) { 0L } * 60 + values.getOrElse(
                2
            ) { 0L }
        }

        timeString.contains("m") && timeString.contains("s") -> {
            values.getOrElse(0) { 0L } * 60 + values.getOrElse(1) { 0L }
        }

        // For example, "1h5s" gives 3600 + 5 = 3605 seconds.
        timeString.contains("h") && timeString.contains("s") -> values.getOrElse(0) { 0L } * 3600 + values.getOrElse(1) { 0L }
        // Here "s" appears without "m" or "h". Strings with "h" and "m" but no "s", such as
        // "1h30m", fall through to the last branch and give 3600 + 1800 = 5400.
        timeString.contains("s") -> values.getOrElse(0) { 0L }
        // For example, "30m" gives 1800 seconds.
        timeString.contains("m") && !timeString.contains("h") -> values.getOrElse(0) { 0L } * 60
        else -> values.getOrElse(0) { 0L } * 3600 + values.getOrElse(1) { 0L } * 60 + values.getOrElse(
            2
        ) { 0L }
    }
}

private fun formatSecondsToTime(totalSeconds: Long): String {
    // Hours are not wrapped at 24, so 90000 seconds prints as "25:00:00".
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}
