/*
 * Search channel results in data, with paging details in a non-null pagination field.
 */
package com.dratelio.casinoslots.app.modelLayer.model

import com.squareup.moshi.Json

data class GetSearchChannelResponse(

    @Json(name = "data") val data: List<SearchChannelResponse>?,
    @Json(name = "pagination") val pagination: Pagination
)
