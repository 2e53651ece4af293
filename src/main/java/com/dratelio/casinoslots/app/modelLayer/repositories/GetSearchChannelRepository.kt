/*
 * Contract for channel search; failures come back as a Failure on the left side of the Either.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories

import arrow.core.Either
import com.dratelio.casinoslots.app.modelLayer.model.GetSearchChannelResponse
import com.dratelio.common.errorHandler.Failure

interface GetSearchChannelRepository {
    suspend fun getSearchChannel(after: String? = null): Either<Failure, GetSearchChannelResponse>
}
