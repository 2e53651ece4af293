package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model

/**
 * arrowState is the only var, so equals and hashCode change when it flips.
 */
data class MenuPage(
    val id: Long? = null,
    val title: String?,
    val iconRes: Int,
    val backgroundColor: Int,
    val slots: List<SlotItem>,
    var arrowState: ArrowState
)
