/*
 * Builds a SplashViewModel for Koin from four dependencies resolved from the scope, plus the
 * result of isTablet applied to the resolved Android Context.
 */
package com.dratelio.casinoslots.app.util.di

import android.content.Context
import com.dratelio.casinoslots.app.presentationLayer.splash.fragment.SplashViewModel
import com.dratelio.common.utils.isTablet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition : (Scope, ParametersHolder) -> SplashViewModel {
    /**
     * The Context is fetched explicitly by type because isTablet needs it, and isTablet runs once
     * for each construction.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = SplashViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        isTablet(scope.get<Context>())
    )
}
