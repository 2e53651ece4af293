/*
 * Converts request outcomes into Either values with a Failure on the left. handleRequest
 * classifies thrown exceptions by type and HTTP status. It passes unmapped statuses to
 * parseExceptionToErrorBody, which decodes the error body with Moshi. handlePagingError classifies
 * a bare Throwable in a similar way, and mapLeftIfErrorCode then narrows a FeatureFailure by its
 * error code.
 */
package com.dratelio.common.errorHandler

import arrow.core.Either

import com.squareup.moshi.Moshi
import com.dratelio.common.errorHandler.Failure.FeatureFailure
import com.dratelio.common.errorHandler.Failure.Forbidden
import com.dratelio.common.errorHandler.Failure.NetworkConnection
import com.dratelio.common.errorHandler.Failure.ServerError
import com.dratelio.common.errorHandler.Failure.ServiceUnavailable
import com.dratelio.common.errorHandler.Failure.TimeOut
import com.dratelio.common.errorHandler.Failure.Unauthorized
import com.dratelio.common.errorHandler.Failure.Unknown
import com.dratelio.common.errorHandler.Failure.UpdateRequired

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.cancellation.CancellationException

import kotlin.Pair

import retrofit2.HttpException

import timber.log.Timber

// Replaces a FeatureFailure with the failure paired to its error code; the last matching pair wins
fun <A> Either<Failure, A>.mapLeftIfErrorCode(vararg predictedError: Pair<String, Failure>) : Either<Failure, A> {
    return when (this) {
        is Either.Right -> Either.Right(this.value)
        is Either.Left -> {
            val value = this.value
            // Other failures pass through unchanged; a null errorBody never equals a code, so it
            // matches no pair.
            if (value is FeatureFailure) {
                var failure: Failure = value
                // E.g. pairs ("A", X) and ("A", Y) with errorCode "A" end as Y; with no match, the
                // original FeatureFailure stays.
                predictedError.forEach {
                    failure =
                        if (value.errorBody?.errorCode == it.first) {
                            it.second
                        } else {
                            failure
                        }
                }
                Either.Left(failure)
            } else {
                Either.Left(value)
            }
        }
    }
}

/**
 * The result is wrapped in Right; every thrown Throwable but a cancellation, which is rethrown,
 * becomes a Left Failure.
 */
suspend fun <T : Any> handleRequest(requestFunc: suspend () -> T): Either<Failure, T> {
    return try {
        Either.Right(requestFunc.invoke())
    } catch (exception: Throwable) {
        // Rethrowing cancellation lets coroutine cancellation propagate instead of becoming a
        // Failure.
        when (exception) {
            is CancellationException -> throw exception
            is UnknownHostException -> Either.Left(NetworkConnection)
            is TimeoutException, is SocketTimeoutException -> Either.Left(TimeOut)
            is HttpException -> {
                // Statuses other than 401, 500 and 503, such as 400 or 403, are decided by the
                // error body.
                when (exception.code()) {
                    401 -> Either.Left(Unauthorized)
                    500 -> Either.Left(ServerError)
                    503 -> Either.Left(ServiceUnavailable)
                    else -> parseExceptionToErrorBody(exception)
                }
            }
            else -> {
                // Any other exception is logged and reported as ServerError.
                Timber.tag("UNUSUAL ERROR").e(exception)
                Either.Left(ServerError)
            }
        }
    }
}

/**
 * Works like handleRequest, except that other HTTP statuses become Unknown without reading a body
 * and cancellation is not singled out.
 */
fun handlePagingError(exception: Throwable): Failure {
    return when (exception) {
        is UnknownHostException -> NetworkConnection
        is TimeoutException, is SocketTimeoutException -> TimeOut
        is HttpException -> {
            when (exception.code()) {
                401 -> Unauthorized
                500 -> ServerError
                503 -> ServiceUnavailable
                else -> Unknown
            }
        }
        else -> {
            Timber.tag("UNUSUAL ERROR").e(exception)
            ServerError
        }
    }
}

/**
 * No body gives Unknown, UPDATE_REQUIRED gives UpdateRequired, and any other code gives a
 * FeatureFailure carrying the parsed body.
 */
fun <T> parseExceptionToErrorBody(httpException: HttpException): Either<Failure, T> {
    return try {
        val errorBody = httpException.response()?.errorBody()?.string()?.let {
            Moshi.Builder().build().adapter(ErrorBody::class.java).fromJson(it)
        }
        when {
            errorBody == null -> Either.Left(Unknown)
            errorBody.errorCode == ErrorCode.UPDATE_REQUIRED -> Either.Left(UpdateRequired)
            else -> {
                Either.Left(FeatureFailure(errorBody))
            }
        }
    } catch (exception: Exception) {
        Timber.e(httpException, "Exception while parsing error body - $exception")
        // Reached when reading or parsing the body throws; only here does 403 become Forbidden, so
        // a 403 with a parsable body ends as a FeatureFailure.
        when (httpException.code()) {
            403 -> Either.Left(Forbidden)
            else -> Either.Left(Unknown)
        }
    }
}
