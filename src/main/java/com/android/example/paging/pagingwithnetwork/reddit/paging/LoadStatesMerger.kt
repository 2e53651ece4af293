package com.android.example.paging.pagingwithnetwork.reddit.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

/**
 * Folds each [CombinedLoadStates] emission into a single merged [LoadStates] stream.
 */
internal fun Flow<CombinedLoadStates>.asMergedLoadStates(): Flow<LoadStates> {
    // The merger's state carries over between emissions, so each update builds on the previous
    // ones.
    val merger = LoadStatesMerger()
    // scan emits the initial state first; the accumulator is ignored because the merger holds the
    // state.
    return scan(merger.toLoadStates()) { _, combinedLoadStates ->
        merger.updateFromCombinedLoadStates(combinedLoadStates)
        merger.toLoadStates()
    }
}
