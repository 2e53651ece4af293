/*
 * Holds typed handles to the top screen's layout and the static factories that produce them. The
 * two title rows are held as TopTitleButtonBinding objects rather than views, so callers reach
 * each include's own fields and variables through them. All inflate and bind overloads funnel into
 * inflateInternal or the tag-based bind with R.layout.fragment_top; the overloads without a
 * component use DataBindingUtil's default one. The library builds the concrete subclass, which
 * supplies the five handles to the constructor and implements setViewModel. getViewModel only
 * reads back the stored model, which is null until one is set.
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
import com.dratelio.casinoslots.app.presentationLayer.topFragment.TopFragmentViewModel;

/**
 * Base binding for fragment_top: the refresh root, the videos and channels lists, and the two
 * included title rows (top_title_button), plus the TopFragmentViewModel variable.
 */
public abstract class FragmentTopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentTopChannels;

  @NonNull
  public final TopTitleButtonBinding fragmentTopChannelsLabel;

  @NonNull
  public final SwipeRefreshLayout fragmentTopSwiperRefresh;

  @NonNull
  public final TopTitleButtonBinding fragmentTopVideoLabel;

  @NonNull
  public final RecyclerView fragmentTopVideos;

  /**
   * The subclass stores the model here before it marks the bindings dirty, so the pass that
   * follows reads the current model.
   */
  @Bindable
  protected TopFragmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks.
   */
  protected FragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentTopChannels, TopTitleButtonBinding fragmentTopChannelsLabel,
      SwipeRefreshLayout fragmentTopSwiperRefresh, TopTitleButtonBinding fragmentTopVideoLabel,
      RecyclerView fragmentTopVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two RecyclerView parameters share a type, as do the two include parameters, so only
    // argument order decides which field gets which. The subclass passes array slot 3 as the
    // channels list and slot 6 as the channels label.
    this.fragmentTopChannels = fragmentTopChannels;
    this.fragmentTopChannelsLabel = fragmentTopChannelsLabel;
    this.fragmentTopSwiperRefresh = fragmentTopSwiperRefresh;
    this.fragmentTopVideoLabel = fragmentTopVideoLabel;
    this.fragmentTopVideos = fragmentTopVideos;
  }

  public abstract void setViewModel(@Nullable TopFragmentViewModel viewModel);

  @Nullable
  public TopFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery, which builds the
    // concrete binding for the new root.
    return ViewDataBinding.<FragmentTopBinding>inflateInternal(inflater, R.layout.fragment_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view has no layout params until it is attached.
    return ViewDataBinding.<FragmentTopBinding>inflateInternal(inflater, R.layout.fragment_top, null, false, component);
  }

  @NonNull
  public static FragmentTopBinding bind(@NonNull View view) {
    // bind wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_top layout.
    return (FragmentTopBinding)bind(component, view, R.layout.fragment_top);
  }
}
