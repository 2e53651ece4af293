/*
 * Too-short and too-long length errors, extending ValidatorError.
 */
package com.dratelio.common.errorHandler

sealed class VinError : ValidatorError() {
    object TooShort : VinError()
    object TooLong : VinError()
}
