/*
 * Builds a Pager whose factory makes a new ChannelPagingSource from the two repositories every
 * time Paging asks for a source, such as after invalidation, so both cursors start again from
 * null.
 */
package com.dratelio.casinoslots.app.presentationLayer.channels.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import com.dratelio.casinoslots.app.modelLayer.repositories.GetSearchChannelRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.GetStreamsRepository
import kotlinx.coroutines.flow.Flow

class ChannelsByPageRepositoryImpl (
    private val getSearchChannelRepo : GetSearchChannelRepository,
    private val getStreamsRepository : GetStreamsRepository,
) : ChannelsByPageRepository {


    override fun pagedSourceChannels(pageSize: Int): Flow<PagingData<PreviewItem>> {
        // Each call builds a new Pager and flow, so collectors of separate calls do not share
        // loaded pages.
        return Pager(
            config = PagingConfig(pageSize = pageSize),
            pagingSourceFactory = { ChannelPagingSource(getSearchChannelRepo, getStreamsRepository) },
        ).flow
    }

}
