/*
 * Builds the videos repository over the VideosDao resolved from the Koin scope.
 */
package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.modelLayer.localDatabase.VideosDao
import com.dratelio.casinoslots.app.modelLayer.repositories.video.VideosRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.video.VideosRepoImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideosRepoFactory : Function2<Scope, ParametersHolder, VideosRepo>
{
    /**
     * Only the DAO is resolved, ParametersHolder is ignored, and each invoke builds a new
     * instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideosRepo =
        VideosRepoImpl(scope.get<VideosDao>())
}
