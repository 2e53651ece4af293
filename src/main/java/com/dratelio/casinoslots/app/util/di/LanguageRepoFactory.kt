/*
 * Supplies the language repository, which needs nothing from the container.
 */
package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.modelLayer.repositories.LanguageRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.LanguageRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LanguageRepoFactory : Function2<Scope, ParametersHolder, LanguageRepository>
{
    /**
     * Scope and parameters are both ignored, and each call returns a fresh LanguageRepositoryImpl.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LanguageRepository =
        LanguageRepositoryImpl()
}
