/*
 * Implements VideosRepo by handing each call straight to VideosDao, converting a GetVideosResponse
 * to VideoEntity rows before the insert.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories.video

import com.dratelio.casinoslots.app.db.entities.VideoEntity
import com.dratelio.casinoslots.app.db.entities.toVideoEntityList
import com.dratelio.casinoslots.app.modelLayer.localDatabase.VideosDao
import com.dratelio.casinoslots.app.modelLayer.model.GetVideosResponse

class VideosRepoImpl(private val videosDao: VideosDao) : VideosRepo {

    override suspend fun saveVideos(videos: GetVideosResponse) {
        // toVideoEntityList may yield null; the elvis falls back to an empty list, so insertVideos
        // always receives a non-null list.
        videosDao.insertVideos(videos.toVideoEntityList()?: emptyList())
    }

    override suspend fun getVideosByViews(): List<VideoEntity> {
        return videosDao.getVideosByViews()
    }

    override suspend fun getTopVideos(limit: Int): List<VideoEntity> {
        return videosDao.getTopVideos(limit)
    }

    override suspend fun deleteAllData() {
        videosDao.deleteAll()
    }
}
