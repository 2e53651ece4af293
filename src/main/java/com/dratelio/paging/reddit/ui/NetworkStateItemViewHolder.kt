/*
 * Holds one paging footer or header row that shows load state. While loading it shows a progress
 * bar. On error it shows a retry button and any non-blank error message, and tapping retry calls
 * the given callback.
 */
package com.dratelio.paging.reddit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dratelio.R
import com.dratelio.databinding.NetworkStateItemBinding

class NetworkStateItemViewHolder(parent: ViewGroup, private val retryCallback: () -> Unit) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.network_state_item, parent, false)
    ) {

    private val binding = NetworkStateItemBinding.bind(itemView)

    private val progressBar = binding.progressBar
    private val errorMsg = binding.errorMsg
    private val retry = binding.retryButton

    init {
        // The listener is set once here; bindTo only changes visibility and text when the holder
        // is reused.
        retry.setOnClickListener { retryCallback() }
    }

    fun bindTo(loadState: LoadState) {
        progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        retry.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        // An error with a blank or null message still shows retry but hides the message view.
        errorMsg.visibility = (loadState as? LoadState.Error)?.error?.message.isNullOrBlank().not().let {
            if (it) View.VISIBLE else View.GONE
        }
        // Non-error states set null text, so a reused row keeps no earlier message.
        errorMsg.text = (loadState as? LoadState.Error)?.error?.message
    }
}
