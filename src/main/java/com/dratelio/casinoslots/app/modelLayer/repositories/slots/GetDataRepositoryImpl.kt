/*
 * Implements the remote fetch by wrapping the slots API call in handleRequest, whose result is an
 * Either of Failure or the flow data response.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories.slots

import arrow.core.Either
import com.dratelio.casinoslots.app.modelLayer.model.FlowDataResponseDto
import com.dratelio.casinoslots.app.util.api.AppSlotsAPI
import com.dratelio.common.errorHandler.Failure
import com.dratelio.common.errorHandler.handleRequest

class GetDataRepositoryImpl(
    private val api: AppSlotsAPI,
) : GetDataRepository {
    override suspend fun getAllData(
        countryCode: String,
        stateCode: String?,
        userGuid: String,
        isTablet: Boolean,
    ): Either<Failure, FlowDataResponseDto> = handleRequest {
        api.getData(
            userGuid = userGuid,
            isTablet = if (isTablet) 1 else 0,
            appKey = "PUBLICATION_ID_PLACEHOLDER",
            countryCode = countryCode,
            stateCode = stateCode,
        )
    }
}
