/*
 * Builds the Koin dependency graph by registering repositories, UI adapters, the database with its
 * DAOs, app helpers and permission handling in modules the application loads. Singles such as the
 * database, the DAOs, the resource provider and the preferences repository are shared by every
 * injection, while factories produce a fresh instance per request. Several definitions resolve
 * others through get(), so the modules supplying AppDatabase, PreferencesRepo and the Android
 * context must be loaded together.
 */
package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.modelLayer.repositories.CountryCodeRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.GetSearchChannelRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.LanguageRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.GetDataRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.SlotsDataRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.GetStreamsRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.StreamsRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.video.GetVideosRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.video.VideosRepo
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter.MenuPageAdapter
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter.SlotItemAdapter
import com.dratelio.casinoslots.app.presentationLayer.channels.adapter.StreamItemAdapter
import com.dratelio.casinoslots.app.presentationLayer.channels.paging.ChannelsByPageRepository
import com.dratelio.casinoslots.app.presentationLayer.topFragment.adatpter.StreamListAdapter
import com.dratelio.casinoslots.app.presentationLayer.topFragment.adatpter.VideoListAdapter
import com.dratelio.casinoslots.app.presentationLayer.video.paging.VideoByPageRepository
import com.dratelio.casinoslots.app.util.Constants
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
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
import org.koin.core.module.Module

/**
 * Written as a Module extension lambda so it can be handed to module(...) at the bottom; only
 * PreferencesRepo is a single, so every consumer shares one preferences instance while the other
 * repositories are rebuilt on each get().
 */
val repoModuleDeclaration: Module.() -> Unit = {

    // Preferences Repository
    single<PreferencesRepo>(definition = PreferencesRepoFactory)
    factory<LanguageRepository>(definition = LanguageRepoFactory)
    factory<GetVideosRepository>(definition = GetVideosRepoFactory)
    factory<GetSearchChannelRepository>(definition = GetSearchChannelRepoFactory)
    factory<GetStreamsRepository>(definition = GetStreamsRepoFactory)
    factory<VideosRepo>(definition = VideosRepoFactory)
    factory<StreamsRepo>(definition = StreamsRepoFactory)
    factory<ChannelsByPageRepository>(definition = ChannelsByPageRepoFactory)
    factory<VideoByPageRepository>(definition = VideoByPageRepoFactory)
    factory<CountryCodeRepository>(definition = CountryCodeRepoFactory)
    factory<GetDataRepository>(definition = GetDataRepoFactory)
    factory<SlotsDataRepo>(definition = SlotsDataRepoFactory)
}

/**
 * Adapters are factories, so each injection point receives its own adapter instead of sharing one
 * instance between screens.
 */
val uiAdaptersDeclaration: Module.() -> Unit = {
    factory { VideoListAdapter() }
    factory { StreamListAdapter() }
    factory { StreamItemAdapter() }
    factory { MenuPageAdapter() }
    factory { SlotItemAdapter() }
}

// App-wide preferences store, one instance per process
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = Constants.APP_PREFERENCES_NAME)

/**
 * Each helper pulls one DAO from the database so the dataModule definitions stay one-liners.
 */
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
    // Uses the application context from androidContext(), which throws if Koin was started without
    // a registered Android context.
    single<ResourceProvider> { ResourceProviderImpl(context = androidContext()) }
    // A factory, so every injection builds a new TwitchUrlBuilderImpl.
    factory<TwitchUrlBuilder> { TwitchUrlBuilderImpl() }
}

val dataModule = module {
    // A single, so all three DAOs below come from the same database instance.
    single<AppDatabase> { AppDatabase.getInstance(context = androidContext()) }
    // get() resolves the AppDatabase single above.
    single<VideosDao> { provideVideosDao(get()) }
    single<StreamsDao> { provideStreamsDao(get()) }
    single<MenuItemsDao> { provideMenuItemsDao(get()) }
}

val helpersModule = module {
    // The Context comes from the graph, which works only when Koin was started with
    // androidContext; preferencesRepo resolves to the PreferencesRepo single from repoModule, so
    // that module must be loaded as well.
    factory<PermissionHandler> { PermissionHandlerImpl(context = get(),
    preferencesRepo = get()) }
}

/**
 * createdAtStart = false keeps singles in these modules lazy, so they are built on first request
 * rather than when Koin starts.
 */
val repoModule = module(createdAtStart = false, repoModuleDeclaration)
val useCaseModule = module(createdAtStart = false, useCaseModuleDeclaration)
val viewModelModule = module(createdAtStart = false, viewModelModuleDeclaration)
val uiAdapters = module(createdAtStart = false, uiAdaptersDeclaration)
