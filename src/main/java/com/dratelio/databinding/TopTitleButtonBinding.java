/*
 * Abstract base for the top_title_button layout binding, holding its Button and TextView as final
 * fields and three bindable variables: a Boolean for button visibility, a String label and a
 * TopFragmentViewModel. A subclass implements the setters; the getters return the stored fields.
 * Every inflate and bind overload passes R.layout.top_title_button to ViewDataBinding, and the
 * forms without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.dratelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelio.R;
import com.dratelio.casinoslots.app.presentationLayer.topFragment.TopFragmentViewModel;

public abstract class TopTitleButtonBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final Button viewAllBt;

  @NonNull
  public final TextView viewAllLabel;

  /**
   * Boxed, so it may be null; the subclass reads null as false through safeUnbox.
   */
  @Bindable
  protected Boolean mButtonVisible;

  /**
   * Serves as the label text and also as the key the subclass click handler uses to choose which
   * view model action to run.
   */
  @Bindable
  protected String mLabel;

  /**
   * May be null, in which case the subclass click handler does nothing.
   */
  @Bindable
  protected TopFragmentViewModel mViewModel;

  /**
   * The subclass passes the mapped Button and TextView in this order and a local field count of 0.
   */
  protected TopTitleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button viewAllBt, TextView viewAllLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAllBt = viewAllBt;
    this.viewAllLabel = viewAllLabel;
  }

  public abstract void setButtonVisible(@Nullable Boolean buttonVisible);

  @Nullable
  public Boolean getButtonVisible() {
    return mButtonVisible;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setViewModel(@Nullable TopFragmentViewModel viewModel);

  @Nullable
  public TopFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TopTitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged; the two-argument inflate below passes a null
    // root and false.
    return ViewDataBinding.<TopTitleButtonBinding>inflateInternal(inflater, R.layout.top_title_button, root, attachToRoot, component);
  }

  @NonNull
  public static TopTitleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopTitleButtonBinding>inflateInternal(inflater, R.layout.top_title_button, null, false, component);
  }

  @NonNull
  public static TopTitleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTitleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from top_title_button, since bind resolves the
    // binding from the view's layout tag.
    return (TopTitleButtonBinding)bind(component, view, R.layout.top_title_button);
  }
}
