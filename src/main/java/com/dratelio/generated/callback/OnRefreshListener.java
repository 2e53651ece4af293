/*
 * Adapts SwipeRefreshLayout's refresh callback to one Listener method, passing only the sourceId
 * fixed at construction, since onRefresh itself carries no view.
 */
package com.dratelio.generated.callback;

/**
 * Swipe-to-refresh listener a binding hands to a SwipeRefreshLayout. The source id tells the
 * binding which layout fired in _internalCallbackOnRefresh.
 */
public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;

    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId );
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
