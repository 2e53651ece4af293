/*
 * Abstract binding for a slot card layout. inflate and bind create the layout-specific subclass
 * through ViewDataBinding, and setModel, implemented there, stores the SlotItem and schedules a
 * rebind. The shorter inflate overloads and the one-argument bind pass the default binding
 * component to the deprecated overloads that take one.
 */
package com.dratelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelio.R;
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.SlotItem;

/**
 * Base binding for about_slot_card: the open button, the included row of rating stars
 * (about_slot_stars, a view binding), and the SlotItem variable model.
 */
public abstract class AboutSlotCardBinding extends ViewDataBinding {
  @NonNull
  public final Button aboutSlotOpenBtn;

  @NonNull
  public final AboutSlotStarsBinding aboutSlotStarsLayout;

  /**
   * Written only by the subclass's setModel. getModel returns whatever was last set, or null
   * before the first call.
   */
  @Bindable
  protected SlotItem mModel;

  /**
   * Receives views the subclass has already located; the star row arrives as a ready binding.
   */
  protected AboutSlotCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button aboutSlotOpenBtn, AboutSlotStarsBinding aboutSlotStarsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutSlotOpenBtn = aboutSlotOpenBtn;
    this.aboutSlotStarsLayout = aboutSlotStarsLayout;
  }

  /**
   * Implementations store the model and schedule a binding pass. The views change only when that
   * pass runs, not during this call.
   */
  public abstract void setModel(@Nullable SlotItem model);

  @Nullable
  public SlotItem getModel() {
    return mModel;
  }

  @NonNull
  public static AboutSlotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutSlotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as a RecyclerView row needs.
    return ViewDataBinding.<AboutSlotCardBinding>inflateInternal(inflater, R.layout.about_slot_card, root, attachToRoot, component);
  }

  @NonNull
  public static AboutSlotCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutSlotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view carries no layout params until something attaches it.
    return ViewDataBinding.<AboutSlotCardBinding>inflateInternal(inflater, R.layout.about_slot_card, null, false, component);
  }

  @NonNull
  public static AboutSlotCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutSlotCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an about_slot_card layout.
    return (AboutSlotCardBinding)bind(component, view, R.layout.about_slot_card);
  }
}
