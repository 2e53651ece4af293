/*
 * Typed handle on the fragment_video_web_content layout: it exposes the pull-to-refresh container,
 * the web view and the progress bar as final fields, and keeps the bound VideoWebContentViewModel
 * in mViewModel. The static inflate overloads build a fresh view tree, the bind overloads wrap one
 * already inflated, and the overloads without a component argument pass DataBindingUtil's default
 * component. Subclasses supply setViewModel, which is where a new model is stored and a rebind is
 * scheduled.
 */
package com.dratelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelio.R;
import com.dratelio.casinoslots.app.presentationLayer.webContent.video.VideoWebContentViewModel;

public abstract class FragmentVideoWebContentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final WebView videoWebContentWv;

  @NonNull
  public final ProgressBar webContentPb;

  /**
   * Read by the subclass when it binds; getViewModel returns it as is, so it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected VideoWebContentViewModel mViewModel;

  /**
   * The view references arrive already resolved from the layout; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected FragmentVideoWebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refresh, WebView videoWebContentWv, ProgressBar webContentPb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.videoWebContentWv = videoWebContentWv;
    this.webContentPb = webContentPb;
  }

  public abstract void setViewModel(@Nullable VideoWebContentViewModel viewModel);

  @Nullable
  public VideoWebContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentVideoWebContentBinding>inflateInternal(inflater, R.layout.fragment_video_web_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoWebContentBinding>inflateInternal(inflater, R.layout.fragment_video_web_content, null, false, component);
  }

  public static FragmentVideoWebContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoWebContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a layout inflated from fragment_video_web_content.
    return (FragmentVideoWebContentBinding)bind(component, view, R.layout.fragment_video_web_content);
  }
}
