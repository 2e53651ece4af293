/*
 * Stream results in data, returned together with a non-null pagination object.
 */
package com.dratelio.casinoslots.app.modelLayer.model

import com.squareup.moshi.Json

data class GetStreamResponse(

    @Json(name = "data") val data: List<StreamResponse>?,
    @Json(name = "pagination") val pagination: Pagination
)
