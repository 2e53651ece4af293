/*
 * Moshi-mapped category with a nullable id and a required name.
 */
package com.dratelio.casinoslots.app.modelLayer.model

import com.squareup.moshi.Json

data class CategoryResponse(

    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String
)
