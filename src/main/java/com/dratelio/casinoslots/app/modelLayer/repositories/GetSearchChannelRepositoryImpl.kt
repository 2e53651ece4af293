/*
 * Runs a channel search with a fixed query from Constants, passing the caller's after value
 * unchanged; handleRequest turns the outcome of the API call into the Either result.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories

import arrow.core.Either
import com.dratelio.casinoslots.app.modelLayer.model.GetSearchChannelResponse
import com.dratelio.casinoslots.app.util.Constants
import com.dratelio.casinoslots.app.util.api.AppTwitchAPI
import com.dratelio.common.errorHandler.Failure
import com.dratelio.common.errorHandler.handleRequest

class GetSearchChannelRepositoryImpl(
    private val api: AppTwitchAPI,
) : GetSearchChannelRepository {
    override suspend fun getSearchChannel(after: String?): Either<Failure, GetSearchChannelResponse> {
        return handleRequest {
            // A null after is passed as-is.
            api.searchChannels(Constants.QUERY_SLOTS, after = after)
        }
    }
}
