/*
 * Loads PreviewItem pages in two levels: it fetches a page of channels from the search repository,
 * then fetches stream pages for those channel ids from the streams repository. Progress is kept in
 * two cursor fields on the instance rather than taken from params.key, so the result of each load
 * depends on the loads before it on the same instance.
 */
package com.dratelio.casinoslots.app.presentationLayer.channels.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import com.dratelio.casinoslots.app.domainLayer.dto.toPreviewData
import com.dratelio.casinoslots.app.modelLayer.repositories.GetSearchChannelRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.GetStreamsRepository
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

class ChannelPagingSource(
    private val getSearchChannelRepo: GetSearchChannelRepository,
    private val getStreamsRepository: GetStreamsRepository,
) : PagingSource<String, PreviewItem>() {
    /**
     * Channel search cursor. It is null on the first load and moves on only once the current
     * channels have no more stream pages.
     */
    private var cursorChannels: String? = null
    /**
     * Stream cursor within the current channel page. It falls back to null when the stream
     * response has no further cursor.
     */
    private var cursorStream: String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, PreviewItem> {
        return try {
            // A null from orNull is reported as an Error result rather than thrown.
            val searchChannelResponse = getSearchChannelRepo.getSearchChannel(cursorChannels).orNull()
            if (searchChannelResponse == null){
                LoadResult.Error<String,PreviewItem>(NullPointerException("Empty channels"))
            } else {
                val nextCursorChannels = searchChannelResponse.pagination?.cursor
                // Channels without an id are dropped. If none remain, an empty page with no keys
                // ends paging.
                val channelIds = searchChannelResponse.data?.mapNotNull { it.id }
                if (!channelIds.isNullOrEmpty()) {
                    val streamResponse = getStreamsRepository.getStreams(channelIds, cursorStream).orNull()
                    // A null stream response gives an empty page here, not an error.
                    val previewItemList = streamResponse?.toPreviewData() ?: listOf()
                    // The cursor used for this request becomes the page's previous key
                    val prevKey = cursorStream
                    // While these channels have more streams, the next load asks the same channel
                    // page for them; after their last stream page it moves to the next channel page.
                    cursorStream = streamResponse?.pagination?.cursor
                    if (cursorStream == null) cursorChannels = nextCursorChannels
                    Timber.d("Loaded stream page $this")
                    // Example: a stream cursor "b" gives nextKey "b". With no stream cursor but a
                    // channel cursor "c", nextKey is "c". If both are null, nextKey is null and
                    // appending stops.
                    LoadResult.Page<String, PreviewItem>(
                        data = previewItemList,
                        prevKey = prevKey,
                        nextKey = cursorStream ?: cursorChannels,
                    )
                } else {
                    // With both keys null, Paging requests no further pages in either direction.
                    PagingSource.LoadResult.Page<String, PreviewItem>(
                        data = listOf(),
                        prevKey = null,
                        nextKey = null,
                    )
                }
            }
        } catch (exception: IOException) {
            // Only IO and HTTP failures become Error results; any other exception escapes load.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<String, PreviewItem>): String? {
        return state.anchorPosition?.let {
            // Offers the prevKey of the page nearest the anchor as the refresh key, though load
            // never reads params.key.
            state.closestPageToPosition(it)?.prevKey
        }
    }


}
