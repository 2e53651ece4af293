/*
 * Display model for one slot, built by toSlotPageItem with its parent MenuPage's background
 * colour.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model

data class SlotItem(
    val id: Long? = null,
    val backgroundColor: Int?,
    val title: String?,
    val image: String?,
    val description: String?,
    val cfaText: String?,
    val rating: Double?,
    val url: String?
)
