/*
 * Merges Paging's source and mediator load states into one LoadStates stream, one state per
 * direction. asMergedLoadStates feeds every CombinedLoadStates emission into a single
 * LoadStatesMerger. The merger runs a small state machine per direction, tracked by MergedState,
 * and keeps the latest results in mutable fields that toLoadStates reads back. Prepend and append
 * also look at the source refresh, so a finished remote load keeps showing Loading while the
 * source is still refreshing.
 */
package com.android.example.paging.pagingwithnetwork.reddit.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

/**
 * Folds each [CombinedLoadStates] emission into a single merged [LoadStates] stream.
 */
internal fun Flow<CombinedLoadStates>.asMergedLoadStates(): Flow<LoadStates> {
    val merger = LoadStatesMerger()
    // scan first emits the seed (all three NotLoading) before any upstream value. The accumulator
    // argument is ignored because the merger itself holds the state between emissions.
    return scan(merger.toLoadStates()) { _, combinedLoadStates ->
        merger.updateFromCombinedLoadStates(combinedLoadStates)
        merger.toLoadStates()
    }
}

/**
 * Tracks refresh, prepend and append across emissions: a remote (mediator) load counts as
 * loading until the source has loaded what it brought, so NotLoading follows both.
 */
internal class LoadStatesMerger {
    /**
     * Every direction starts as NotLoading(endOfPaginationReached = false), matching NOT_LOADING
     * below.
     */
    private var refresh: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    private var prepend: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    private var append: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    private var refreshState = MergedState.NOT_LOADING
    private var prependState = MergedState.NOT_LOADING
    private var appendState = MergedState.NOT_LOADING

    /**
     * Returns a snapshot of the three merged states as last set by updateFromCombinedLoadStates.
     */
    fun toLoadStates() = LoadStates(refresh = refresh, prepend = prepend, append = append)

    fun updateFromCombinedLoadStates(combinedLoadStates: CombinedLoadStates) {
        val sourceRefresh = combinedLoadStates.source.refresh
        val mediator = combinedLoadStates.mediator
        // For refresh the source state and sourceRefresh are the same value, so the same machine
        // serves all three directions.
        next(sourceRefresh, sourceRefresh, mediator?.refresh, refreshState).let { (state, merged) ->
            refresh = state
            refreshState = merged
        }
        next(sourceRefresh, combinedLoadStates.source.prepend, mediator?.prepend, prependState).let { (state, merged) ->
            prepend = state
            prependState = merged
        }
        next(sourceRefresh, combinedLoadStates.source.append, mediator?.append, appendState).let { (state, merged) ->
            append = state
            appendState = merged
        }
    }

    /**
     * Returns the state to show for one direction and the phase to store for the next call;
     * current must be the phase this direction returned last time.
     */
    private fun next(
        sourceRefresh: LoadState,
        source: LoadState,
        remote: LoadState?,
        current: MergedState
    ): Pair<LoadState, MergedState> {
        // Without a mediator, the source state is shown as is and tracking is reset.
        if (remote == null) return source to MergedState.NOT_LOADING
        return when (current) {
            // A remote Loading starts tracking; any other remote state is shown unchanged.
            MergedState.NOT_LOADING ->
                if (remote is LoadState.Loading) LoadState.Loading to MergedState.REMOTE_STARTED
                else remote to MergedState.NOT_LOADING
            // Example: remote Loading gives REMOTE_STARTED; then remote NotLoading while
            // sourceRefresh is Loading gives Loading with SOURCE_LOADING; once sourceRefresh is
            // NotLoading, the remote NotLoading is shown and the phase returns to NOT_LOADING.
            MergedState.REMOTE_STARTED -> when (remote) {
                is LoadState.Error -> remote to MergedState.REMOTE_ERROR
                is LoadState.Loading -> LoadState.Loading to MergedState.REMOTE_STARTED
                is LoadState.NotLoading ->
                    if (sourceRefresh is LoadState.Loading) LoadState.Loading to MergedState.SOURCE_LOADING
                    else remote to MergedState.NOT_LOADING
            }
            // A remote error is kept until the remote leaves Error, then re-evaluated at once as
            // if from NOT_LOADING, so a fresh remote Loading restarts tracking in the same call.
            MergedState.REMOTE_ERROR ->
                if (remote is LoadState.Error) remote to MergedState.REMOTE_ERROR
                else next(sourceRefresh, source, remote, MergedState.NOT_LOADING)
            // While waiting on the source, its refresh error replaces the remote state.
            MergedState.SOURCE_LOADING -> when (sourceRefresh) {
                is LoadState.Error -> sourceRefresh to MergedState.SOURCE_ERROR
                is LoadState.Loading -> LoadState.Loading to MergedState.SOURCE_LOADING
                is LoadState.NotLoading -> remote to MergedState.NOT_LOADING
            }
            // Same as REMOTE_ERROR, but the error shown is held until sourceRefresh stops being an
            // Error.
            MergedState.SOURCE_ERROR ->
                if (sourceRefresh is LoadState.Error) sourceRefresh to MergedState.SOURCE_ERROR
                else next(sourceRefresh, source, remote, MergedState.NOT_LOADING)
        }
    }
}
