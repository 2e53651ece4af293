/*
 * Retrofit service for streaming search and listing endpoints, each a suspend call that returns a
 * response model. Defaults fill common filters, such as day and live for streams or views and
 * highlight for videos. Retrofit leaves out any query argument that is null, so an optional filter
 * is skipped by passing null.
 */
package com.dratelio.casinoslots.app.util.api

import com.dratelio.casinoslots.app.modelLayer.model.GetCategoriesResponse
import com.dratelio.casinoslots.app.modelLayer.model.GetSearchChannelResponse
import com.dratelio.casinoslots.app.modelLayer.model.GetStreamResponse
import com.dratelio.casinoslots.app.modelLayer.model.GetVideosResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AppTwitchAPI {

    @GET("streams")
    suspend fun getStreams(
        @Query("user_id") userIds: List<Long>?,
        @Query("period") period: String = DEFAULT_PERIOD,
        @Query("type") type: String = DEFAULT_TYPE,
        @Query("after") after: String? = null,
        @Query("first") first: Int? = null,
        @Query("language") language: String?,
    ): GetStreamResponse


    @GET("search/categories")
    suspend fun getCategories(
        @Query("query") query: String,
        @Query("first") first: Int? = null,
        @Query("after") after: String? = null,
    ): GetCategoriesResponse

    @GET("search/channels")
    suspend fun searchChannels(
        @Query("query") query: String,
        @Query("live_only") liveOnly: Boolean = true,
        @Query("after") after: String? = null,
    ): GetSearchChannelResponse

    /**
     * Unlike in the other calls, first has no default here and must always be given.
     */
    @GET("videos")
    suspend fun getVideos(
        @Query("game_id") gameId: Long,
        @Query("sort") sort: String = "views",
        @Query("type") type: String = "highlight",
        @Query("first") first: Int,
        @Query("period") period: String?,
        @Query("language") language: String?,
        @Query("after") after: String? = null,
    ): GetVideosResponse
}

private const val DEFAULT_PERIOD = "day"
private const val DEFAULT_TYPE = "live"
