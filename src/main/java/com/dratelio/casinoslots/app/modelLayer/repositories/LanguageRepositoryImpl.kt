/*
 * Compares the language code of the JVM default locale with English's, so any English region such
 * as en-GB counts as English.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories

import java.util.Locale

class LanguageRepositoryImpl : LanguageRepository {

    override suspend fun getAppLanguage(): String = Locale.getDefault().language

    override suspend fun getDefaultLanguage(): String = Locale.ENGLISH.language

    override suspend fun isCurrentLanguageEnglish() = getAppLanguage() == getDefaultLanguage()
}
