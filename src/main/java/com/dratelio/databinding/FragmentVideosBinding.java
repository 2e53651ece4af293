/*
 * Typed handle on the fragment_videos layout: it exposes the video list and the swipe-refresh
 * layout as final fields and holds the bound VideosFragmentViewModel. Static inflate overloads
 * create a new tree from that layout, and the bind overloads attach to one already inflated; the
 * overloads without a component use DataBindingUtil's default. setViewModel is left to subclasses,
 * which store the model and schedule a rebind.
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
import com.dratelio.casinoslots.app.presentationLayer.video.VideosFragmentViewModel;

public abstract class FragmentVideosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentVideosRv;

  @NonNull
  public final SwipeRefreshLayout fragmentVideosSwiperRefresh;

  /**
   * Null until setViewModel is called; getViewModel hands back this field directly.
   */
  @Bindable
  protected VideosFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views are passed
   * in already resolved.
   */
  protected FragmentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentVideosRv, SwipeRefreshLayout fragmentVideosSwiperRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVideosRv = fragmentVideosRv;
    this.fragmentVideosSwiperRefresh = fragmentVideosSwiperRefresh;
  }

  public abstract void setViewModel(@Nullable VideosFragmentViewModel viewModel);

  @Nullable
  public VideosFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, null, false, component);
  }

  public static FragmentVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_videos layout.
    return (FragmentVideosBinding)bind(component, view, R.layout.fragment_videos);
  }
}
