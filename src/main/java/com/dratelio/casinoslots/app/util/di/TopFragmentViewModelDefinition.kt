/*
 * Builds a TopFragmentViewModel for Koin by resolving all five constructor arguments from the
 * scope.
 */
package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.presentationLayer.topFragment.TopFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a function-typed object it can be used where Koin expects a definition lambda, and params are
 * ignored.
 */
internal object TopFragmentViewModelDefinition : (Scope, ParametersHolder) -> TopFragmentViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = TopFragmentViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
