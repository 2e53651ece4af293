package com.dratelio.casinoslots.app.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert; every other column may be null.
 */
@Entity(tableName = "videos")
data class VideoEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "userName") val userName: String?,
    @ColumnInfo(name = "view_count") val viewCount: Int?,
    @ColumnInfo(name = "duration") val duration: String?,
    @ColumnInfo(name = "thumbnailUrl") val thumbnailUrl: String?
)
