/*
 * Callbacks for each kind of request failure, from authorization and forced updates to timeouts
 * and lost connectivity.
 */
package com.dratelio.common.errorHandler

interface ErrorHandler {

    fun serviceUnavailable()

    fun unauthorized()

    fun updateRequired()

    fun defaultSpecificError()

    fun internalServerError()

    fun onTimeout()

    fun onConnectivityUnavailable()

    fun notFound()

}
