/*
 * Runs the splash screen's startup sequence: check the location permission, look up the device
 * location, then fetch and save all app data, turning each outcome into a SplashEvents event for
 * the fragment. On resume it checks the permission. If the permission is granted, it fetches the
 * location and passes the country and state codes into the data fetch; otherwise it asks the
 * screen to request location. Failures from either use case go through one handler, which shows an
 * error popup and then pauses the animation. The popup's retry key sends the user back to either
 * the data fetch or the location check.
 */
package com.dratelio.casinoslots.app.presentationLayer.splash.fragment

import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.dratelio.R
import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import com.dratelio.casinoslots.app.domainLayer.permissions.PermissionHandler
import com.dratelio.casinoslots.app.domainLayer.useCases.FetchAndSaveAllDataUseCase
import com.dratelio.casinoslots.app.domainLayer.useCases.location.FetchLocationUseCase
import com.dratelio.casinoslots.app.modelLayer.repositories.CountryCodeRepository
import com.dratelio.common.base.BaseViewModel
import com.dratelio.common.errorHandler.Failure

class SplashViewModel(
    private val fetchDataUseCase: FetchAndSaveAllDataUseCase,
    private val fetchLocationUseCase: FetchLocationUseCase,
    countryCodeRepository: CountryCodeRepository,
    private val permissionHandler: PermissionHandler,
    private val isTablet: Boolean? = false
) : BaseViewModel<SplashEvents>() {
    /**
     * Stays null until a location lookup succeeds, and serves as the default state for fetchData.
     */
    private var stateCode: String? = null
    /**
     * Seeded from the stored country code, or empty when none is stored, so a fetch without a
     * location still sends that code.
     */
    private var countryCode = countryCodeRepository.getCountryCode().orEmpty()

    companion object {
        const val SPLASH_FRAGMENT_RETRY_BUTTON_KEY = "SPLASH_FRAGMENT_RETRY_BUTTON_KEY"
        const val SPLASH_FRAGMENT_RETRY_GPS_BUTTON_KEY = "SPLASH_FRAGMENT_RETRY_GPS_BUTTON_KEY"
    }

    fun onResume() {
        checkLocation()
    }

    /**
     * Starts no fetch itself; it only restarts the animation.
     */
    fun locationGranted() {
        sendEvent(SplashEvents.PlayLottieAnimation)
    }

    fun fetchDataWithoutLocation() {
        sendEvent(SplashEvents.PlayLottieAnimation)
        fetchData()
    }

    /**
     * Keys that match neither constant, including null, do nothing.
     */
    fun onErrorActionButtonClicked(buttonActionKey: String?) {
        when (buttonActionKey) {
            SPLASH_FRAGMENT_RETRY_BUTTON_KEY -> {
                sendEvent(SplashEvents.PlayLottieAnimation)
                fetchData()
            }
            SPLASH_FRAGMENT_RETRY_GPS_BUTTON_KEY -> {
                sendEvent(SplashEvents.PlayLottieAnimation)
                checkLocation()
            }
        }
    }

    private fun checkLocation() {
        if (permissionHandler.isLocationPermissionGranted()) {
            sendEvent(SplashEvents.PlayLottieAnimation)
            val param = FetchLocationUseCase.GetLocationParams(Any())
            fetchLocationUseCase.invoke(viewModelScope, param) {
                when (it) {
                    is Either.Right -> {
                        // The field stores an empty string in place of a null country code, while
                        // the call below passes the raw value; fetchData maps null to empty as
                        // well, so both paths send the same code.
                        countryCode = it.value.countryCode.orEmpty()
                        stateCode = it.value.state
                        fetchData(it.value.countryCode, it.value.state)
                    }
                    is Either.Left -> fetchDataFailed(it.value)
                }
            }
        } else {
            sendEvent(SplashEvents.RequestLocation)
        }
    }

    /**
     * The defaults read the fields at call time, so retries with no arguments reuse the last
     * successful location result or the repository's country code.
     */
    private fun fetchData(countryCode: String? = this.countryCode, stateCode: String? = this.stateCode) {
        fetchDataUseCase.invoke(viewModelScope,
                FetchAndSaveAllDataUseCase.GetDataParams(countryCode.orEmpty(), stateCode, isTablet)) {
            when (it) {
                is Either.Right -> fetchedSuccessfully()
                is Either.Left -> fetchDataFailed(it.value)
            }
        }
    }

    private fun fetchedSuccessfully() {
        sendEvent(SplashEvents.NavigateToMainScreen)
    }

    /**
     * LocationFail does not show an error; it falls back to a data fetch with the stored codes. A
     * missing permission opens the GPS retry popup. Every other failure, listed or not, gets the
     * default error popup.
     */
    private fun fetchDataFailed(failure: Failure) {
        when (failure) {
            Failure.ServerError -> internalServerError()
            FetchLocationUseCase.Errors.LocationFail -> fetchData()
            FetchLocationUseCase.Errors.LocationNoPermission -> onGpsDisabled()
            Failure.NetworkConnection -> onConnectivityUnavailable()
            Failure.TimeOut -> onTimeout()
            Failure.Unauthorized,
            Failure.ServiceUnavailable,
            Failure.NotFound,
            Failure.Unknown,
            Failure.UpdateRequired,
            -> defaultSpecificError()
            else -> defaultSpecificError()
        }

        // Runs after every branch, including LocationFail, so the animation is paused even though
        // a new fetch has just been started.
        sendEvent(SplashEvents.PauseLottieAnimation)
    }

    /**
     * Only this popup carries the GPS retry key, so its retry button reruns the permission and
     * location check instead of a plain data fetch.
     */
    private fun onGpsDisabled() =
            sendEvent(SplashEvents.NavigateToErrorPopup(
                    ErrorItem(
                        R.string.error_title,
                        R.string.error_gps_unavailable,
                        R.string.error_retry_button,
                        SPLASH_FRAGMENT_RETRY_GPS_BUTTON_KEY,
                        isUserAllowedToClose = false
                    )
            ))

    /**
     * Like the popups below, it passes isUserAllowedToClose as false and uses the plain retry key,
     * so retrying repeats fetchData with the stored codes.
     */
    private fun onConnectivityUnavailable() =
            sendEvent(SplashEvents.NavigateToErrorPopup(
                    ErrorItem(
                        R.string.error_title,
                        R.string.error_network_connection_unavailable,
                        R.string.error_retry_button,
                        SPLASH_FRAGMENT_RETRY_BUTTON_KEY,
                        isUserAllowedToClose = false
                    )
            ))

    private fun internalServerError() =
            sendEvent(SplashEvents.NavigateToErrorPopup(
                    ErrorItem(
                        R.string.error_title,
                        R.string.error_internal_server_error,
                        R.string.error_retry_button,
                        SPLASH_FRAGMENT_RETRY_BUTTON_KEY,
                        isUserAllowedToClose = false
                    )
            ))

    private fun onTimeout() =
            sendEvent(SplashEvents.NavigateToErrorPopup(
                    ErrorItem(
                        R.string.error_title,
                        R.string.error_request_time_out,
                        R.string.error_retry_button,
                        SPLASH_FRAGMENT_RETRY_BUTTON_KEY,
                        isUserAllowedToClose = false
                    )
            ))

    private fun defaultSpecificError() =
            sendEvent(SplashEvents.NavigateToErrorPopup(
                    ErrorItem(
                        R.string.error_title,
                        R.string.error_default,
                        R.string.error_retry_button,
                        SPLASH_FRAGMENT_RETRY_BUTTON_KEY,
                        isUserAllowedToClose = false
                    )
            ))
}
