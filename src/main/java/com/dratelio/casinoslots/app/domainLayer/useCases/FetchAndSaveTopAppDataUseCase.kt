/*
 * Fetches the day's top videos and a channel search, replaces the locally stored videos, then
 * fetches streams for the found channels and replaces the stored streams, returning both mapped
 * into one AppData. A failure from any of the three remote calls is returned at once as a Left.
 * The order matters: videos are saved before streams are requested, so a failed stream fetch
 * leaves the new videos stored beside the old streams.
 */
package com.dratelio.casinoslots.app.domainLayer.useCases

import arrow.core.Either
import arrow.core.left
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

class FetchAndSaveTopAppDataUseCase(
    private val getVideosRepo: GetVideosRepository,
    private val getSearchChannelRepo: GetSearchChannelRepository,
    private val videosRepo: VideosRepo,
    private val streamsRepo: StreamsRepo,
    private val getStreamsRepository: GetStreamsRepository
) : BaseUseCase<FetchAndSaveTopAppDataUseCase.GetDataParams, AppData>() {

    /**
     * Both remote calls finish before either result is checked; if both fail, the video failure is
     * the one returned because it is unwrapped first.
     */
    override suspend fun run(params: GetDataParams): Either<Failure, AppData> {
        val videoResponseEither = getVideosRepo.getVideos(Constants.TOP_VIDEOS_COUNT, Constants.PERIOD_DAY)
        val channelsResponseEither = getSearchChannelRepo.getSearchChannel()

        val videoResponse = when (videoResponseEither) {
            is Either.Right -> videoResponseEither.value
            is Either.Left -> return videoResponseEither.value.left()
        }
        val channelResponse = when (channelsResponseEither) {
            is Either.Right -> channelsResponseEither.value
            is Either.Left -> return channelsResponseEither.value.left()
        }

        // An empty or null list is only logged, not treated as a failure, so the stored videos are
        // still deleted and replaced by the empty response.
        if (videoResponse.data.isNullOrEmpty()) {
            Timber.i("Video list is empty")
        }

        videosRepo.deleteAllData()
        videosRepo.saveVideos(videoResponse)

        if (channelResponse.data.isNullOrEmpty()) {
            Timber.i("Channels list is empty")
        }

        // Channels without an id are skipped
        val listOfAllChannelIds = channelResponse.data?.mapNotNull { it.id }.orEmpty()

        val streamsResponseEither = getStreamsRepository.getStreams(listOfAllChannelIds, first = Constants.TOP_CHANNELS_COUNT)
        val streamsResponse = when (streamsResponseEither) {
            is Either.Right -> streamsResponseEither.value
            is Either.Left -> return streamsResponseEither.value.left()
        }

        // Deleting before saving makes the stored streams hold only this response.
        streamsRepo.deleteAllData()
        streamsRepo.saveStreams(streamsResponse)

        // Every Left has already returned, so both values are Right here and zip always yields a
        // Right AppData.
        return videoResponseEither.zip(streamsResponseEither) { v, s ->
            AppData(v.toVideoData(), s.toStreamData())
        }
    }

    sealed class Errors : Failure.FeatureFailure() {
        object EmptyListOfVideo : Errors()
        object EmptyListOfChannels : Errors()
    }

    data class GetDataParams(val non: Any)
}
