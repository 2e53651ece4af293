/*
 * Declares suspending operations on locally stored videos: saving a fetched GetVideosResponse,
 * reading VideoEntity lists, and clearing all stored data.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories.video

import com.dratelio.casinoslots.app.db.entities.VideoEntity
import com.dratelio.casinoslots.app.modelLayer.model.GetVideosResponse

interface VideosRepo {
    suspend fun saveVideos(videos: GetVideosResponse)
    suspend fun getVideosByViews(): List<VideoEntity>
    suspend fun getTopVideos(limit: Int): List<VideoEntity>
    suspend fun deleteAllData()

}
