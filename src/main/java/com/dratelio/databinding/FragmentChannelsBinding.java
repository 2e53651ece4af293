/*
 * Declares the typed handles for the channels screen layout, a refresh container and a
 * RecyclerView, plus a ChannelsFragmentViewModel slot. Static factories inflate
 * R.layout.fragment_channels or bind an existing view of that layout. A concrete subclass supplies
 * the views through the constructor and implements setViewModel.
 */
package com.dratelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelio.R;
import com.dratelio.casinoslots.app.presentationLayer.channels.ChannelsFragmentViewModel;

public abstract class FragmentChannelsBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout fragmentChannelSwiperRefresh;
    @NonNull
    public final RecyclerView fragmentChannelsRv;
    @Bindable
    protected ChannelsFragmentViewModel mViewModel;

    /**
     * The subclass passes in the views it found in the layout; _localFieldCount is the number of
     * observable fields it tracks.
     */
    protected FragmentChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      SwipeRefreshLayout fragmentChannelSwiperRefresh, RecyclerView fragmentChannelsRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentChannelSwiperRefresh = fragmentChannelSwiperRefresh;
        this.fragmentChannelsRv = fragmentChannelsRv;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the result is added to
     * root.
     */
    @NonNull
    public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit component object; the three-argument form delegates here.
     */
    @NonNull
    @Deprecated
    public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return ViewDataBinding.<FragmentChannelsBinding>inflateInternal(inflater,
            R.layout.fragment_channels, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<FragmentChannelsBinding>inflateInternal(inflater,
            R.layout.fragment_channels, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_channels, using the default component.
     */
    public static FragmentChannelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChannelsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from the fragment_channels layout.
        return (FragmentChannelsBinding) bind(component, view, R.layout.fragment_channels);
    }

    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public ChannelsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model and schedule a rebind of the views that depend on it.
     */
    public abstract void setViewModel(@Nullable ChannelsFragmentViewModel viewModel);
}
