/*
 * Saves the caller's country and optional state, fetches all slot data for them using the stored
 * user UUID, and replaces locally stored slot data when the response has menu items. Fetch
 * failures pass through unchanged, and an empty menu list becomes NoData.
 */
package com.dratelio.casinoslots.app.domainLayer.useCases

import arrow.core.Either
import arrow.core.left
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.GetDataRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.SlotsDataRepo
import com.dratelio.common.base.BaseUseCase
import com.dratelio.common.errorHandler.Failure
import kotlinx.coroutines.flow.first

class FetchAndSaveBonusAppDataUseCase(
    private val preferencesRepo: PreferencesRepo,
    private val getDataRepository: GetDataRepository,
    private val slotsDataRepo: SlotsDataRepo,
) : BaseUseCase<FetchAndSaveBonusAppDataUseCase.GetDataParams, Any>() {


    sealed class Errors : Failure.FeatureFailure() {
        object NoData : Errors()
    }

    /**
     * isTablet defaults to true, but an explicit null is sent to the fetch as false.
     */
    data class GetDataParams(
        val countryCode: String,
        val stateCode: String?,
        val isTablet: Boolean? = true,
    )

    override suspend fun run(params: GetDataParams): Either<Failure, Any> {
        val countryCode = params.countryCode
        val stateCode = params.stateCode

        preferencesRepo.saveCountryCode(countryCode)
        /**
         * A null or empty state skips this save, leaving any stored state untouched.
         */
        if (!stateCode.isNullOrEmpty()) preferencesRepo.saveCountryState(stateCode)

        /**
         * first() suspends until the UUID flow emits, then takes that single value.
         */
        val uuid = preferencesRepo.getUniqueUserUUID.first()
        return when (
            val result =
                getDataRepository.getAllData(
                    countryCode = countryCode,
                    stateCode = stateCode,
                    userGuid = uuid,
                    isTablet = params.isTablet ?: false,
                )
        ) {
            is Either.Left -> {
                result.value.left()
            }
            is Either.Right -> {
                val slotData = result.value
                // A null or empty menu list counts as no data, and nothing stored is changed.
                if (slotData.flow.menuItems.isNullOrEmpty()) {
                    Errors.NoData.left()
                } else {
                    preferencesRepo.clearGoto()
                    // A null entryFlow or goto is saved as an empty string.
                    preferencesRepo.saveGoto(slotData.flow.entryFlow?.goto ?: "")

                    // Deleting first means stored slot data holds only this response.
                    slotsDataRepo.deleteAllData()
                    slotsDataRepo.saveFlowData(slotData)
                    // Success carries no payload, only a plain marker object
                    result.map { Any() }
                }
            }
        }
    }
}
