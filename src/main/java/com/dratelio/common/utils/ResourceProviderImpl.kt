package com.dratelio.common.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Implements ResourceProvider by forwarding each call to the Context passed to the constructor.
 */
class ResourceProviderImpl(private val context: Context) : ResourceProvider {

    override fun getString(stringId: Int) = context.getString(stringId)
    override fun getString(stringId: Int, param: String) = context.getString(stringId, param)
    /**
     * The spread operator passes params as separate format arguments; a call with a single String
     * argument resolves to the non-vararg overload above.
     */
    override fun getString(stringId: Int, vararg params: Any) = context.getString(stringId, *params)
    override fun getStringArray(stringArrayId: Int) = context.resources.getStringArray(stringArrayId)
    /**
     * Returns null when ContextCompat finds no drawable; colors come back as packed ints.
     */
    override fun getDrawable(iconId: Int) = ContextCompat.getDrawable(context, iconId)
    override fun getColor(colorId: Int) = ContextCompat.getColor(context, colorId)
    override fun getResources(): Resources = context.resources
}
