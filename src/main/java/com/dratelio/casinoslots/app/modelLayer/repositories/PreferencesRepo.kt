/*
 * Contract for stored user settings, read mostly as Flows and written through suspend functions;
 * getTokenSync and the permission flags are plain synchronous calls.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories

import com.dratelio.casinoslots.app.modelLayer.model.Goto
import kotlinx.coroutines.flow.Flow

interface PreferencesRepo {
    val getUniqueUserUUID: Flow<String>
    val getToken: Flow<String?>
    val getGoto: Flow<Goto>

    /**
     * Non-suspend token read for callers outside coroutines; it declares InterruptedException for
     * Java callers.
     */
    @Throws(InterruptedException::class)
    fun getTokenSync(): String?

    suspend fun saveToken(accessToken: String)
    suspend fun saveGoto(gotoValue: String)
    suspend fun clearGoto()

    val getCountryCode: Flow<String?>
    val getCountryState: Flow<String?>

    suspend fun saveCountryCode(countryCode: String)

    suspend fun saveCountryState(countryState: String)

    fun setFirstTimeAskingPermission(permission: String, isFirstTime: Boolean)

    fun isFirstTimeAskingPermission(permission: String): Boolean
}
