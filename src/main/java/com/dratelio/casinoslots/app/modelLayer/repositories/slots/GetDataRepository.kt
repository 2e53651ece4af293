/*
 * Declares the contract for fetching flow data remotely, with any failure returned as the Left
 * side of an Either.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories.slots

import arrow.core.Either
import com.dratelio.casinoslots.app.modelLayer.model.FlowDataResponseDto
import com.dratelio.common.errorHandler.Failure

interface GetDataRepository {
    suspend fun getAllData(
        countryCode: String,
        stateCode: String?,
        userGuid: String,
        isTablet: Boolean,
    ): Either<Failure, FlowDataResponseDto>
}
