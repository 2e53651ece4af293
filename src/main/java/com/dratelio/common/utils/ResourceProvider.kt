/*
 * Interface for Android resource lookups of strings, formatted strings, string arrays, drawables,
 * colors and the Resources object, so callers need no Context.
 */
package com.dratelio.common.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable

interface  ResourceProvider {
    fun getString(stringId: Int): String
    fun getString(stringId: Int, param: String): String
    fun getString(stringId: Int, vararg params: Any): String
    fun getStringArray(stringArrayId: Int): Array<String>
    fun getDrawable(iconId: Int): Drawable?
    fun getColor(colorId: Int): Int
    fun getResources(): Resources
 }
