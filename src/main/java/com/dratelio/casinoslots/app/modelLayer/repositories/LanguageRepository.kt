/*
 * Contract for reading the current language and comparing it with a default.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories

interface LanguageRepository {
    suspend fun getAppLanguage(): String
    suspend fun getDefaultLanguage(): String
    suspend fun isCurrentLanguageEnglish(): Boolean
}
