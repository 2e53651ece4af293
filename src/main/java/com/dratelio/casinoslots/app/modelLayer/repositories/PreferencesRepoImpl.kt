/*
 * Stores and reads app settings in a Preferences DataStore: a navigation target, an access token,
 * a per-install UUID, country code and state, and per-permission first-time flags. Each reader
 * flow starts from preferences.data, routes read failures through handlePreferencesException and
 * then maps out one key. Writers wrap edit, while the sync getters and permission methods use
 * runBlocking and so block their caller.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.dratelio.casinoslots.app.modelLayer.model.Goto
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class PreferencesRepoImpl(private val preferences: DataStore<Preferences>): PreferencesRepo {
    /**
     * A missing key becomes "", and any value other than Goto.MENU.value, including "", maps to
     * Goto.APP.
     */
    override val getGoto: Flow<Goto> = preferences.data
        .catch { handlePreferencesException(this, it) }
        .map { it[PreferencesConstants.APP_GOTO] ?: ""}
        .map { if(it == Goto.MENU.value) Goto.MENU else Goto.APP }


    override val getToken: Flow<String?> = preferences.data
        .catch { handlePreferencesException(this, it) }
        .map { it[PreferencesConstants.TOKEN_KEY] }

    override suspend fun saveGoto(gotoValue: String) {
        preferences.edit { preferences ->
            preferences[PreferencesConstants.APP_GOTO] = gotoValue

        }
    }
    override suspend fun clearGoto() {
        preferences.edit { preferences ->
            preferences.remove(PreferencesConstants.APP_GOTO)

        }
    }
    override suspend fun saveToken(accessToken: String) {
        preferences.edit { preferences ->
            preferences[PreferencesConstants.TOKEN_KEY] = accessToken

        }

    }

    /**
     * Waits for the first emitted value and returns null when the key is absent or nothing is
     * emitted.
     */
    override fun getTokenSync(): String? {
        return runBlocking {
            preferences.data.firstOrNull()?.toPreferences()?.get(PreferencesConstants.TOKEN_KEY)
        }
    }


    suspend fun saveUniqueUserUUID(id: String) {
        preferences.edit { preferences ->
            preferences[PreferencesConstants.UUID_KEY] = id
        }
    }

    override val getUniqueUserUUID: Flow<String> = preferences.data
        .catch { handlePreferencesException(this, it) }
        .map {
            var id = it[PreferencesConstants.UUID_KEY] ?: ""
            // When no id is stored, or a failed read produced empty preferences, a random UUID is
            // generated and written, so later emissions return the stored id instead of a new one.
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString()
                saveUniqueUserUUID(id)
            }
            return@map id
        }
    override val getCountryCode: Flow<String?> = preferences.data
        .catch { handlePreferencesException(this, it) }
        .map {
            return@map it[PreferencesConstants.COUNTRY_CODE_KEY]
        }
    override val getCountryState: Flow<String?> = preferences.data
        .catch { handlePreferencesException(this, it) }
        .map {
            return@map it[PreferencesConstants.COUNTRY_STATE_KEY]
        }

    override suspend fun saveCountryCode(countryCode: String){
        preferences.edit { preferences ->
            preferences[PreferencesConstants.COUNTRY_CODE_KEY] = countryCode

        }

    }
    override suspend fun saveCountryState(countryState: String) {
        preferences.edit { preferences ->
            preferences[PreferencesConstants.COUNTRY_STATE_KEY] = countryState

        }

    }


    /**
     * An IOException is logged and replaced by empty preferences, so readers see every key as
     * absent (getToken emits null, getGoto emits APP). Any other exception is rethrown and fails
     * the flow.
     */
    private suspend fun handlePreferencesException(
        collector: FlowCollector<Preferences>,
        exception: Throwable
    ) {
        if (exception is IOException) {
            Timber.e(exception, "Error reading preferences.")
            collector.emit(emptyPreferences())
        } else {
            throw exception
        }
    }

    /**
     * Blocks the calling thread until the edit is written.
     */
    override fun setFirstTimeAskingPermission(permission: String, isFirstTime: Boolean) {
        runBlocking {
            // The key is built from the runBlocking scope's class name plus the permission.
            preferences.edit { preferences ->
                preferences[booleanPreferencesKey(javaClass.name + permission)] = isFirstTime
            }
        }
    }

    /**
     * Falls back to true when the flag was never stored or nothing was read, so a permission stays
     * first-time until false is saved.
     */
    override fun isFirstTimeAskingPermission(permission: String): Boolean {
        return runBlocking {
            preferences.data.firstOrNull()?.toPreferences()?.get(booleanPreferencesKey(javaClass.name + permission))
                ?: true
        }
    }
}
