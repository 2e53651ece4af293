/*
 * Response body whose data array holds the categories and may be null.
 */
package com.dratelio.casinoslots.app.modelLayer.model

import com.squareup.moshi.Json

data class GetCategoriesResponse(
    @Json(name = "data") val data: List<CategoryResponse>?
)
