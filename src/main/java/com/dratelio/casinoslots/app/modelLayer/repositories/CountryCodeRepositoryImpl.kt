/*
 * Reads the user's country from telephony data, preferring the SIM country and falling back to the
 * network country except on CDMA phones; any exception is logged and gives null.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale
import timber.log.Timber

class CountryCodeRepositoryImpl(
    private val context: Context,
) : CountryCodeRepository {
    private fun getUserCountry(): String? {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso

            // Only a two-letter code is accepted, lowercased with Locale.US so that device locale
            // rules cannot alter it: "US" gives "us".
            if (simCountry != null && simCountry.length == 2) {
                // SIM country code is available
                return simCountry.lowercase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // Network country is not used on CDMA phones
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                    return networkCountry.lowercase(Locale.US)
                }
            }
        } catch (e: Exception) {
            // A failed cast of the telephony service also lands here.
            Timber.e("Can`t get user country code")
        }
        return null
    }

    override fun getCountryCode(): String? {
        return getUserCountry()
    }
}
