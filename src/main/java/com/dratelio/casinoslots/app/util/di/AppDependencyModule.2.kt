package com.dratelio.casinoslots.app.util.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import com.dratelio.casinoslots.app.db.AppDatabase
import com.dratelio.casinoslots.app.db.dao.MenuItemsDao
import com.dratelio.casinoslots.app.domainLayer.permissions.PermissionHandler
import com.dratelio.casinoslots.app.domainLayer.permissions.PermissionHandlerImpl
import com.dratelio.casinoslots.app.modelLayer.localDatabase.StreamsDao
import com.dratelio.casinoslots.app.modelLayer.localDatabase.VideosDao
import com.dratelio.casinoslots.app.util.TwitchUrlBuilder
import com.dratelio.casinoslots.app.util.TwitchUrlBuilderImpl
import com.dratelio.common.utils.ResourceProvider
import com.dratelio.common.utils.ResourceProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

// App-wide preferences store, one instance per process
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "slots_app_preferences")

private fun provideVideosDao(appDatabase: AppDatabase): VideosDao {
    return appDatabase.videosDao()
}

private fun provideStreamsDao(appDatabase: AppDatabase): StreamsDao {
    return appDatabase.streamsDao()
}

private fun provideMenuItemsDao(appDatabase: AppDatabase): MenuItemsDao {
    return appDatabase.menuItemsDao()
}

val appModule = module {
    single<ResourceProvider> { ResourceProviderImpl(context = androidContext()) }
    // Factory, so each injection gets its own builder.
    factory<TwitchUrlBuilder> { TwitchUrlBuilderImpl() }
}

val dataModule = module {
    // One database per process; the DAO singles below each resolve it through get(), so every DAO
    // comes from this same instance.
    single<AppDatabase> { AppDatabase.getInstance(context = androidContext()) }
    single<VideosDao> { provideVideosDao(get()) }
    single<StreamsDao> { provideStreamsDao(get()) }
    single<MenuItemsDao> { provideMenuItemsDao(get()) }
}

val helpersModule = module {
    // A new handler is built on each injection. Its preferencesRepo is resolved from whichever
    // loaded module declares it, so a missing binding fails at injection time, not at module load.
    factory<PermissionHandler> { PermissionHandlerImpl(context = get(),
    preferencesRepo = get()) }
}

/**
 * Singles in these modules are built on first request, not when Koin starts.
 */
val repoModule = module(createdAtStart = false, repoModuleDeclaration)
val useCaseModule = module(createdAtStart = false, useCaseModuleDeclaration)
val viewModelModule = module(createdAtStart = false, viewModelModuleDeclaration)
val uiAdapters = module(createdAtStart = false, uiAdaptersDeclaration)
