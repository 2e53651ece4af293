/*
 * Wraps the MenuItemsDao resolved from the Koin scope in the slots data repository implementation.
 */
package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.db.dao.MenuItemsDao
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.SlotsDataRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.SlotsDataRepoImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SlotsDataRepoFactory : Function2<Scope, ParametersHolder, SlotsDataRepo>
{
    /**
     * The DAO must be defined in the scope before this runs, and parameters are not consulted.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SlotsDataRepo =
        SlotsDataRepoImpl(scope.get<MenuItemsDao>())
}
