/*
 * Supplies a ChannelsByPageRepository by resolving its two repository dependencies from the
 * calling Koin scope and passing them to the implementation constructor.
 */
package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.modelLayer.repositories.GetSearchChannelRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.GetStreamsRepository
import com.dratelio.casinoslots.app.presentationLayer.channels.paging.ChannelsByPageRepository
import com.dratelio.casinoslots.app.presentationLayer.channels.paging.ChannelsByPageRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChannelsByPageRepoFactory : Function2<Scope, ParametersHolder, ChannelsByPageRepository>
{
    /**
     * The parameters argument is ignored, and resolution fails at call time if either dependency
     * has no definition in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChannelsByPageRepository =
        ChannelsByPageRepositoryImpl(scope.get<GetSearchChannelRepository>(), scope.get<GetStreamsRepository>())
}
