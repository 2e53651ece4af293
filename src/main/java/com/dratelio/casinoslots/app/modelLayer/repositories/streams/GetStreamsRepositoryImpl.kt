/*
 * Fetches streams for the given user ids in the app language. If the language is not English and
 * the result has no streams, it repeats the same request in the default language. Paging arguments
 * pass unchanged to both requests, and each request runs inside handleRequest, whose Either is
 * returned as is.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories.streams

import arrow.core.Either
import com.dratelio.casinoslots.app.modelLayer.model.GetStreamResponse
import com.dratelio.casinoslots.app.modelLayer.repositories.LanguageRepository
import com.dratelio.casinoslots.app.util.api.AppTwitchAPI
import com.dratelio.common.errorHandler.Failure
import com.dratelio.common.errorHandler.handleRequest

class GetStreamsRepositoryImpl(
    private val api: AppTwitchAPI,
    private val localeRepo: LanguageRepository
) : GetStreamsRepository {
    override suspend fun getStreams(
        userIds: List<Long>,
        after: String?,
        first: Int?
    ): Either<Failure, GetStreamResponse?> {

        val response = handleRequest {
            val language = localeRepo.getAppLanguage()
            api.getStreams(userIds, after = after, first = first, language = language)
        }

        // A failed first request is returned at once, with no fallback.
        if (response.isRight().not()) {
            return response
        }

        if (localeRepo.isCurrentLanguageEnglish()) {
            return response
        }

        val data = response.orNull()?.data
        // A null response or null data counts as empty and leads to the retry.
        if (data.isNullOrEmpty().not()) {
            return response
        }

        // No streams in the app language: retry with the default language
        return handleRequest {
            val language = localeRepo.getDefaultLanguage()
            api.getStreams(userIds, after = after, first = first, language = language)
        }
    }
}
