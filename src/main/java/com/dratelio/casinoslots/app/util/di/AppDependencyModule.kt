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
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Registered dependencies resolve lazily: each get() looks up its constructor argument by type
 * only when the instance is first requested, so an unregistered type fails then, not at startup.
 */
val repoModule = module {

    // Preferences Repository
    single<PreferencesRepo> { PreferencesRepo(androidContext()) }
    // factory builds a fresh instance on every injection, unlike the single PreferencesRepo above,
    // which is shared for the app's lifetime. androidContext() needs a context supplied when Koin
    // starts.
    factory<LanguageRepository> { LanguageRepository(androidContext()) }
    factory<GetVideosRepository> { GetVideosRepository(get()) }
    factory<GetSearchChannelRepository> { GetSearchChannelRepository(get()) }
    factory<GetStreamsRepository> { GetStreamsRepository(get()) }
    factory<VideosRepo> { VideosRepo(get()) }
    factory<StreamsRepo> { StreamsRepo(get()) }
    factory<ChannelsByPageRepository> { ChannelsByPageRepository(get()) }
    factory<VideoByPageRepository> { VideoByPageRepository(get()) }
    factory<CountryCodeRepository> { CountryCodeRepository(get()) }
    factory<GetDataRepository> { GetDataRepository(get()) }
    // Both arguments resolve separately by type, so their order must match the constructor's
    // parameter types.
    factory<SlotsDataRepo> { SlotsDataRepo(get(), get()) }
}

/**
 * factory gives each screen its own adapter instance, so no adapter is shared between lists.
 */
val uiAdapters = module {
    factory { VideoListAdapter() }
    factory { StreamListAdapter() }
    factory { StreamItemAdapter() }
    factory { MenuPageAdapter() }
    factory { SlotItemAdapter() }
}
