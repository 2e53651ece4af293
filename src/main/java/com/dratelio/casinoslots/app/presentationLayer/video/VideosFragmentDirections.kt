/*
 * Builds the navigation actions that leave the videos screen: one to the error dialog and one to
 * the web view activity. Callers use the companion factory functions, which return the private
 * action classes as NavDirections. Each action supplies its action id and packs its arguments into
 * a fresh Bundle every time arguments is read.
 */
package com.dratelio.casinoslots.app.presentationLayer.video

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dratelio.R
import com.dratelio.casinoslots.app.domainLayer.ErrorItem

import java.io.Serializable

class VideosFragmentDirections private constructor() {
    private data class ActionVideosFragmentToErrorDialogFragment(val errorItem: ErrorItem) : NavDirections {
        override val actionId = R.id.action_videosFragment_to_errorDialogFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the ErrorItem class, not on the instance, so the branch is
                // fixed for the type. If ErrorItem implements neither interface, reading arguments
                // throws instead of navigating.
                if (Parcelable::class.java.isAssignableFrom(ErrorItem::class.java)) {
                    result.putParcelable("errorItem", this.errorItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorItem::class.java)) {
                    result.putSerializable("errorItem", this.errorItem as Serializable)
                } else {
                    throw UnsupportedOperationException(ErrorItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    private data class ActionVideosFragmentToWebViewActivity(val url: String, val title: String? = null) : NavDirections {
        override val actionId = R.id.action_videosFragment_to_webViewActivity

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                // A null title is still stored under the "title" key.
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        fun actionVideosFragmentToErrorDialogFragment(errorItem: ErrorItem): NavDirections = ActionVideosFragmentToErrorDialogFragment(errorItem)

        fun actionVideosFragmentToWebViewActivity(url: String, title: String? = null): NavDirections = ActionVideosFragmentToWebViewActivity(url, title)
    }
}
