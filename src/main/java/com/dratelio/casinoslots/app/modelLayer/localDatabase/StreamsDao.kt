/*
 * Room access to the streams table: deleteAll clears it and insertStreams refills it. The two
 * getStreams overloads read back all rows or at most limit rows.
 */
package com.dratelio.casinoslots.app.modelLayer.localDatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratelio.casinoslots.app.db.entities.StreamEntity

@Dao
abstract class StreamsDao {

    /**
     * REPLACE overwrites a row whose key clashes and returns one row id per input entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertStreams(streams: List<StreamEntity>): List<Long>
    @Query("DELETE FROM streams")
    abstract suspend fun deleteAll()

    @Query("SELECT * FROM streams")
    abstract fun getStreams():List<StreamEntity>

    /**
     * The query sets no order, so which rows fall within the limit is not fixed.
     */
    @Query("SELECT * FROM streams LIMIT :limit")
    abstract fun getStreams(limit: Int): List<StreamEntity>
}
