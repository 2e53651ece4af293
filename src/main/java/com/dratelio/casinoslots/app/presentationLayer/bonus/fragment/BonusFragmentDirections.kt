/*
 * Builds NavDirections for the three navigation actions that leave the bonus fragment: to an error
 * dialog, a web view activity and a secure web view activity. The constructor and the action
 * classes are private, so the companion object's factory functions are the only way to get one.
 * Each action pairs a fixed action id with a Bundle that is rebuilt on every read of arguments,
 * keyed by argument name.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelio.R
import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import java.io.Serializable

class BonusFragmentDirections private constructor() {
  private data class ActionBonusFragmentToErrorDialogFragment(
    val errorItem: ErrorItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_bonusFragment_to_errorDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against ErrorItem's class at runtime: a Parcelable ErrorItem is stored as
        // a Parcelable, otherwise a Serializable one is stored as Serializable, and if it is
        // neither, reading arguments throws UnsupportedOperationException.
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

  private data class ActionBonusFragmentToGameSecureWebViewActivity(
    val url: String,
    val title: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_bonusFragment_to_gameSecureWebViewActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        // title is put even when it is null, so the bundle still holds the key.
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionBonusFragmentToGameWebViewActivity(
    val url: String,
    val title: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_bonusFragment_to_gameWebViewActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun actionBonusFragmentToErrorDialogFragment(errorItem: ErrorItem): NavDirections =
        ActionBonusFragmentToErrorDialogFragment(errorItem)

    /**
     * title defaults to null, so callers may pass only url.
     */
    fun actionBonusFragmentToGameWebViewActivity(url: String, title: String? = null): NavDirections
        = ActionBonusFragmentToGameWebViewActivity(url, title)

    fun actionBonusFragmentToGameSecureWebViewActivity(url: String, title: String? = null):
        NavDirections = ActionBonusFragmentToGameSecureWebViewActivity(url, title)
  }
}
