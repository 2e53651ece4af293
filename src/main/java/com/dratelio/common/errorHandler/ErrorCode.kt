/*
 * Error code strings compared against ErrorBody.errorCode when mapping failures.
 */
package com.dratelio.common.errorHandler

object ErrorCode {
    const val BAD_REQUEST = "BAD_REQUEST"
    const val USER_COULD_NOT_LOG_IN = "USER_COULD_NOT_LOG_IN"
    const val UPDATE_REQUIRED = "UPDATE_REQUIRED"
}
