/*
 * Builds a retry request for OkHttp after an authentication failure. authenticate fetches a fresh
 * token by blocking on the suspend token call and saves it through PreferencesRepo. It then
 * rebuilds the failed request with a bearer Authorization header and the client id header. Each
 * call to authenticate starts a new token fetch.
 */
package com.dratelio.casinoslots.app.util.api

import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepo
import com.dratelio.casinoslots.app.util.Constants
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val tokenApi: AppTokenAPI,
    private val preferencesRepo: PreferencesRepo
) : Authenticator {

    /**
     * Returning a non-null request makes OkHttp resend it with the new headers.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val updatedToken = getUpdatedToken()
        return response.request
            .newBuilder()
            .authorize(updatedToken)
            .addHeader(Constants.CLIENT_ID_NAME, CLIENT_ID_VALUE)
            .build()
    }

    /**
     * Blocks the calling thread until a new token is fetched and saved.
     * */
    private fun getUpdatedToken(): String = runBlocking {
        val result =
            tokenApi.getToken(CLIENT_ID_VALUE, CLIENT_SECRET_VALUE)
        // Falls back to an empty token when none is returned
        val newToken = result.accessToken ?: ""
        preferencesRepo.saveToken(newToken)
        newToken
    }

    companion object {
        private const val CLIENT_ID_VALUE = "YOUR_CLIENT_ID"
        private const val CLIENT_SECRET_VALUE = "YOUR_CLIENT_SECRET"
    }
}
