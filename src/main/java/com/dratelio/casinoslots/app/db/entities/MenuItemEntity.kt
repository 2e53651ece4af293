/*
 * Room row for a menu item; page rows link to it by its generated id.
 */
package com.dratelio.casinoslots.app.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "operator_items_entity")
data class MenuItemEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val title: String?,
    val image: String?
)
