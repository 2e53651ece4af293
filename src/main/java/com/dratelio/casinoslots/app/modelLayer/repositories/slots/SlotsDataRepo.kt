/*
 * Declares local storage for flow data: saving a response, reading it back merged or by menu item,
 * and clearing it.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories.slots

import com.dratelio.casinoslots.app.db.entities.MergedMenuWithPages
import com.dratelio.casinoslots.app.db.entities.PageItemEntity
import com.dratelio.casinoslots.app.modelLayer.model.FlowDataResponseDto

interface SlotsDataRepo {
    suspend fun saveFlowData(flowDataResponseDto: FlowDataResponseDto)
    suspend fun getFlowData(): List<MergedMenuWithPages>
    suspend fun getSlotBy(menuItemId: Long): List<PageItemEntity>
    suspend fun deleteAllData()
}
