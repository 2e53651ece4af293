/*
 * Holds typed handles to the splash layout's views and its view-model slot, plus the static entry
 * points that create them. Every inflate and bind overload ends in one of two library calls,
 * inflateInternal or the tag-based bind, both keyed on R.layout.fragment_splash. The overloads
 * without a component pass DataBindingUtil's default one. The library returns the concrete
 * subclass, which passes the three views up through the protected constructor and implements
 * setViewModel. getViewModel only reads back what that subclass stored, so it is null until a
 * model is set.
 */
package com.dratelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dratelio.R;
import com.dratelio.casinoslots.app.presentationLayer.splash.fragment.SplashViewModel;

/**
 * Base binding for fragment_splash: the Lottie animation, the label that fades in, and the root
 * the fade transition runs in, plus the SplashViewModel variable.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  /**
   * The three view fields are final and assigned once, from the views the subclass found in the
   * inflated tree.
   */
  @NonNull
  public final LottieAnimationView splashAnimationLav;

  @NonNull
  public final TextView splashLabelTv;

  @NonNull
  public final ConstraintLayout splashScreenRootView;

  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView splashAnimationLav, TextView splashLabelTv,
      ConstraintLayout splashScreenRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashAnimationLav = splashAnimationLav;
    this.splashLabelTv = splashLabelTv;
    this.splashScreenRootView = splashScreenRootView;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery and returns the
    // binding built for its root, typed by the type argument.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view has no layout params until it is attached.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View view) {
    // bind does not inflate: it wraps a view tree that already exists, such as one a fragment
    // inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_splash layout.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
