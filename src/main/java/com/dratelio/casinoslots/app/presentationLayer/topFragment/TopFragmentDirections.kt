/*
 * Builds the navigation directions that leave the top fragment: each companion factory wraps its
 * arguments in a private data class that implements NavDirections. Each data class pairs a fixed
 * action id with a Bundle, and that Bundle is rebuilt every time arguments is read. Callers only
 * ever see the NavDirections interface.
 */
package com.dratelio.casinoslots.app.presentationLayer.topFragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelio.R
import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import java.io.Serializable

class TopFragmentDirections private constructor() {
  companion object {
    public fun actionTopFragmentToErrorDialogFragment(errorItem: ErrorItem): NavDirections = ActionTopFragmentToErrorDialogFragment(errorItem)

    /**
     * If title is left at its default of null, the Bundle still gets a "title" key, and its value
     * is null.
     */
    public fun actionTopFragmentToWebViewActivity(url: String, title: String? = null):
        NavDirections = ActionTopFragmentToWebViewActivity(url, title)
  }

  private data class ActionTopFragmentToErrorDialogFragment(
    val errorItem: ErrorItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_topFragment_to_errorDialogFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // This check runs at run time on each read. Parcelable is tried first, so a type that
        // implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ErrorItem::class.java)) {
          result.putParcelable("errorItem", this.errorItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorItem::class.java)) {
          result.putSerializable("errorItem", this.errorItem as Serializable)
        } else {
          // This is thrown on every read of arguments, not when the directions object is built.
          throw UnsupportedOperationException(ErrorItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionTopFragmentToWebViewActivity(
    val url: String,
    val title: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_topFragment_to_webViewActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
      }
  }
}
