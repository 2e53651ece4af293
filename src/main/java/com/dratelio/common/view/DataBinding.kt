/*
 * Data binding adapters that set image resources, layout sizes, menus, view-count text and
 * visibility, and load remote images through the app's image helpers with shared loading and error
 * placeholders.
 */
package com.dratelio.common.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dratelio.R
import com.dratelio.casinoslots.app.domainLayer.dto.TYPE
import com.dratelio.casinoslots.app.util.Constants
import com.dratelio.casinoslots.app.util.loadCircularImage
import com.dratelio.casinoslots.app.util.loadRoundedImageWithPlaceholder
import com.dratelio.casinoslots.app.util.loadRoundedTwitchImageWithPlaceholder
import java.text.NumberFormat
import timber.log.Timber

@BindingAdapter("setImgRes")
fun loadImage(imageView: ImageView, src: Int) {
    imageView.setImageResource(src)
}

@BindingAdapter("isVisible")
fun setIsVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * The float is truncated to whole pixels, so 12.7 becomes 12; the view must already have layout
 * params.
 */
@BindingAdapter("android:layout_height")
fun setLayoutHeight(view: View, height: Float) {
    val params = view.layoutParams
    params.height = height.toInt()
    // Assigning the params back through the setter makes the view request a new layout.
    view.layoutParams = params
}

@BindingAdapter("android:layout_width")
fun setLayoutWidth(view: View, width: Float) {
    val params = view.layoutParams
    params.width = width.toInt()
    view.layoutParams = params
}

@BindingAdapter("circularImageUrl")
fun loadCircularImage(view: ImageView, circularImageUrl: String?) {
    view.loadCircularImage(
        circularImageUrl,
        R.drawable.ic_loading_placeholder,
        R.drawable.ic_error_placeholder
    )
}

/**
 * With requireAll true, this adapter runs only when a view sets both imageUrl and radius.
 */
@BindingAdapter(value = ["imageUrl", "radius"], requireAll = true)
fun loadRoundedImageWithPlaceholder(view: ImageView, imageUrl: String?, radius: Int) {
    view.loadRoundedImageWithPlaceholder(
        imageUrl,
        radius,
        R.drawable.ic_loading_placeholder,
        R.drawable.ic_error_placeholder
    )
}

/**
 * The id is a menu resource whose items are added to the bottom navigation view.
 */
@BindingAdapter("menu")
fun provideMenu(bottomNavigationView: BottomNavigationView, id: Int) {
    bottomNavigationView.inflateMenu(id)
}

/**
 * With requireAll false, either attribute may be absent; a missing or non-stream type falls back
 * to the video size patterns.
 */
@BindingAdapter(value = ["thumbnailUrl", "type"], requireAll = false)
fun loadImage(view: ImageView, thumbnailUrl: String?, type: TYPE?) {
    // Stream thumbnails use "{width}" size tokens, other thumbnails use "%{width}"
    val width = if (type == TYPE.STREAM) Constants.REPLACE_STREAM_WIDTH_PATTERN else Constants.REPLACE_VIDEO_WIDTH_PATTERN
    val height = if (type == TYPE.STREAM) Constants.REPLACE_STREAM_HEIGHT_PATTERN else Constants.REPLACE_VIDEO_HEIGHT_PATTERN
    view.loadRoundedTwitchImageWithPlaceholder(
        thumbnailUrl,
        widthPattern = width,
        heightPattern = height
    )
}

@BindingAdapter("printViewCount")
fun printViewCount(view: TextView, viewCount: Int?) {
    // A null viewCount makes format throw; the catch logs it and clears the text, so a reused
    // row shows no count from its earlier item.
    try {
        // The default-locale number format adds grouping, so 12345 shows as 12,345 in an English
        // locale.
        val formattedCount = NumberFormat.getInstance().format(viewCount)
        // The formatted count fills the placeholder in the view_count string resource.
        view.text = String.format(view.resources.getString(R.string.view_count), formattedCount)
    } catch (ex: Exception) {
        Timber.w("Can`t parse viewCount. Value is <$viewCount>")
        view.text = ""
    }
}
