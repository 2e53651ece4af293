/*
 * Declares the typed view handles and the view model slot for the bonus screen layout. Static
 * factories either inflate R.layout.fragment_bonus or bind a view already inflated from it, and
 * return the result as this type. A concrete subclass fills the view fields through the
 * constructor and implements setViewModel, and callers read the model back through getViewModel.
 */
package com.dratelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.dratelio.R;
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.BonusViewModel;

public abstract class FragmentBonusBinding extends ViewDataBinding {
    @NonNull
    public final DotsIndicator fragmentBonusDotsIndicator;
    @NonNull
    public final TextView fragmentBonusPageTitle;
    @NonNull
    public final LinearLayoutCompat fragmentBonusPages;
    @NonNull
    public final RecyclerView fragmentBonusSlotRv;
    @NonNull
    public final SwipeRefreshLayout fragmentBonusSwiperRefresh;
    @NonNull
    public final ViewPager2 fragmentBonusViewPager;
    @Bindable
    protected BonusViewModel mViewModel;

    /**
     * The subclass hands in the views after locating them in the inflated layout; _localFieldCount
     * is the number of observable fields that subclass tracks.
     */
    protected FragmentBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   DotsIndicator fragmentBonusDotsIndicator, TextView fragmentBonusPageTitle,
                                   LinearLayoutCompat fragmentBonusPages, RecyclerView fragmentBonusSlotRv,
                                   SwipeRefreshLayout fragmentBonusSwiperRefresh, ViewPager2 fragmentBonusViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentBonusDotsIndicator = fragmentBonusDotsIndicator;
        this.fragmentBonusPageTitle = fragmentBonusPageTitle;
        this.fragmentBonusPages = fragmentBonusPages;
        this.fragmentBonusSlotRv = fragmentBonusSlotRv;
        this.fragmentBonusSwiperRefresh = fragmentBonusSwiperRefresh;
        this.fragmentBonusViewPager = fragmentBonusViewPager;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit component object; the three-argument form delegates here.
     */
    @NonNull
    @Deprecated
    public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        return ViewDataBinding.<FragmentBonusBinding>inflateInternal(inflater, R.layout.fragment_bonus, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the root view
     * itself.
     */
    @NonNull
    public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<FragmentBonusBinding>inflateInternal(inflater, R.layout.fragment_bonus, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_bonus, using the default component.
     */
    public static FragmentBonusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBonusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from the fragment_bonus layout.
        return (FragmentBonusBinding) bind(component, view, R.layout.fragment_bonus);
    }

    /**
     * Returns the last value given to setViewModel, or null before one has been set.
     */
    @Nullable
    public BonusViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model and schedule a rebind of the views that depend on it.
     */
    public abstract void setViewModel(@Nullable BonusViewModel viewModel);
}
