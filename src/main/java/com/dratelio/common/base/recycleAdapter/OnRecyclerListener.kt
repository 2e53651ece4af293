/*
 * Single callback that receives which kind of click occurred.
 */
package com.dratelio.common.base.recycleAdapter

interface OnRecyclerListener {
    fun onClick(type: ClickType)
}
