/*
 * DiffUtil first pairs old and new rows by id, then checks equality only on those pairs. A row
 * whose id stays the same but whose data changes is therefore rebound in place, rather than
 * removed and inserted.
 */
package com.dratelio.casinoslots.app.presentationLayer.topFragment.adatpter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem

/**
 * Rows are the same item when their ids match; the data class equality decides whether they
 * rebind.
 */
object DiffPreviewItem : DiffUtil.ItemCallback<PreviewItem>() {
    override fun areItemsTheSame(oldItem: PreviewItem, newItem: PreviewItem): Boolean =
        oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: PreviewItem, newItem: PreviewItem): Boolean =
        oldItem == newItem
}
