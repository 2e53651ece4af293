/*
 * Provides the channel search repository, backed by the AppTwitchAPI resolved from the Koin scope.
 */
package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.modelLayer.repositories.GetSearchChannelRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.GetSearchChannelRepositoryImpl
import com.dratelio.casinoslots.app.util.api.AppTwitchAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSearchChannelRepoFactory : Function2<Scope, ParametersHolder, GetSearchChannelRepository>
{
    /**
     * No parameters are read, so each invoke builds a new implementation over whatever
     * AppTwitchAPI the scope returns.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSearchChannelRepository =
        GetSearchChannelRepositoryImpl(scope.get<AppTwitchAPI>())
}
