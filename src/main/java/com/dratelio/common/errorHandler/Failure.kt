/*
 * Closed set of request failures; FeatureFailure alone is open and can carry the decoded error
 * body.
 */
package com.dratelio.common.errorHandler

sealed class Failure {
    object NetworkConnection : Failure()
    object ServiceUnavailable : Failure()
    object ServerError : Failure()
    object TimeOut : Failure()
    object Unauthorized : Failure()
    open class FeatureFailure(val errorBody: ErrorBody? = null) : Failure()
    object UpdateRequired : Failure()
    object Forbidden: Failure()
    object NotFound: Failure()
    object Unknown: Failure()
}
