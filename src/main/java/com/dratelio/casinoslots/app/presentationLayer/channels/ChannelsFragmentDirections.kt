/*
 * Builds the navigation directions that lead out of the channels screen. Each companion factory
 * wraps its arguments in a private NavDirections type that pairs a fixed action id with a Bundle,
 * and that Bundle is rebuilt every time arguments is read. One direction opens the error dialog
 * with an ErrorItem; the other opens the web view with a url and an optional title.
 */
package com.dratelio.casinoslots.app.presentationLayer.channels

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelio.R
import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import java.io.Serializable

class ChannelsFragmentDirections private constructor() {
  private data class ActionChannelsFragmentToErrorDialogFragment(
    val errorItem: ErrorItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_channelsFragment_to_errorDialogFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both interfaces is stored as
      // Parcelable. If ErrorItem implements neither, reading arguments throws instead of returning
      // a Bundle.
      if (Parcelable::class.java.isAssignableFrom(ErrorItem::class.java)) {
        result.putParcelable("errorItem", this.errorItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ErrorItem::class.java)) {
        result.putSerializable("errorItem", this.errorItem as Serializable)
      } else {
        throw UnsupportedOperationException(ErrorItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionChannelsFragmentToWebViewActivity(
    val url: String,
    val title: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_channelsFragment_to_webViewActivity

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      // A null title is still put under the "title" key, so the receiver finds the key present
      // with a null value.
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun actionChannelsFragmentToErrorDialogFragment(errorItem: ErrorItem): NavDirections =
        ActionChannelsFragmentToErrorDialogFragment(errorItem)

    fun actionChannelsFragmentToWebViewActivity(url: String, title: String? = null): NavDirections =
        ActionChannelsFragmentToWebViewActivity(url, title)
  }
}
