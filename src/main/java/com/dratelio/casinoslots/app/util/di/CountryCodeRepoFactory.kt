/*
 * Creates the country code repository from the Context found in the Koin scope.
 */
package com.dratelio.casinoslots.app.util.di

import android.content.Context
import com.dratelio.casinoslots.app.modelLayer.repositories.CountryCodeRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.CountryCodeRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CountryCodeRepoFactory : Function2<Scope, ParametersHolder, CountryCodeRepository>
{
    /**
     * Needs a Context definition in the scope, or get throws here; injected parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CountryCodeRepository =
        CountryCodeRepositoryImpl(scope.get<Context>())
}
