/*
 * Declares suspending calls that fetch video categories and video lists; each returns Arrow's
 * Either, holding a Failure on the left or the response on the right.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories.video

import arrow.core.Either
import com.dratelio.casinoslots.app.modelLayer.model.GetCategoriesResponse
import com.dratelio.casinoslots.app.modelLayer.model.GetVideosResponse
import com.dratelio.common.errorHandler.Failure

interface GetVideosRepository {

    /**
     * first and after default to null, so a caller may pass only query.
     */
    suspend fun getCategories(
        query: String,
        first: Int? = null,
        after: String? = null,
    ): Either<Failure, GetCategoriesResponse>

    suspend fun getVideos(
        first: Int,
        period: String?
    ): Either<Failure, GetVideosResponse>

    suspend fun getVideos(
        categoryId: Long,
        first: Int,
        after: String?,
        period: String?,
    ): Either<Failure, GetVideosResponse>
}
