/*
 * Builds the slots data repository around the AppSlotsAPI instance resolved from the Koin scope.
 */
package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.modelLayer.repositories.slots.GetDataRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.GetDataRepositoryImpl
import com.dratelio.casinoslots.app.util.api.AppSlotsAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because it matches Koin's definition signature, this object can be registered in place of a
 * lambda.
 */
internal object GetDataRepoFactory : Function2<Scope, ParametersHolder, GetDataRepository>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDataRepository =
        GetDataRepositoryImpl(scope.get<AppSlotsAPI>())
}
