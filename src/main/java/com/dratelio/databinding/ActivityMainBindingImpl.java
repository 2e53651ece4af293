/*
 * Binding pass for the main activity. setVm, invalidateAll and changes to the observed
 * showBonusTab LiveData each raise a bit and request a rebind. executeBindings then re-registers
 * the observer on the current model's LiveData, reads its value and picks one of two menu
 * resources. The bottom navigation's menu is replaced only when that choice differs from
 * mAppliedMenu, so repeated passes with the same value leave it alone.
 */
package com.dratelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Gives the bottom navigation the bonus menu when vm.showBonusTab is true and the app menu
 * otherwise. The LiveData is only followed once a lifecycle owner is set; without one the menu
 * comes from the value present at the first binding pass.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are neither includes nor id-only views; both views are found through their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // The menu resource last inflated into the bottom navigation, 0 before the first pass.
    private int mAppliedMenu;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout, 1 the bottom navigation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, for vm.showBonusTab.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            );
        // Clears the tags mapBindings used to locate the views.
        this.mainBottomNavView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later bind calls.
        setRootTag(root);
        // Schedules the first pass. With no view model yet, that pass selects the app menu.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone matches the only mask, 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any flag until executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; other ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (com.dratelio.BR.vm == variableId) {
            setVm((com.dratelio.casinoslots.app.presentationLayer.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dratelio.casinoslots.app.presentationLayer.main.MainViewModel Vm) {
        // The field is written before the flag, so the scheduled pass reads the new model. The old
        // model's LiveData stays observed until that pass runs.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 is in mask 0x7, so a new model re-reads showBonusTab and moves the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dratelio.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, showBonusTab; any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowBonusTab((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowBonusTab(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowBonusTab, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks the flag.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is within mask 0x7, so a new value rebinds the menu.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so changes that arrive during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same model even if setVm runs meanwhile.
        com.dratelio.casinoslots.app.presentationLayer.main.MainViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowBonusTab = null;
        java.lang.Boolean vmShowBonusTabGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowBonusTabGetValue = false;
        int vmShowBonusTabMenuMenuBottomBonusNavMenuMenuBottomAppNav = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.showBonusTab
                    vmShowBonusTab = vm.getShowBonusTab();
                }
                // Runs even with null, so an observer on a previous model's LiveData is dropped.
                updateLiveDataRegistration(0, vmShowBonusTab);


                if (vmShowBonusTab != null) {
                    // read vm.showBonusTab.getValue()
                    vmShowBonusTabGetValue = vmShowBonusTab.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showBonusTab.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmShowBonusTabGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowBonusTabGetValue);
                // A null model or value unboxes to false, which picks the app menu.
                // read vm.showBonusTab ? @menu/menu_bottom_bonus_nav : @menu/menu_bottom_app_nav
                vmShowBonusTabMenuMenuBottomBonusNavMenuMenuBottomAppNav = ((androidxDatabindingViewDataBindingSafeUnboxVmShowBonusTabGetValue) ? (com.dratelio.R.menu.menu_bottom_bonus_nav) : (com.dratelio.R.menu.menu_bottom_app_nav));
        }
        // Every stored bit passes mask 0x7, so each pass reaches the menu check.
        if ((dirtyFlags & 0x7L) != 0) {

            // The "menu" adapter only inflates, and inflating adds to the items already there. So
            // the menu is replaced, not appended to, and only when the chosen resource changes.
            if (mAppliedMenu != vmShowBonusTabMenuMenuBottomBonusNavMenuMenuBottomAppNav) {
                // Trace: on the first pass a null value gives the app menu, which differs from 0,
                // so the menu is filled. A later true gives the bonus menu and replaces it.
                // Another true finds the same id and does nothing.
                this.mainBottomNavView.getMenu().clear();
                com.dratelio.common.view.DataBindingKt.provideMenu(this.mainBottomNavView, vmShowBonusTabMenuMenuBottomBonusNavMenuMenuBottomAppNav);
                // Recorded only after inflating, so the next pass compares against what is now
                // shown.
                mAppliedMenu = vmShowBonusTabMenuMenuBottomBonusNavMenuMenuBottomAppNav;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showBonusTab
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
