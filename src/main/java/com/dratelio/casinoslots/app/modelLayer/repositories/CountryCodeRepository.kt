/*
 * Contract for reading a device country code, which may be null.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories

interface CountryCodeRepository {
    fun getCountryCode(): String?
}
