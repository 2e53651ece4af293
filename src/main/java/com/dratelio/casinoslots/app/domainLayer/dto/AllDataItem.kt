/*
 * Converts network responses into domain lists. Each video keeps its title, view count, duration
 * and thumbnail, and each stream's fields are passed to Stream by position. A null data list gives
 * an empty list, and so does a null stream response.
 */
package com.dratelio.casinoslots.app.domainLayer.dto

import com.dratelio.casinoslots.app.modelLayer.model.GetStreamResponse
import com.dratelio.casinoslots.app.modelLayer.model.GetVideosResponse

fun GetVideosResponse.toVideoData(): List<Video> =
    data?.map { video ->
        Video(
            title = video.title,
            viewCount = video.viewCount,
            duration = video.duration,
            thumbnailUrl = video.thumbnailUrl
        )
    } ?: emptyList()

fun GetStreamResponse?.toStreamData(): List<Stream> =
    this?.data?.map { stream ->
        Stream(
            stream.id,
            stream.userLogin,
            stream.userName,
            stream.type,
            stream.title,
            stream.viewerCount,
            stream.thumbnailUrl
        )
    } ?: emptyList()
