/*
 * Carries this screen's navigation arguments: a required url and an optional title. The bundle and
 * saved-state conversions are mirror pairs that use the same "url" and "title" keys, so a round
 * trip gives back an equal instance, and renaming a key on one side needs the same change on the
 * other.
 */
package com.dratelio.casinoslots.app.presentationLayer.webContent.video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * WebFregment args
 */
data class VideoWebContentSecureFragmentArgs(
    val url: String,
    val title: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        // A null title is still stored under its key, and reading it back gives null.
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoWebContentSecureFragmentArgs {
            // Set before any read so the bundle unparcels with this class's loader.
            bundle.classLoader = VideoWebContentSecureFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            return VideoWebContentSecureFragmentArgs(__url, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VideoWebContentSecureFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                // Follows the same rules as fromBundle, reading from the handle instead.
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            return VideoWebContentSecureFragmentArgs(__url, __title)
        }
    }
}
