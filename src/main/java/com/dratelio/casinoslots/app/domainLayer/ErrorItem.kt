/*
 * Carries string-resource ids for an error's title, description and optional button, along with an
 * action key and a flag for whether the user may close it. It flattens these into a Parcel so the
 * error can be passed between Android components.
 */
package com.dratelio.casinoslots.app.domainLayer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

class ErrorItem(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val buttonTitle: Int? = null,
    val buttonActionKey: String? = null,
    val isUserAllowedToClose: Boolean = true,
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A zero presence flag gives
     * a null button title and reads no further int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(description)
        // presence flag, followed by the value when present
        if (buttonTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttonTitle)
        }
        parcel.writeString(buttonActionKey)
        // Stored as 1 or 0, and read back as true for any non-zero value.
        parcel.writeInt(if (isUserAllowedToClose) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ErrorItem> {
        override fun createFromParcel(parcel: Parcel): ErrorItem = ErrorItem(parcel)

        override fun newArray(size: Int): Array<ErrorItem?> = arrayOfNulls(size)
    }
}
