/*
 * Adds a bearer-token Authorization header to an OkHttp request builder.
 */
package com.dratelio.casinoslots.app.util.api

import okhttp3.Request

fun Request.Builder.authorize(token: String): Request.Builder {
    return this.header("Authorization", "Bearer $token")
}
