/*
 * Validation errors for empty input or a general failure, with VinError extending it.
 */
package com.dratelio.common.errorHandler

sealed class ValidatorError {
    object Empty : ValidatorError()
    object GeneralError : ValidatorError()
}
