/*
 * Converts network responses into Room rows. Video and stream converters map each item of the
 * response's data list and return null when that list is null. Page rows point at their menu row
 * through menuItemId.
 */
package com.dratelio.casinoslots.app.db.entities

import com.dratelio.casinoslots.app.modelLayer.model.GetStreamResponse
import com.dratelio.casinoslots.app.modelLayer.model.GetVideosResponse
import com.dratelio.casinoslots.app.modelLayer.model.MenuItemDto
import com.dratelio.casinoslots.app.modelLayer.model.PageItemDto
import com.dratelio.casinoslots.app.modelLayer.model.StreamResponse
import com.dratelio.casinoslots.app.modelLayer.model.VideoResponse

/**
 * A null id becomes 0, which autoGenerate treats as unset, so Room assigns a fresh key on insert.
 */
private fun VideoResponse.toVideoEntity(): VideoEntity {
    return VideoEntity(
        id = this.id ?: 0,
        title = this.title,
        userName = this.userName,
        viewCount = this.viewCount,
        duration = this.duration,
        thumbnailUrl = this.thumbnailUrl,
    )
}

fun GetVideosResponse.toVideoEntityList(): List<VideoEntity>? {
    return data?.map { it.toVideoEntity() }
}

private fun StreamResponse.toStreamEntity(): StreamEntity {
    return StreamEntity(
        id = this.id ?: 0,
        userLogin = this.userLogin,
        userName = this.userName,
        type = this.type,
        title = this.title,
        viewerCount = this.viewerCount,
        thumbnailUrl = this.thumbnailUrl,
    )
}

fun GetStreamResponse.toStreamsEntityList(): List<StreamEntity>? {
    return data?.map { it.toStreamEntity() }
}

fun MenuItemDto.toMenuItemEntity(index: Long): MenuItemEntity {
    return MenuItemEntity(id = index, title = title, image = image)
}

/**
 * Passing 0 lets Room pick the key. The indexed overload fixes it instead, so with the DAO's
 * REPLACE strategy it overwrites any row with that id.
 */
fun MenuItemDto.toMenuItemEntity(): MenuItemEntity {
    return MenuItemEntity(0, title = title, image = image)
}

fun PageItemDto.toPageItemEntity(menuItemId: Long): PageItemEntity {
    return PageItemEntity(
        0,
        menuItemId = menuItemId,
        description = description,
        title = title,
        cfaText = cfaText,
        rating = rating,
        url = url,
        image = image
    )
}
