/*
 * Declares a suspending stream lookup by user ids, with an optional cursor and page size,
 * returning a Failure or a nullable response.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories.streams

import arrow.core.Either
import com.dratelio.casinoslots.app.modelLayer.model.GetStreamResponse
import com.dratelio.common.errorHandler.Failure

interface GetStreamsRepository {

    suspend fun getStreams(
        userIds: List<Long>,
        after: String? = null,
        first: Int? = null
    ): Either<Failure, GetStreamResponse?>
}
