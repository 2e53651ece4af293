/*
 * Carries one required ErrorItem to the error dialog destination, writing it into a Bundle or
 * SavedStateHandle under the key "errorItem" and reading it back. Every path first picks a storage
 * form by checking, through reflection, whether ErrorItem implements Parcelable or Serializable.
 * It throws UnsupportedOperationException if it implements neither. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so a built instance always has a
 * non-null errorItem. The toBundle/fromBundle and toSavedStateHandle/fromSavedStateHandle pairs
 * must use the same key to round-trip.
 */
package com.games.realslots.presentationLayer.errorDialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import kotlin.jvm.JvmStatic

data class ErrorDialogFragmentArgs(
  val errorItem: ErrorItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ErrorItem::class.java)) {
      result.putParcelable("errorItem", this.errorItem as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(ErrorItem::class.java)) {
      result.putSerializable("errorItem", this.errorItem as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(ErrorItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle for SavedStateHandle, keeping the same key and type checks so
   * fromSavedStateHandle can read the value back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ErrorItem::class.java)) {
      result.set("errorItem", this.errorItem as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(ErrorItem::class.java)) {
      result.set("errorItem", this.errorItem as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(ErrorItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ErrorDialogFragmentArgs {
      // Setting the class loader lets the Bundle rebuild an ErrorItem Parcelable with this app's
      // classes when the Bundle was restored from a parcel.
      bundle.setClassLoader(ErrorDialogFragmentArgs::class.java.classLoader)
      val __errorItem : ErrorItem?
      if (bundle.containsKey("errorItem")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorItem::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(ErrorItem::class.java)) {
          // The raw value is cast, so a different type stored under "errorItem" would fail here
          // with ClassCastException rather than the argument errors below.
          __errorItem = bundle.get("errorItem") as ErrorItem?
        } else {
          throw UnsupportedOperationException(ErrorItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__errorItem == null) {
          throw IllegalArgumentException("Argument \"errorItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorItem\" is missing and does not have an android:defaultValue")
      }
      return ErrorDialogFragmentArgs(__errorItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorDialogFragmentArgs {
      val __errorItem : ErrorItem?
      if (savedStateHandle.contains("errorItem")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorItem::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(ErrorItem::class.java)) {
          // SavedStateHandle.get returns null for a stored null, which the check below rejects.
          __errorItem = savedStateHandle.get<ErrorItem?>("errorItem")
        } else {
          throw UnsupportedOperationException(ErrorItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__errorItem == null) {
          throw IllegalArgumentException("Argument \"errorItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorItem\" is missing and does not have an android:defaultValue")
      }
      return ErrorDialogFragmentArgs(__errorItem)
    }
  }
}
