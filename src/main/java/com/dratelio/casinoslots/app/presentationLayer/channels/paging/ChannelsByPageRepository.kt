/*
 * Contract for getting preview items as a Paging flow, with the page size chosen by the caller.
 */
package com.dratelio.casinoslots.app.presentationLayer.channels.paging

import androidx.paging.PagingData
import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import kotlinx.coroutines.flow.Flow

interface ChannelsByPageRepository {
    fun pagedSourceChannels(pageSize: Int): Flow<PagingData<PreviewItem>>
}
