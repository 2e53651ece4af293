/*
 * Phases that LoadStatesMerger.next moves through when combining remote and source states.
 */
package com.android.example.paging.pagingwithnetwork.reddit.paging

internal enum class MergedState {
    NOT_LOADING,
    REMOTE_STARTED,
    REMOTE_ERROR,
    SOURCE_LOADING,
    SOURCE_ERROR
}
