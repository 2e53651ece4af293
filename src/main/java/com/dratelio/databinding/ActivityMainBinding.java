/*
 * Abstract binding for the main activity layout. The factories create the layout-specific subclass
 * through ViewDataBinding, and the shorter overloads pass the default binding component. setVm,
 * implemented in the subclass, stores the view model and schedules the binding pass.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dratelio.R;
import com.dratelio.casinoslots.app.presentationLayer.main.MainViewModel;

/**
 * Base binding for activity_main: exposes the bottom navigation and holds the MainViewModel
 * variable vm. The subclass picks the bottom navigation menu from vm.showBonusTab.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The subclass clears and refills this menu whenever the chosen menu resource changes, so items
   * added from code do not survive a switch.
   */
  @NonNull
  public final BottomNavigationView mainBottomNavView;

  /**
   * Set only through setVm. It is null until then, and getVm returns it as it is.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView mainBottomNavView) {
    // Receives the navigation view the subclass found during construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottomNavView = mainBottomNavView;
  }

  /**
   * Takes effect on the next binding pass, not during the call.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root at once.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, as setContentView(binding.root) expects.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
