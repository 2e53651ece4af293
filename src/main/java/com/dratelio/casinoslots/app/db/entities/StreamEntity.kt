/*
 * Room row for one stream. Every column except id may be null, and an id of 0 lets Room assign
 * one.
 */
package com.dratelio.casinoslots.app.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "streams")
data class StreamEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val userLogin: String?,
    val userName: String?,

    val type: String?,
    val title: String?,

    val viewerCount: Int?,
    val thumbnailUrl: String?,
)
