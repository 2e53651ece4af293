/*
 * Creates the preferences repository over the dataStore taken from the Android context registered
 * with Koin.
 */
package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepoImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreferencesRepoFactory : Function2<Scope, ParametersHolder, PreferencesRepo>
{
    /**
     * androidContext throws if Koin was started without an Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreferencesRepo =
        PreferencesRepoImpl(scope.androidContext().dataStore)
}
