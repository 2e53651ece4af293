/*
 * Fetches the app's remote data, caches each part locally and returns the videos and streams. It
 * first saves the location preferences and reads the user UUID, then loads and stores the flow
 * data, then top videos and search channels, and last the streams for those channels. Any Left
 * result is returned at once, so later stages do not run, while caches already replaced stay
 * replaced.
 */
package com.dratelio.casinoslots.app.domainLayer.useCases

import arrow.core.Either
import arrow.core.zip
import com.dratelio.casinoslots.app.domainLayer.dto.AppData
import com.dratelio.casinoslots.app.domainLayer.dto.toStreamData
import com.dratelio.casinoslots.app.domainLayer.dto.toVideoData
import com.dratelio.casinoslots.app.modelLayer.repositories.GetSearchChannelRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.GetDataRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.SlotsDataRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.GetStreamsRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.StreamsRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.video.GetVideosRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.video.VideosRepo
import com.dratelio.casinoslots.app.util.Constants
import com.dratelio.common.base.BaseUseCase
import com.dratelio.common.errorHandler.Failure
import kotlinx.coroutines.flow.first
import timber.log.Timber

class FetchAndSaveAllDataUseCase(
    private val getVideosRepo: GetVideosRepository,
    private val getSearchChannelRepo: GetSearchChannelRepository,
    private val videosRepo: VideosRepo,
    private val streamsRepo: StreamsRepo,
    private val getStreamsRepository: GetStreamsRepository,
    private val preferencesRepo: PreferencesRepo,
    private val getDataRepository: GetDataRepository,
    private val slotsDataRepo: SlotsDataRepo
) :
    BaseUseCase<FetchAndSaveAllDataUseCase.GetDataParams, AppData>() {

    override suspend fun run(params: GetDataParams): Either<Failure, AppData> {
        val countryCode = params.countryCode
        val stateCode = params.stateCode
        preferencesRepo.saveCountryCode(countryCode)
        // The state code is saved only when it is non-null and non-empty.
        if(!stateCode.isNullOrEmpty()) {
            preferencesRepo.saveCountryState(stateCode)
        }
        // first() suspends until the UUID flow emits, then uses that single value.
        val uuid = preferencesRepo.getUniqueUserUUID.first()

        // A null isTablet is sent as false, whereas leaving the argument out of GetDataParams
        // gives true.
        when (val result = getDataRepository.getAllData(countryCode, stateCode, uuid, params.isTablet ?: false)) {
            is Either.Left -> return Either.Left(result.value)
            is Either.Right -> {
                val data = result.value
                // The stored goto is cleared, then replaced; when entryFlow or its goto is null,
                // an empty string is saved instead.
                preferencesRepo.clearGoto()
                preferencesRepo.saveGoto(data.flow.entryFlow?.goto ?: "")
                // Existing flow data is deleted before saving, so old and new records are not
                // mixed.
                slotsDataRepo.deleteAllData()
                slotsDataRepo.saveFlowData(data)
            }
        }

        // Both requests run before either result is checked, so channels are fetched even when
        // videos failed; a video failure is returned first.
        val videos = getVideosRepo.getVideos(Constants.TOP_VIDEOS_COUNT, Constants.PERIOD_DAY)
        val channels = getSearchChannelRepo.getSearchChannel()

        return when(videos) {
            is Either.Left -> return Either.Left(videos.value)
            is Either.Right -> {
                when(channels) {
                    is Either.Left -> return Either.Left(channels.value)
                    is Either.Right -> {
                        val videosCollection = videos.value
                        val gameChannels = channels.value
                        // Empty lists are only logged; they are still saved and replace the cached
                        // data.
                        if (videosCollection.data.isNullOrEmpty()) {
                            Timber.i("Video list is empty")
                        }
                        videosRepo.deleteAllData()
                        videosRepo.saveVideos(videosCollection)
                        if (gameChannels.data.isNullOrEmpty()) {
                            Timber.i("Channels list is empty")
                        }
                        // Channels without an id are dropped; with no channel data an empty id
                        // list is sent, with the top-channels count as the limit.
                        val streamResponse = getStreamsRepository.getStreams(
                            gameChannels.data?.mapNotNull { it.id } ?: emptyList(),
                            null, Constants.TOP_CHANNELS_COUNT
                        )
                        when(streamResponse) {
                            is Either.Left -> return Either.Left(streamResponse.value)
                            is Either.Right -> {
                                val dataStreams = streamResponse.value
                                streamsRepo.deleteAllData()
                                streamsRepo.saveStreams(dataStreams)
                                // Both values are Right at this point, so zip always yields
                                // Right(AppData) here.
                                videos.zip(streamResponse) { videoResponse, streams ->
                                    AppData(
                                        videos = videoResponse.toVideoData(),
                                        streams = streams.toStreamData()
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Omitting isTablet gives true.
     */
    data class GetDataParams(
        val countryCode: String,
        val stateCode: String?,
        val isTablet: Boolean? = true
    )

}
