/*
 * Typed handle on the fragment_web_content layout: it exposes the swipe-refresh container, the
 * progress bar, the web view and the binding of the included toolbar, and holds the bound
 * WebContentViewModel. Static inflate overloads build a new view tree and the bind overloads wrap
 * an inflated one, using DataBindingUtil's default component unless one is given. Subclasses
 * implement setViewModel.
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
import com.dratelio.casinoslots.app.presentationLayer.webContent.slot.WebContentViewModel;

public abstract class FragmentWebContentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * This is a binding rather than a view: the toolbar comes from an included layout, so its own
   * views and variables are reached through this object.
   */
  @NonNull
  public final AppToolbarBackWebBinding toolbar;

  @NonNull
  public final ProgressBar webContentPb;

  @NonNull
  public final WebView webContentWv;

  /**
   * Stays null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected WebContentViewModel mViewModel;

  /**
   * The subclass passes the views in the order it resolves them; _localFieldCount sizes the base
   * class's table of observed values.
   */
  protected FragmentWebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refresh, AppToolbarBackWebBinding toolbar, ProgressBar webContentPb,
      WebView webContentWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.webContentPb = webContentPb;
    this.webContentWv = webContentWv;
  }

  public abstract void setViewModel(@Nullable WebContentViewModel viewModel);

  @Nullable
  public WebContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters, but the returned tree is not
    // added to it.
    return ViewDataBinding.<FragmentWebContentBinding>inflateInternal(inflater, R.layout.fragment_web_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebContentBinding>inflateInternal(inflater, R.layout.fragment_web_content, null, false, component);
  }

  public static FragmentWebContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebContentBinding)bind(component, view, R.layout.fragment_web_content);
  }
}
