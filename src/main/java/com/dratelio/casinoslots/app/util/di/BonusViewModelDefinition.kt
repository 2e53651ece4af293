/*
 * Builds a BonusViewModel for Koin from three dependencies that the given scope resolves.
 */
package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.BonusViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BonusViewModelDefinition : (Scope, ParametersHolder) -> BonusViewModel {
    /**
     * The parameters holder is ignored, and each scope.get() infers its type from the matching
     * constructor argument.
     */
    override fun invoke(
            scope: Scope,
            params: ParametersHolder
    ) = BonusViewModel(
            scope.get(),
            scope.get(),
            scope.get()
    )
}
