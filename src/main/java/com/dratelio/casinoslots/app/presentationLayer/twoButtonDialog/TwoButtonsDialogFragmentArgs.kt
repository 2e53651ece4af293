/*
 * Holds the dialog's five arguments and converts them to and from a Bundle or a SavedStateHandle,
 * keyed by property name. message and the two button texts are required and non-null, title may be
 * absent or null, and allowedToClose defaults to false. The two readers check each key in turn and
 * throw IllegalArgumentException on the first required value that is missing or null. The two
 * writers always store all five keys, so a write followed by a read gives back an equal instance.
 */
package com.dratelio.casinoslots.app.presentationLayer.twoButtonDialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The readers call this constructor positionally in this order, so reordering the parameters would
 * silently swap values.
 */
data class TwoButtonsDialogFragmentArgs(
    val message: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val title: String? = null,
    val allowedToClose: Boolean = false,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null title is still written, so the key exists; fromBundle then reads null, the same
        // as if the key were absent.
        result.putString("title", this.title)
        result.putString("message", this.message)
        result.putString("positiveButtonText", this.positiveButtonText)
        result.putString("negativeButtonText", this.negativeButtonText)
        // Stored as a primitive boolean, which fromBundle reads back with getBoolean.
        result.putBoolean("allowedToClose", this.allowedToClose)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle key for key, so fromSavedStateHandle accepts what it writes.
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("message", this.message)
        result.set("positiveButtonText", this.positiveButtonText)
        result.set("negativeButtonText", this.negativeButtonText)
        result.set("allowedToClose", this.allowedToClose)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TwoButtonsDialogFragmentArgs {
            // Set before any get so values are unparcelled with this class's loader.
            bundle.setClassLoader(TwoButtonsDialogFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __positiveButtonText : String?
            if (bundle.containsKey("positiveButtonText")) {
                __positiveButtonText = bundle.getString("positiveButtonText")
                if (__positiveButtonText == null) {
                    throw IllegalArgumentException("Argument \"positiveButtonText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"positiveButtonText\" is missing and does not have an android:defaultValue")
            }
            val __negativeButtonText : String?
            if (bundle.containsKey("negativeButtonText")) {
                __negativeButtonText = bundle.getString("negativeButtonText")
                if (__negativeButtonText == null) {
                    throw IllegalArgumentException("Argument \"negativeButtonText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"negativeButtonText\" is missing and does not have an android:defaultValue")
            }
            val __allowedToClose : Boolean
            if (bundle.containsKey("allowedToClose")) {
                // If the key is present but mapped to null, Bundle.getBoolean returns its default
                // of false rather than throwing.
                __allowedToClose = bundle.getBoolean("allowedToClose")
            } else {
                // Matches the constructor default, so omitting the key and passing false give the
                // same result.
                __allowedToClose = false
            }
            // Passed positionally, so the arguments must follow the constructor order, with title
            // fourth.
            return TwoButtonsDialogFragmentArgs(__message, __positiveButtonText, __negativeButtonText, __title, __allowedToClose)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TwoButtonsDialogFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __positiveButtonText : String?
            if (savedStateHandle.contains("positiveButtonText")) {
                __positiveButtonText = savedStateHandle["positiveButtonText"]
                if (__positiveButtonText == null) {
                    throw IllegalArgumentException("Argument \"positiveButtonText\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"positiveButtonText\" is missing and does not have an android:defaultValue")
            }
            val __negativeButtonText : String?
            if (savedStateHandle.contains("negativeButtonText")) {
                __negativeButtonText = savedStateHandle["negativeButtonText"]
                if (__negativeButtonText == null) {
                    throw IllegalArgumentException("Argument \"negativeButtonText\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"negativeButtonText\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because the handle's get can return null; unlike the Bundle path,
            // an explicit null stored for allowedToClose throws here instead of becoming false.
            val __allowedToClose : Boolean?
            if (savedStateHandle.contains("allowedToClose")) {
                __allowedToClose = savedStateHandle["allowedToClose"]
                if (__allowedToClose == null) {
                    throw IllegalArgumentException("Argument \"allowedToClose\" of type boolean does not support null values")
                }
            } else {
                // The default when the key is missing, matching both fromBundle and the
                // constructor.
                __allowedToClose = false
            }
            // Same positional order as in fromBundle, which the constructor requires.
            return TwoButtonsDialogFragmentArgs(__message, __positiveButtonText, __negativeButtonText, __title, __allowedToClose)
        }
    }
}
