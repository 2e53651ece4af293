package com.dratelio.casinoslots.app.util.di

import com.dratelio.casinoslots.app.domainLayer.useCases.FetchAndSaveAllDataUseCase
import com.dratelio.casinoslots.app.domainLayer.useCases.FetchAndSaveBonusAppDataUseCase
import com.dratelio.casinoslots.app.domainLayer.useCases.FetchAndSaveTopAppDataUseCase
import com.dratelio.casinoslots.app.domainLayer.useCases.location.FetchLocationUseCase
import com.dratelio.casinoslots.app.modelLayer.repositories.GetSearchChannelRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.GetDataRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.SlotsDataRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.GetStreamsRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.StreamsRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.video.GetVideosRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.video.VideosRepo
import android.location.Geocoder
import com.google.android.gms.location.LocationServices
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * Every entry is a factory, so each injection builds a new use case and nothing here is shared
 * between callers.
 */
val useCaseModuleDeclaration: Module.() -> Unit = {
        factory<FetchAndSaveTopAppDataUseCase> {
            val getVideosRepository: GetVideosRepository = get()
            val videosRepo: VideosRepo = get()
            val getSearchChannelRepository: GetSearchChannelRepository = get()
            val streamsRepo: StreamsRepo = get()
            val getStreamsRepository: GetStreamsRepository = get()
            // The arguments follow the constructor's order, not the order of the locals above: the
            // search-channel repository is second and videosRepo third.
            FetchAndSaveTopAppDataUseCase(
                getVideosRepository,
                getSearchChannelRepository,
                videosRepo,
                streamsRepo,
                getStreamsRepository
            )
        }
        factory<FetchAndSaveAllDataUseCase> {
            val getVideosRepository: GetVideosRepository = get()
            val videosRepo: VideosRepo = get()
            val getSearchChannelRepository: GetSearchChannelRepository = get()
            val streamsRepo: StreamsRepo = get()
            val getStreamsRepository: GetStreamsRepository = get()
            val preferencesRepo: PreferencesRepo = get()
            val getDataRepository: GetDataRepository = get()
            val slotsDataRepo: SlotsDataRepo = get()
            FetchAndSaveAllDataUseCase(
                getVideosRepository,
                getSearchChannelRepository,
                videosRepo,
                streamsRepo,
                getStreamsRepository,
                preferencesRepo,
                getDataRepository,
                slotsDataRepo
            )
        }
        factory<FetchAndSaveBonusAppDataUseCase> {
            // The three get() calls take their types from the constructor's parameters, so each
            // needs a definition or resolution fails when the factory runs.
            FetchAndSaveBonusAppDataUseCase(get(), get(), get())
        }
        factory<FetchLocationUseCase> {
            // androidContext() throws unless Koin was started with a context. The locale is read
            // on each run, so new instances follow a changed default.
            FetchLocationUseCase(
                LocationServices.getFusedLocationProviderClient(androidContext()),
                Geocoder(androidContext(), Locale.getDefault()),
                get()
            )
        }
}
