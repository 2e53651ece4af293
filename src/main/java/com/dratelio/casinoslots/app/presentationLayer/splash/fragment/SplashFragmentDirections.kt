/*
 * Builds the navigation actions that leave the splash fragment, each as a NavDirections that pairs
 * a navigation action id with an argument Bundle. Callers can only use the companion factory
 * functions, because the constructor and the concrete action classes are private. The main-screen
 * action carries no arguments. The error action packs its ErrorItem under the key errorItem, and
 * the GPS action packs its strings and flag under keys that the destination must read by the same
 * names. A new Bundle is built each time arguments is read.
 */
package com.dratelio.casinoslots.app.presentationLayer.splash.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dratelio.R
import com.dratelio.casinoslots.app.domainLayer.ErrorItem

import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToMainActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_mainActivity)
    fun actionSplashFragmentToErrorDialogFragment(errorItem: ErrorItem): NavDirections = ActionSplashFragmentToErrorDialogFragment(errorItem)
    fun actionSplashFragmentToGrantGpsFragment(
      message: String,
      positiveButtonText: String,
      negativeButtonText: String,
      title: String? = null,
      allowedToClose: Boolean = false
    ): NavDirections = ActionSplashFragmentToGrantGpsFragment(message, positiveButtonText,
        negativeButtonText, title, allowedToClose)
  }

  private data class ActionSplashFragmentToErrorDialogFragment(
    val errorItem: ErrorItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_splashFragment_to_errorDialogFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The branch is chosen by checking ErrorItem's class at run time, so if ErrorItem implements
      // neither interface, every read of arguments throws rather than failing when the action is
      // built.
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

  private data class ActionSplashFragmentToGrantGpsFragment(
    val message: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val title: String? = null,
    val allowedToClose: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_splashFragment_to_grantGpsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // title may be null, and putString then stores the key with a null value, so the destination
      // sees the key as present.
      result.putString("title", this.title)
      result.putString("message", this.message)
      result.putString("positiveButtonText", this.positiveButtonText)
      result.putString("negativeButtonText", this.negativeButtonText)
      result.putBoolean("allowedToClose", this.allowedToClose)
      return result
    }
  }
}
