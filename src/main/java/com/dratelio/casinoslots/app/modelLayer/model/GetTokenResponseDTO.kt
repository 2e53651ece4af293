/*
 * Token response carrying only the access_token value, which may be null.
 */
package com.dratelio.casinoslots.app.modelLayer.model

import com.squareup.moshi.Json

data class GetTokenResponseDTO(

    @Json(name = "access_token") val accessToken: String?
)
