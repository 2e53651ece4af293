/*
 * Carries the arguments for opening the video web view: a required url and an optional title.
 * toBundle and toSavedStateHandle write both values under the keys "url" and "title". fromBundle
 * and fromSavedStateHandle read them back under the same keys, so writing with one side and
 * reading with its partner gives an equal object. Both readers throw IllegalArgumentException when
 * url is missing or stored as null.
 */
package com.dratelio.casinoslots.app.presentationLayer.webContent.video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VideoWebViewActivityArgs(
  val url: String,
  val title: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    // A null title is still stored, so the key exists and fromBundle reads it back as null.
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
    fun fromBundle(bundle: Bundle): VideoWebViewActivityArgs {
      bundle.classLoader = VideoWebViewActivityArgs::class.java.classLoader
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
        // Title has no required form: a missing key and a stored null both give a null title.
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      return VideoWebViewActivityArgs(__url, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoWebViewActivityArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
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
      return VideoWebViewActivityArgs(__url, __title)
    }
  }
}
