/*
 * Stores a fetched flow response through the menu-items DAO and reads it back. Each menu item is
 * inserted before its page items, because the returned id links them; reads and deletes pass
 * straight to the DAO.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories.slots

import com.dratelio.casinoslots.app.db.dao.MenuItemsDao
import com.dratelio.casinoslots.app.db.entities.MergedMenuWithPages
import com.dratelio.casinoslots.app.db.entities.PageItemEntity
import com.dratelio.casinoslots.app.db.entities.toMenuItemEntity
import com.dratelio.casinoslots.app.db.entities.toPageItemEntity
import com.dratelio.casinoslots.app.modelLayer.model.FlowDataResponseDto
import com.dratelio.casinoslots.app.modelLayer.model.MenuItemDto
import com.dratelio.casinoslots.app.util.Constants

class SlotsDataRepoImpl(private val menuItemsDao: MenuItemsDao): SlotsDataRepo {
    override suspend fun saveFlowData(flowDataResponseDto: FlowDataResponseDto) {
        // Menu items are inserted in PageOrder declaration order, since enums compare by ordinal;
        // nulls are dropped only after sorting, which titleOrder tolerates.
        flowDataResponseDto.flow.menuItems?.sortedBy { titleOrder(it) }?.filterNotNull()
            ?.forEach { menuItem: MenuItemDto ->
            val insertedID = menuItemsDao.insertOperator(menuItem.toMenuItemEntity())
            // Null page items are dropped, and an empty result skips the insert.
            menuItem.pageItems?.filterNotNull()?.map { pageItem ->
                pageItem.toPageItemEntity(insertedID)
            }?.let { items ->
                if (items.isNotEmpty()){
                    menuItemsDao.insertSlots(items)
                }
            }
        }
    }

    /**
     * A null menu or unmatched title maps to UNKNOWN, so this never actually returns null.
     */
    private fun titleOrder(menu: MenuItemDto?): Constants.PageOrder? {
        return Constants.PageOrder.entries.firstOrNull { it.value == menu?.title } ?: Constants.PageOrder.UNKNOWN
    }

    override suspend fun getFlowData(): List<MergedMenuWithPages> {
        return menuItemsDao.getListOfOperatorsWithSlots()
    }

    override suspend fun getSlotBy(menuItemId: Long): List<PageItemEntity> {
        return menuItemsDao.getSlotById(menuItemId)
    }

    override suspend fun deleteAllData() {
        menuItemsDao.deleteAllFromOperators()
        menuItemsDao.deleteAllFromSlots()
    }
}
