/*
 * Server error payload, which Moshi decodes with a generated adapter.
 */
package com.dratelio.common.errorHandler

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorBody(
    val errorCode: String
)
