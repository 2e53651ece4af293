package com.dratelio.casinoslots.app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dratelio.casinoslots.app.db.entities.MenuItemEntity
import com.dratelio.casinoslots.app.db.entities.MergedMenuWithPages
import com.dratelio.casinoslots.app.db.entities.PageItemEntity

@Dao
abstract class MenuItemsDao {

    // Insert single object
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertOperator(menuItem: MenuItemEntity): Long

    // Insert list of objects
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSlots(pagesItems: List<PageItemEntity>): List<Long>

    // Return list of all objects
    @Transaction
    @Query("SELECT * FROM operator_items_entity ORDER BY id ASC")
    abstract fun getAllOperatorsWithSlots(): LiveData<List<MergedMenuWithPages>>

    // Return list of all objects
    @Transaction
    @Query("SELECT * FROM operator_items_entity ORDER BY id ASC")
    abstract suspend fun getListOfOperatorsWithSlots(): List<MergedMenuWithPages>

    // Get slots by menu item id
    @Query("SELECT * FROM page_items_entity WHERE menuItemId = :menuItemId")
    abstract fun getSlotById(menuItemId: Long): List<PageItemEntity>

    // Delete all objects
    @Query("DELETE FROM operator_items_entity")
    abstract suspend fun deleteAllFromOperators()

    // Delete all objects
    @Query("DELETE FROM page_items_entity")
    abstract suspend fun deleteAllFromSlots()

}
