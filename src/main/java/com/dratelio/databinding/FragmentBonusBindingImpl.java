/*
 * Binds the bonus screen layout to a BonusViewModel by observing a single LiveData, noDataVisible,
 * and switching between the bonus pages container and an included no-data layout. The included
 * layout has its own NoDataBinding, held in mboundView11, and each lifecycle step here is
 * forwarded to it: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * act on the nested binding as well. Changes are tracked as mDirtyFlags bits, listed in the flag
 * mapping at the end, set under a lock on this object and consumed by executeBindings.
 */
package com.dratelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.dratelio.R;
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.BonusViewModel;

public class FragmentBonusBindingImpl extends FragmentBonusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The binding array has eight slots. Slot 1, the ConstraintLayout, contains the no_data
        // include, and the binding for that include is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"no_data"}, new int[]{3}, new int[]{R.layout.no_data});
        // Views with ids that carry no binding expression are still collected so the base class
        // can expose them: the page title in slot 4, the dots indicator in 5, the view pager in 6
        // and the slot RecyclerView in 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentBonusPageTitle, 4);
        sViewsWithIds.put(R.id.fragmentBonusDotsIndicator, 5);
        sViewsWithIds.put(R.id.fragmentBonusViewPager, 6);
        sViewsWithIds.put(R.id.fragmentBonusSlotRv, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final NoDataBinding mboundView11;

    private long mDirtyFlags = -1;

    public FragmentBonusBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
            sIncludes, sViewsWithIds));
    }

    private FragmentBonusBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // Slot 0 is the root SwipeRefreshLayout and slot 2 the pages container. The 1 passed as
        // the observed field count matches the single noDataVisible registration.
        super(bindingComponent, root, 1
              , (DotsIndicator) bindings[5]
              , (TextView) bindings[4]
              , (LinearLayoutCompat) bindings[2]
              , (RecyclerView) bindings[7]
              , (SwipeRefreshLayout) bindings[0]
              , (ViewPager2) bindings[6]
        );
        this.fragmentBonusPages.setTag(null);
        this.fragmentBonusSwiperRefresh.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (NoDataBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and falls inside the 0x7 mask used throughout
            // executeBindings. The nested binding keeps its own bits, so it is invalidated
            // separately.
            mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the view model; any other id returns false.
        if (6 == variableId) {
            setViewModel((com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.BonusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.BonusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 lies inside 0x7, so a new view model rereads noDataVisible and moves the
            // LiveData registration to the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed field, registered for noDataVisible in executeBindings;
        // other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNoDataVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNoDataVisible(LiveData<Boolean> ViewModelNoDataVisible,
                                                   int fieldId) {
        // Only field id 0 marks bit 0x1 and reports the change as handled; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a change arriving mid-pass sets
            // new bits for a later pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView11AndroidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibleGetValueViewVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoDataVisible = null;
        int ViewModelNoDataVisibleGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibleGetValue = false;
        com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.BonusViewModel ViewModel = mViewModel;
        boolean viewModelNoDataVisibleGetValue = false;
        boolean viewModelNoDataVisibleGetValue1 = false;
        java.lang.Boolean ViewModelNoDataVisibleGetValue = null;

        // Every flag that can be set from outside (0x1, 0x2, 0x4) falls in 0x7, so any pending
        // change rereads the one LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


            if (ViewModel != null) {
                // read viewModel.noDataVisible
                ViewModelNoDataVisible = ViewModel.getNoDataVisible();
            }
            // Runs even when the view model or its LiveData is null, so the slot-0 registration
            // always matches the current view model.
            updateLiveDataRegistration(0, ViewModelNoDataVisible);


            if (ViewModelNoDataVisible != null) {
                // read viewModel.noDataVisible.getValue()
                ViewModelNoDataVisibleGetValue = ViewModelNoDataVisible.getValue();
            }

            // safeUnbox maps a null view model, a null LiveData or a null value to false.
            viewModelNoDataVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                ViewModelNoDataVisibleGetValue);
            viewModelNoDataVisibleGetValue1 = !viewModelNoDataVisibleGetValue;
            androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibleGetValue =
                viewModelNoDataVisibleGetValue;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelNoDataVisibleGetValue1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibleGetValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: noDataVisible true leaves the pages container GONE and the no_data root
            // VISIBLE. A value of false, a null value or a missing view model gives the reverse,
            // so exactly one of the two is shown.
            mboundView11AndroidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibleGetValueViewVISIBLEViewVISIBLE =
                ((viewModelNoDataVisibleGetValue1) ? (View.VISIBLE) : (View.GONE));
            ViewModelNoDataVisibleGetValueViewVISIBLEViewGONE =
                ((androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.fragmentBonusPages.setVisibility(mboundView11AndroidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibleGetValueViewVISIBLEViewVISIBLE);
            // Sets the visibility on the root view of the included layout, reached through its
            // binding.
            this.mboundView11.getRoot().setVisibility(ViewModelNoDataVisibleGetValueViewVISIBLEViewGONE);
        }
        // Runs outside the flag checks, so the included binding applies its own pending changes on
        // every pass of this binding.
        executeBindingsOn(mboundView11);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.noDataVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.noDataVisible.getValue()==false
        flag 4 (0x10L): viewModel.noDataVisible.getValue()==true
        flag 5 (0x20L): viewModel.noDataVisible.getValue()==true
        flag 6 (0x40L): viewModel.noDataVisible.getValue()==false
    flag mapping end*/
}
