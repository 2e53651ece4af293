/*
 * Dialog fragments that extend this class all open with the DialogStyle theme.
 */
package com.dratelio.casinoslots.app.util

import androidx.fragment.app.DialogFragment

import com.dratelio.R

abstract class BaseDialogFragment : DialogFragment() {
    override fun getTheme(): Int {
        return R.style.DialogStyle
    }
}
