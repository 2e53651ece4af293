/*
 * Fetches videos and game categories from AppTwitchAPI, wrapping calls in handleRequest so errors
 * come back as Either failures. The list-wide getVideos looks up slot categories, then requests
 * each category's videos in parallel blocks of eight, keeping only public entries, and stops
 * starting blocks once the collected count reaches the limit. Per-category requests use the app
 * language first and repeat with the default language when a non-English query yields nothing.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories.video

import arrow.core.Either
import com.dratelio.casinoslots.app.modelLayer.model.GetCategoriesResponse
import com.dratelio.casinoslots.app.modelLayer.model.GetVideosResponse
import com.dratelio.casinoslots.app.modelLayer.model.Pagination
import com.dratelio.casinoslots.app.modelLayer.model.VideoResponse
import com.dratelio.casinoslots.app.modelLayer.repositories.LanguageRepository
import com.dratelio.casinoslots.app.util.Constants
import com.dratelio.casinoslots.app.util.api.AppTwitchAPI
import com.dratelio.common.errorHandler.Failure
import com.dratelio.common.errorHandler.handleRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking

class GetVideosRepositoryImpl(
    private val api: AppTwitchAPI,
    private val localeRepo: LanguageRepository
) : GetVideosRepository {

    override suspend fun getVideos(
        first: Int,
        period: String?
    ): Either<Failure, GetVideosResponse> = handleRequest {
        val videos = mutableListOf<VideoResponse>()
        // A failed or empty category lookup gives an empty id list, so no video requests run and
        // the response holds no videos.
        val categoryIds = getCategories(Constants.QUERY_SLOTS).orNull()?.data?.mapNotNull { it.id } ?: listOf()
        val chunkedIds = categoryIds.chunked(8)
        // fetch categories in blocks of 8 in parallel until 100 videos are collected
        runBlocking {
            chunkedIds.forEach { block ->
                if (videos.size < Constants.VIDEOS_LIMIT) {
                    block.map { categoryId ->
                        async {
                            getVideoTask(categoryId, first, period)
                        }
                    }.awaitAll().filterNotNull().forEach {
                        videos.addAll(it)
                    }
                }
            }
        }
        GetVideosResponse(videos.take(Constants.VIDEOS_LIMIT), Pagination(""))
    }


    override suspend fun getVideos(
        categoryId: Long,
        first: Int,
        after: String?,
        period: String?
    ): Either<Failure, GetVideosResponse> {

        var result = handleRequest {
            val language = localeRepo.getAppLanguage()
            api.getVideos(
                gameId = categoryId,
                first = first,
                period = period,
                language = language,
                after = after
            )
        }

        // A failure is returned at once, without the default-language retry.
        if (!result.isRight()) {
            return result
        }

        //if the user isn't on English and no data came back, retry with the default language
        if (!localeRepo.isCurrentLanguageEnglish()) {
            // The retry runs only when the first call succeeded with null or empty data, and its
            // result, even a failure, replaces the first one.
            if (result.orNull()?.data.isNullOrEmpty()) {
                result = handleRequest {
                    val language = localeRepo.getDefaultLanguage()
                    api.getVideos(
                        gameId = categoryId,
                        first = first,
                        period = period,
                        language = language,
                        after = after
                    )
                }
            }
        }

        return result
    }

    override suspend fun getCategories(
        query: String,
        first: Int?,
        after: String?
    ): Either<Failure, GetCategoriesResponse> = handleRequest {
        api.getCategories(
            query = query,
            first = first,
            after = after
        )
    }

    /**
     * Calls the API outside handleRequest, so an exception here leaves awaitAll and runBlocking
     * and reaches the enclosing handleRequest, failing the whole batch.
     */
    private suspend fun getVideoTask(gameId: Long, first: Int, period: String?): List<VideoResponse> {
        val lang = localeRepo.getAppLanguage()
        var response = api.getVideos(
            gameId = gameId,
            language = lang,
            first = first,
            period = period
        )

        // Null data counts as empty, so it also triggers the fallback.
        var videos = filterPublicVideos(response) ?: emptyList()

        //if no data on locale try default language
        if (videos.isEmpty() && !localeRepo.isCurrentLanguageEnglish()) {
            val defaultLang = localeRepo.getDefaultLanguage()

            response = api.getVideos(
                gameId = gameId,
                language = defaultLang,
                first = first,
                period = period
            )
            videos = filterPublicVideos(response) ?: emptyList()
        }

        return videos
    }

    private fun filterPublicVideos(response: GetVideosResponse): List<VideoResponse>? {
        // Returns null when the response has no data list, otherwise only entries whose viewable
        // field equals VIEWABLE_PUBLIC.
        return response.data?.filter {
            it.viewable == VIEWABLE_PUBLIC
        }
    }

    companion object {
        private const val VIEWABLE_PUBLIC = "public"
    }
}
