package com.dratelio.casinoslots.app.domainLayer.useCases.location

import android.location.Geocoder
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.dratelio.casinoslots.app.domainLayer.permissions.PermissionHandler
import com.dratelio.casinoslots.app.util.Constants
import com.dratelio.casinoslots.app.util.getAddress
import com.dratelio.common.base.BaseUseCase
import com.dratelio.common.errorHandler.Failure
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * A use case class that fetches the user's location and converts it to a more readable format.
 *
 * This use case uses the FusedLocationProviderClient to get the user's location, and then uses
 * a Geocoder to convert the latitude and longitude to a country code and, for the US and Canada,
 * a state abbreviation. The resulting data is then returned as a GetLocationResult object.
 */
class FetchLocationUseCase(
    private val locationClient: FusedLocationProviderClient,
    private val geoCoder: Geocoder,
    private val permissionHandler: PermissionHandler
) : BaseUseCase<FetchLocationUseCase.GetLocationParams, FetchLocationUseCase.GetLocationResult>() {

    /**
     * Represents the possible errors that can occur during the location request operation.
     */
    sealed class Errors : Failure.FeatureFailure() {
        object LocationFail : Errors()
        object LocationNoPermission : Errors()
    }

    /**
     * The parameters for the location request operation.
     */
    data class GetLocationParams(val non: Any)

    /**
     * Runs the location request operation and returns the result.
     * @param params The parameters for the location request operation.
     * @return The result of the location request operation.
     */

    override suspend fun run(params: GetLocationParams): Either<Failure, GetLocationResult> {
        Timber.d("Start fetching location")
        /**
         * The timeout covers both attempts together; running out of time yields null, the same as
         * a failed fetch.
         */
        val location = withTimeoutOrNull(Constants.REQUEST_LOCATION_DELAY_MILLIS) {
            fetchLocation()
        }
        Timber.d("Received location $location")
        return if (location == null) {
            // A null location carries no cause, so the permission state is checked afterwards to
            // pick the error.
            if (permissionHandler.isLocationPermissionGranted()) {
                Errors.LocationFail.left()
            } else {
                Errors.LocationNoPermission.left()
            }
        } else {
            GetLocationResult(location.countryCode, location.state).right()
        }
    }

    private suspend fun fetchLocation(): LocationResult? {

        Timber.d("get location firstly")
        var location = requestLocation()
        Timber.d("location is $location")

        // At most two requests are made in total: the first and one retry.
        if (location == null) {
            // Retry once
            repeat(Constants.REQUEST_LOCATION_RETRY_COUNT) {
                if (location == null) {
                    Timber.d("location is null. Retry")
                }
                location = requestLocation()
                if (location != null) return@repeat
            }
        }
        return location
    }


    private suspend fun requestLocation(): LocationResult? {
        // Any failure, including a missing permission, is logged and turned into null so the
        // caller can retry or report.
        return try {
            val location = locationClient.getCurrentLocation(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                CancellationTokenSource().token
            ).await()
            val lat = location.latitude
            val lng = location.longitude
            val address = geoCoder.getAddress(lat, lng)
            // Lowercased so it matches the "us" and "ca" checks below; a null address leaves both
            // country and state null.
            val country = address?.countryCode?.lowercase()
            val state = if (country == Constants.CODE_USA || country == Constants.CODE_CA) {
                // A non-null country means the address is non-null here.
                address.getStateAbbreviation()
            } else {
                null
            }
            // The field order is state, then country, the reverse of GetLocationResult, so build
            // them with care.
            LocationResult(state, country)
        } catch (e: Throwable) {
            Timber.e(e, "Can`t get user location")
            null
        }
    }

    data class LocationResult(val state: String?, val countryCode: String?)

    /**
     * Represents the result of the location request operation.
     * @property countryCode The lowercase country code of the user's location.
     * @property state The state abbreviation, set only for the US and Canada.
     */
    data class GetLocationResult(val countryCode: String?, val state: String?)
}
