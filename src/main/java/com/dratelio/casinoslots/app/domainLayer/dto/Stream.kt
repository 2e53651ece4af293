/*
 * Carries one stream's identity, title, viewer count and thumbnail; every field nullable.
 */
package com.dratelio.casinoslots.app.domainLayer.dto

data class Stream(
    val id: Long?,
    val userLogin: String?,
    val userName: String?,
    val type: String?,
    val title: String?,
    val viewerCount: Int?,
    val thumbnailUrl: String?
)
