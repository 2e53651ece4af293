/*
 * Builds the paged preview flow by wrapping the videos repository in a Paging 3 Pager that creates
 * video paging sources.
 */
package com.dratelio.casinoslots.app.presentationLayer.video.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import com.dratelio.casinoslots.app.modelLayer.repositories.video.GetVideosRepository
import kotlinx.coroutines.flow.Flow

class VideoByPageRepositoryImpl(private val getVideosRepo: GetVideosRepository) :
    VideoByPageRepository {

    /**
     * The factory makes a new VideoPagingSource for each paging generation, so its cursor and
     * category progress start over after invalidation.
     */
    override fun pagedSourceVideo(pageSize: Int): Flow<PagingData<PreviewItem>> =
        Pager(
            config = PagingConfig(pageSize = pageSize),
            pagingSourceFactory = { VideoPagingSource(getVideosRepo) }
        ).flow
}
