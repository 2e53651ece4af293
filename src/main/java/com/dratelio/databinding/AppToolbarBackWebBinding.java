/*
 * Abstract binding for the back-button toolbar layout. The static factories produce the
 * layout-specific subclass through ViewDataBinding, and the shorter ones fill in the default
 * binding component. setBaseViewModel, implemented there, stores the view model whose toolbarTitle
 * LiveData supplies the title.
 */
package com.dratelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelio.R;
import com.dratelio.common.base.BaseViewModel;

/**
 * Base binding for app_toolbar_back_web: the back button, the wrapper that is also the root, and
 * the title, plus the BaseViewModel variable. Any screen's view model can be set, since the toolbar
 * only reads toolbarTitle and calls onBackClicked.
 */
public abstract class AppToolbarBackWebBinding extends ViewDataBinding {
  /**
   * Exposed as a plain ImageButton; nothing in this class attaches a click listener to it.
   */
  @NonNull
  public final ImageButton backBtn;

  /**
   * The same view getRoot returns, so adding the root to a parent adds this wrapper with its
   * children.
   */
  @NonNull
  public final ConstraintLayout toolbarWrapper;

  @NonNull
  public final TextView xToolbarTitle;

  /**
   * A raw type, so view models of any event type can be set.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks (one: toolbarTitle).
   */
  protected AppToolbarBackWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, ConstraintLayout toolbarWrapper, TextView xToolbarTitle) {
    // Receives the views the subclass located during construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.toolbarWrapper = toolbarWrapper;
    this.xToolbarTitle = xToolbarTitle;
  }

  /**
   * Implementations must flag the change and request a rebind, so the title follows the new
   * model's toolbarTitle.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  /**
   * Null until setBaseViewModel is called.
   */
  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static AppToolbarBackWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppToolbarBackWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the toolbar is added to root at once and takes
    // its layout params from it.
    return ViewDataBinding.<AppToolbarBackWebBinding>inflateInternal(inflater, R.layout.app_toolbar_back_web, root, attachToRoot, component);
  }

  @NonNull
  public static AppToolbarBackWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppToolbarBackWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view has no layout params until it is attached.
    return ViewDataBinding.<AppToolbarBackWebBinding>inflateInternal(inflater, R.layout.app_toolbar_back_web, null, false, component);
  }

  @NonNull
  public static AppToolbarBackWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppToolbarBackWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an app_toolbar_back_web layout.
    return (AppToolbarBackWebBinding)bind(component, view, R.layout.app_toolbar_back_web);
  }
}
