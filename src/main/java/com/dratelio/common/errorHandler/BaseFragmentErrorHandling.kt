/*
 * Contract for reacting to a Failure, plus an optional navigation action and enter and exit
 * animations for an error popup.
 */
package com.dratelio.common.errorHandler

interface BaseFragmentErrorHandling {

    var navigateToErrorPopupAction : Int?
    var errorPopupEnterAnimation : Int?
    var errorPopupExitAnimation : Int?

    fun handleFailure(failure: Failure?)

    fun onTimeout()

    fun onConnectivityUnavailable()

    fun internalServerError()

    fun defaultSpecificError()
}
