/*
 * Creates the streams repository from the AppTwitchAPI and LanguageRepository resolved in the Koin
 * scope; LanguageRepoFactory in this package can provide the latter.
 */
package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.modelLayer.repositories.LanguageRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.GetStreamsRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.GetStreamsRepositoryImpl
import com.dratelio.casinoslots.app.util.api.AppTwitchAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetStreamsRepoFactory : Function2<Scope, ParametersHolder, GetStreamsRepository>
{
    /**
     * Arguments go in constructor order, API first, and the ParametersHolder is not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetStreamsRepository =
        GetStreamsRepositoryImpl(scope.get<AppTwitchAPI>(), scope.get<LanguageRepository>())
}
