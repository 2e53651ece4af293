/*
 * Builds the streams repository over the StreamsDao from the local database package, resolved
 * through the Koin scope.
 */
package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.modelLayer.localDatabase.StreamsDao
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.StreamsRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.StreamsRepoImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StreamsRepoFactory : Function2<Scope, ParametersHolder, StreamsRepo>
{
    /**
     * Unlike GetStreamsRepoFactory, this one needs only the DAO, not AppTwitchAPI.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StreamsRepo =
        StreamsRepoImpl(scope.get<StreamsDao>())
}
