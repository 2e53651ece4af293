/*
 * Pairs a menu row with all page rows whose menuItemId matches its id; Room fills this in.
 */
package com.dratelio.casinoslots.app.db.entities

import androidx.room.Embedded
import androidx.room.Relation

data class MergedMenuWithPages(
    @Embedded
    val menuItem: MenuItemEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "menuItemId"
    )
    val slots: List<PageItemEntity>
)
