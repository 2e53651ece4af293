/*
 * Loads top videos and a channel search, stores the videos, then fetches streams for the found
 * channels and stores those too. run stops at the first Left and returns its failure, so no later
 * step runs. Stored videos are replaced before streams are requested, so a failed stream request
 * leaves new videos beside old streams. On success it returns AppData built from both responses.
 */
package com.dratelio.casinoslots.app.domainLayer.useCases

import arrow.core.Either
import arrow.core.zip

import com.dratelio.casinoslots.app.domainLayer.dto.AppData
import com.dratelio.casinoslots.app.domainLayer.dto.toStreamData
import com.dratelio.casinoslots.app.domainLayer.dto.toVideoData
import com.dratelio.casinoslots.app.modelLayer.repositories.GetSearchChannelRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.GetStreamsRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.StreamsRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.video.GetVideosRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.video.VideosRepo
import com.dratelio.casinoslots.app.util.Constants
import com.dratelio.common.base.BaseUseCase
import com.dratelio.common.errorHandler.Failure

import timber.log.Timber

class FetchCountryCodeUseCase(
    private val getVideosRepo: GetVideosRepository,
    private val getSearchChannelRepo: GetSearchChannelRepository,
    private val videosRepo: VideosRepo,
    private val streamsRepo: StreamsRepo,
    private val getStreamsRepository: GetStreamsRepository
) : BaseUseCase<FetchCountryCodeUseCase.GetDataParams, AppData>() {

    override suspend fun run(params: GetDataParams): Either<Failure, AppData> {
        val videosEither = getVideosRepo.getVideos(
            first = Constants.TOP_VIDEOS_COUNT,
            period = Constants.PERIOD_DAY
        )

        // Both requests finish before either result is checked, so the channel search runs even
        // when the video request has failed.
        val channelsEither = getSearchChannelRepo.getSearchChannel()

        // Unwraps the Right value, or returns the Left failure from run at once.
        val videos = when (videosEither) {
            is Either.Right -> videosEither.value
            is Either.Left -> return Either.Left(videosEither.value)
        }

        val channels = when (channelsEither) {
            is Either.Right -> channelsEither.value
            is Either.Left -> return Either.Left(channelsEither.value)
        }

        // An empty or null list is only logged; execution goes on, and the delete-then-save below
        // still clears the stored videos.
        if (videos.data.isNullOrEmpty()) {
            Timber.i("Video list is empty")
        }

        // Delete previous data
        videosRepo.deleteAllData()

        // Save fetched data
        videosRepo.saveVideos(videos)

        // Null channel data becomes an empty id list below, and the streams request is still made
        // with that list.
        if (channels.data.isNullOrEmpty()) {
            Timber.i("Channels list is empty")
        }

        // Collect the non-null channel ids
        val channelsList = channels.data
            ?.mapNotNull { it.id }
            ?: emptyList()

        // Use the channel ids to fetch the list of streams
        val streamsEither = getStreamsRepository.getStreams(userIds = channelsList, first = Constants.TOP_CHANNELS_COUNT)

        val streams = when (streamsEither) {
            is Either.Right -> streamsEither.value
            is Either.Left -> return Either.Left(streamsEither.value)
        }

        // Delete previous data
        streamsRepo.deleteAllData()

        // Save fetched data
        streamsRepo.saveStreams(streams)

        // Both Eithers are Right at this point, so zip always produces a Right holding the
        // converted videos and streams.
        return videosEither.zip(streamsEither, f = { videosResponse, streamsResponse ->
            AppData(videos = videosResponse.toVideoData(), streams = streamsResponse.toStreamData())
        })
    }

    /**
     * Feature-level failures nested under Failure.FeatureFailure, one singleton object per case.
     */
    sealed class Errors : Failure.FeatureFailure() {
        object EmptyListOfVideo : Errors()
        object EmptyListOfChannels : Errors()
    }

    data class GetDataParams(val non: Any)
}
