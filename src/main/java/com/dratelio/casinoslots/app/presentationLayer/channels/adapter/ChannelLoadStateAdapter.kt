/*
 * Paging shows this adapter's single row only while the wrapped adapter's load state calls for it.
 * Each created holder keeps a lambda that calls retry on that same StreamItemAdapter instance.
 */
package com.dratelio.casinoslots.app.presentationLayer.channels.adapter

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.dratelio.paging.reddit.ui.NetworkStateItemViewHolder

/**
 * Header or footer row showing the load state of the given adapter; its retry button retries that
 * adapter's failed load.
 */
class ChannelLoadStateAdapter(
    private val adapter: StreamItemAdapter
) : LoadStateAdapter<NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        // Each new state rebinds the same holder, which is how its view updates.
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): NetworkStateItemViewHolder {
        return NetworkStateItemViewHolder(parent) { adapter.retry() }
    }
}
