/*
 * Room row for one page item. menuItemId holds its parent menu row's id, and Room generates the
 * row's own id on insert.
 */
package com.dratelio.casinoslots.app.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "page_items_entity")
data class PageItemEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val menuItemId: Long,
    val description: String?,
    val title: String?,
    val cfaText: String?,
    val rating: Double?,
    val url: String?,
    val image: String?
)
