package com.dratelio.casinoslots.app.domainLayer.dto

import java.io.Serializable

/**
 * One shape for both videos and streams; type records which kind filled it.
 */
data class PreviewItem(
    val id: Long? = null,
    val title: String?,
    val userName: String?,
    val userLogin: String?,
    val viewCount: Int?,
    val duration: String?,
    val thumbnailUrl: String?,
    val type: TYPE,
    val live: Boolean
) : Serializable
