/*
 * Abstract base for the no_data layout binding, carrying one bindable Boolean that a subclass
 * turns into view state. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.no_data. The overloads without a component
 * argument only add DataBindingUtil.getDefaultComponent(). Callers write the value through the
 * abstract setter and read it back with the getter.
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

import com.dratelio.R;

public abstract class NoDataBinding extends ViewDataBinding {
  /**
   * Boxed, so it may be null; the subclass unboxes it with safeUnbox, which reads null as false.
   */
  @Bindable
  protected Boolean mVisibilityCondition;

  protected NoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibilityCondition(@Nullable Boolean visibilityCondition);

  @Nullable
  public Boolean getVisibilityCondition() {
    return mVisibilityCondition;
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given; a null root with false yields a detached view.
    return ViewDataBinding.<NoDataBinding>inflateInternal(inflater, R.layout.no_data, root, attachToRoot, component);
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoDataBinding>inflateInternal(inflater, R.layout.no_data, null, false, component);
  }

  @NonNull
  public static NoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from no_data, since bind resolves the binding from
    // the view's layout tag.
    return (NoDataBinding)bind(component, view, R.layout.no_data);
  }
}
