/*
 * Creates the videos repository with the same two scope-resolved dependencies as the streams
 * factory, AppTwitchAPI and LanguageRepository.
 */
package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.modelLayer.repositories.LanguageRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.video.GetVideosRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.video.GetVideosRepositoryImpl
import com.dratelio.casinoslots.app.util.api.AppTwitchAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetVideosRepoFactory : Function2<Scope, ParametersHolder, GetVideosRepository>
{
    /**
     * Both lookups run on each invoke and throw if the scope lacks a definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetVideosRepository =
        GetVideosRepositoryImpl(scope.get<AppTwitchAPI>(), scope.get<LanguageRepository>())
}
