/*
 * Android application entry point that, on process start, runs a logging setup step and then
 * starts Koin with the application context and a fixed list of modules. The REST module comes from
 * the common package and the rest from the app's di package, so injected components can resolve
 * dependencies only after this runs.
 */
package com.dratelio.casinoslots.app

import android.app.Application
import com.dratelio.casinoslots.app.util.di.appModule
import com.dratelio.casinoslots.app.util.di.dataModule
import com.dratelio.casinoslots.app.util.di.helpersModule
import com.dratelio.casinoslots.app.util.di.repoModule
import com.dratelio.casinoslots.app.util.di.uiAdapters
import com.dratelio.casinoslots.app.util.di.useCaseModule
import com.dratelio.casinoslots.app.util.di.viewModelModule
import com.dratelio.common.getRestModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        initializeLogging()
        // Koin is started from Application.onCreate, which runs once per process; starting Koin a
        // second time throws, so it must not also be started elsewhere.
        initializeDependencyInjection()
    }

    private fun initializeDependencyInjection() {
        startKoin {
            // Registers this Application as the Android context, so module definitions can request
            // a Context.
            androidContext(this@App)
            modules(
                listOf(
                    getRestModule(),
                    viewModelModule,
                    repoModule,
                    helpersModule,
                    useCaseModule,
                    appModule,
                    dataModule,
                    uiAdapters
                )
            )
        }
    }

    private fun initializeLogging() {
    }


    companion object {
        const val TAG = "Casinoslots"
    }
}
