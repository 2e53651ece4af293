/*
 * Builds an ErrorDialogViewModel for Koin, resolving its single constructor dependency from the
 * scope.
 */
package com.dratelio.casinoslots.app.util.di

import com.games.realslots.presentationLayer.errorDialog.ErrorDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ErrorDialogViewModelDefinition :
    (Scope, ParametersHolder) -> ErrorDialogViewModel {
    /**
     * Runtime parameters are never read, so each call constructs a new instance from scope
     * definitions alone.
     */
    override fun invoke(
            scope: Scope,
            params: ParametersHolder
    ): ErrorDialogViewModel = ErrorDialogViewModel(scope.get())
}
