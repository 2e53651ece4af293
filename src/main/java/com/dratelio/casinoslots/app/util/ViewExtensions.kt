/*
 * Extension functions that load images into an ImageView with Glide, showing a placeholder while
 * loading and an error drawable on failure. The two rounded variants turn a dimension resource
 * into pixels for a rounded-corner transform. The second one first rewrites the width and height
 * markers inside the URL through prepareUrl, which uses dimenToPixels. The third loads any model
 * type with center fitting.
 */
package com.dratelio.casinoslots.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.annotation.DimenRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dratelio.R

/**
 * The radius parameter is a dimension resource id, not pixels, so it is resolved to a pixel size
 * before it reaches RoundedCorners.
 */
@SuppressLint("CheckResult")
fun ImageView.loadRoundedImageWithPlaceholder(
    imageUrl: String?,
    radius: Int = R.dimen.preview_radius,
    placeHolderDrawRes: Int = R.drawable.ic_loading_placeholder,
    errorDrawRes: Int = R.drawable.ic_error_placeholder
) {
    val radius = context.resources.getDimensionPixelSize(radius)
    Glide.with(context)
        .load(imageUrl)
        .placeholder(placeHolderDrawRes)
        .error(errorDrawRes)
        .apply(
            RequestOptions().transform(
                RoundedCorners(radius)
            )
        )
        .into(this)
}

/**
 * getDimension returns a float and toInt truncates it, so 120.7 becomes 120, whereas
 * getDimensionPixelSize rounds.
 */
private fun Context.dimenToPixels(@DimenRes dimen: Int) = resources.getDimension(dimen).toInt()

@SuppressLint("CheckResult")
fun ImageView.loadRoundedTwitchImageWithPlaceholder(
    imageUrl: String?,
    radius: Int = R.dimen.preview_radius,
    @DimenRes dimenWidth: Int = R.dimen.item_video_thumbnail_width,
    @DimenRes dimenHeight: Int = R.dimen.item_video_thumbnail_height,
    widthPattern: String = Constants.REPLACE_VIDEO_WIDTH_PATTERN,
    heightPattern: String = Constants.REPLACE_VIDEO_HEIGHT_PATTERN,
    placeHolderDrawRes: Int = R.drawable.ic_loading_placeholder,
    errorDrawRes: Int = R.drawable.ic_error_placeholder
) {
    val radiusPx = context.resources.getDimensionPixelSize(radius)

    Glide.with(context)
        .load(prepareUrl(context, imageUrl, widthPattern, heightPattern, dimenWidth, dimenHeight))
        .placeholder(placeHolderDrawRes)
        .error(errorDrawRes)
        .apply(
            RequestOptions().transform(
                RoundedCorners(radiusPx)
            )
        )
        .into(this)
}

/**
 * Puts pixel sizes in place of the markers: with a width of 320 and a height of 180 pixels, each
 * marker in the URL is replaced by 320 or 180. A null URL stays null.
 */
private fun prepareUrl(
    context: Context,
    imageUrl: String?,
    widthPattern: String,
    heightPattern: String,
    @DimenRes dimenWidth: Int,
    @DimenRes dimenHeight: Int
): String? {
    val width = context.dimenToPixels(dimenWidth).toString()
    val height = context.dimenToPixels(dimenHeight).toString()
    return imageUrl?.replace(widthPattern, width)?.replace(heightPattern, height)
}

/**
 * No circle crop is applied here; the image is only scaled with fitCenter.
 */
@SuppressLint("CheckResult")
fun <T> ImageView.loadCircularImage(
    model: T,
    placeHolderDrawRes: Int = R.drawable.ic_loading_placeholder,
    errorDrawRes: Int = R.drawable.ic_error_placeholder
) {
    Glide.with(context)
        .load(model)
        .placeholder(placeHolderDrawRes)
        .error(errorDrawRes)
        .fitCenter()
        .into(this)
}
