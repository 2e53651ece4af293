/*
 * Declares the bindable views and model property of a card layout with a floating action button
 * and an image, plus the static factories that create it. The inflate and bind overloads without a
 * component use the default data-binding component; those that take one are deprecated. Every
 * overload ends in inflateInternal or bind with the item_menu_card layout, which produce the
 * concrete binding. setModel is left to that subclass so it can mark itself dirty.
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
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.MenuPage;

public abstract class ItemMenuCardBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton itemBonusCardFab;
    @NonNull
    public final android.widget.ImageView itemBonusCardIv;
    /**
     * Holds the page last given to setModel; it is null until set, and getModel returns it as is.
     */
    @Bindable
    protected MenuPage mModel;

    protected ItemMenuCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.floatingactionbutton.FloatingActionButton itemBonusCardFab,
            android.widget.ImageView itemBonusCardIv) {
        // _localFieldCount is the number of observable slots the subclass tracks; the card
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBonusCardFab = itemBonusCardFab;
        this.itemBonusCardIv = itemBonusCardIv;
    }
    public abstract void setModel(@Nullable MenuPage model);
    @Nullable
    public MenuPage getModel() {
        return mModel;
    }

    @NonNull
    public static ItemMenuCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent is used only to size the inflated layout, not to
        // hold it.
        return ViewDataBinding.<ItemMenuCardBinding>inflateInternal(inflater, R.layout.item_menu_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMenuCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout parameters are not applied.
        return ViewDataBinding.<ItemMenuCardBinding>inflateInternal(inflater, R.layout.item_menu_card, null, false, component);
    }
    @NonNull
    public static ItemMenuCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_menu_card layout for this cast to hold.
        return (ItemMenuCardBinding)bind(component, view, R.layout.item_menu_card);
    }
}
