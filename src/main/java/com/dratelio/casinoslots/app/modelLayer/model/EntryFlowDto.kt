/*
 * Moshi-mapped entry step holding a goto string and optional menu text.
 */
package com.dratelio.casinoslots.app.modelLayer.model

import com.squareup.moshi.Json

data class EntryFlowDto(

    @Json(name = "goto") val goto: String?,
    @Json(name = "menu_text") val menuText: MenuTextDto?
)
