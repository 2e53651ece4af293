/*
 * Defines the closed set of one-off events that the splash view model sends to its screen: asking
 * for location, navigating, starting or pausing the animation, showing a toast, and opening an
 * error popup.
 */
package com.dratelio.casinoslots.app.presentationLayer.splash.fragment

import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import com.dratelio.common.event.SpecificEvent

sealed class SplashEvents : SpecificEvent {
    object RequestLocation : SplashEvents()

    object NavigateToMainScreen : SplashEvents()

    object PlayLottieAnimation : SplashEvents()

    object PauseLottieAnimation : SplashEvents()

    class ShowToast(val message: String) : SplashEvents()

    class NavigateToErrorPopup(val errorItem: ErrorItem) : SplashEvents()
}
