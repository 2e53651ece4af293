/*
 * Retrofit sends a POST to oauth2/token against its base URL, with the credentials and grant type
 * as query parameters, and parses the reply into GetTokenResponseDTO.
 */
package com.dratelio.casinoslots.app.util.api

import com.dratelio.casinoslots.app.modelLayer.model.GetTokenResponseDTO
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The token endpoint: an app access token by the client credentials grant.
 */
interface AppTokenAPI {

    @POST("oauth2/token")
    suspend fun getToken(
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Query("grant_type") grantType: String = "client_credentials",
    ): GetTokenResponseDTO
}
