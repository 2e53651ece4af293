/*
 * DataStore string keys for stored preferences; changing a key's string loses access to values
 * already saved under the old name.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories

import androidx.datastore.preferences.core.stringPreferencesKey

internal object PreferencesConstants {
    val UUID_KEY = stringPreferencesKey("UUID_KEY")
    val TOKEN_KEY = stringPreferencesKey("TOKEN_KEY")
    val COUNTRY_CODE_KEY = stringPreferencesKey("COUNTRY_CODE_KEY")
    val COUNTRY_STATE_KEY = stringPreferencesKey("COUNTRY_STATE_KEY")
    val APP_GOTO = stringPreferencesKey("APP_GOTO_KEY")
}
