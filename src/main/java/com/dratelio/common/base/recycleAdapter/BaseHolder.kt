/*
 * Base view holder that subclasses fill from one item, optionally given the adapter's click
 * listener.
 */
package com.dratelio.common.base.recycleAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

abstract class BaseHolder<T>(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {
    abstract fun bind(item: T, listener: OnRecyclerListener? = null)
}
