/*
 * Provides the paging video repository by handing it the GetVideosRepository resolved from the
 * Koin scope.
 */
package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.modelLayer.repositories.video.GetVideosRepository
import com.dratelio.casinoslots.app.presentationLayer.video.paging.VideoByPageRepository
import com.dratelio.casinoslots.app.presentationLayer.video.paging.VideoByPageRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoByPageRepoFactory : Function2<Scope, ParametersHolder, VideoByPageRepository>
{
    /**
     * If that dependency is registered through GetVideosRepoFactory, resolving this also requires
     * AppTwitchAPI and LanguageRepository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoByPageRepository =
        VideoByPageRepositoryImpl(scope.get<GetVideosRepository>())
}
