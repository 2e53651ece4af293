/*
 * Declares a source of paged preview items as a flow, with a caller-chosen page size.
 */
package com.dratelio.casinoslots.app.presentationLayer.video.paging

import androidx.paging.PagingData
import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import kotlinx.coroutines.flow.Flow

interface VideoByPageRepository {
    fun pagedSourceVideo(pageSize:Int): Flow<PagingData<PreviewItem>>
}
