/*
 * Room access to the videos table: insertVideos bulk-replaces rows and deleteAll clears them.
 * Reads return rows sorted by view_count from highest to lowest, and getCount gives the total
 * number of rows.
 */
package com.dratelio.casinoslots.app.modelLayer.localDatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratelio.casinoslots.app.db.entities.VideoEntity

@Dao
abstract class VideosDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertVideos(videos: List<VideoEntity>): List<Long>

    @Query("DELETE FROM videos")
    abstract suspend fun deleteAll()

    /**
     * With limit 3 and view counts 10, 50, 30 and 20, this returns the rows with 50, 30 and 20.
     */
    @Query("SELECT * FROM videos ORDER BY view_count DESC LIMIT :limit")
    abstract fun getTopVideos(limit: Int): List<VideoEntity>

    @Query("SELECT * FROM videos ORDER BY view_count DESC")
    abstract fun getVideosByViews(): List<VideoEntity>

    @Query("SELECT COUNT(*) FROM videos")
    abstract fun getCount(): Int

}
