/*
 * Registers Koin factories for the data-fetching and location use cases, so each injection creates
 * a new instance. Most arguments come from other definitions through get(), while the location use
 * case receives a fused location client and a Geocoder built here from the Android context.
 */
package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.domainLayer.useCases.FetchAndSaveAllDataUseCase
import com.dratelio.casinoslots.app.domainLayer.useCases.FetchAndSaveBonusAppDataUseCase
import com.dratelio.casinoslots.app.domainLayer.useCases.FetchAndSaveTopAppDataUseCase
import com.dratelio.casinoslots.app.domainLayer.useCases.location.FetchLocationUseCase
import android.location.Geocoder
import com.google.android.gms.location.LocationServices
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

val useCaseModuleDeclaration: Module.() -> Unit = {
        factory<FetchAndSaveTopAppDataUseCase> {
            // Each get() takes its type from the constructor parameter it fills.
            FetchAndSaveTopAppDataUseCase(get(), get(), get(), get(), get())
        }
        factory<FetchAndSaveAllDataUseCase> {
            // Resolution of all eight dependencies happens at injection time, not when the module
            // loads.
            FetchAndSaveAllDataUseCase(get(), get(), get(), get(), get(), get(), get(), get())
        }
        factory<FetchAndSaveBonusAppDataUseCase> {
            FetchAndSaveBonusAppDataUseCase(get(), get(), get())
        }
        factory<FetchLocationUseCase> {
            // androidContext() needs Koin started with an Android context, and Locale.getDefault()
            // is read on each creation, so a locale change affects only later instances.
            FetchLocationUseCase(
                LocationServices.getFusedLocationProviderClient(androidContext()),
                Geocoder(androidContext(), Locale.getDefault()),
                get()
            )
        }
}
