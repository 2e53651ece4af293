/*
 * Binding pass for the channels screen, coordinating two included bindings. Changes to the view
 * model or its noDataVisible LiveData raise a bit and request a rebind. executeBindings then sets
 * the list's visibility, hands values to the includes and runs their passes within its own.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to both includes, so they
 * stay in step with this binding.
 */
package com.dratelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Hides the channel list while the no-data include is shown, and fills the title include with a
 * fixed label and no view-all button. Dirty bits: 0 is noDataVisible, 1 is the view model, 2 is a
 * full invalidate.
 */
public class FragmentChannelsBindingImpl extends FragmentChannelsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 matches the size of the view array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes are children of the view at index 1, in this order, and their bindings go
        // to indexes 3 and 4 of the array.
        sIncludes.setIncludes(1, 
            new String[] {"top_title_button", "no_data"},
            new int[] {3, 4},
            new int[] {com.dratelio.R.layout.top_title_button,
                com.dratelio.R.layout.no_data});
        // No views are found by id alone; every view is reached through a tag or an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Created by mapBindings for the include at slot 3; this binding sets its label and button
     * visibility.
     */
    @Nullable
    private final com.dratelio.databinding.TopTitleButtonBinding mboundView3;
    @Nullable
    private final com.dratelio.databinding.NoDataBinding mboundView4;

    public FragmentChannelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one LiveData slot, for noDataVisible. The refresh layout is the root at index 0
        // and the RecyclerView is at index 2.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views.
        this.fragmentChannelSwiperRefresh.setTag(null);
        this.fragmentChannelsRv.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.dratelio.databinding.TopTitleButtonBinding) bindings[3];
        // Registers the include as contained, so its rebind requests go to this binding and it
        // runs inside this binding's pass.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.dratelio.databinding.NoDataBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // Schedules the first pass, which also sets the fixed title and hides the view-all button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone matches every mask below. The includes are invalidated as well so
                // they also redraw fully.
                mDirtyFlags = 0x4L;
        }
        // Relies on both includes having been assigned, which the constructor does before calling
        // invalidateAll.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each include, returning true on the first one
        // with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole binding.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        if (com.dratelio.BR.viewModel == variableId) {
            setViewModel((com.dratelio.casinoslots.app.presentationLayer.channels.ChannelsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratelio.casinoslots.app.presentationLayer.channels.ChannelsFragmentViewModel ViewModel) {
        // Written before the flag, so the pass reads this model and moves the observer from the
        // old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 is in mask 0x7, so a new model re-reads noDataVisible.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dratelio.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call lets this binding's noDataVisible observer follow the owner.
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any LiveData the includes observe follows the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, noDataVisible, is the only registered observable; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoDataVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNoDataVisible, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks the flag.
        if (fieldId == 0) {
            synchronized(this) {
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
        java.lang.Boolean viewModelNoDataVisibleGetValue = null;
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        com.dratelio.casinoslots.app.presentationLayer.channels.ChannelsFragmentViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibleGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNoDataVisible = null;

        // All stored bits fall within 0x7, so every pass re-reads noDataVisible.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noDataVisible
                    viewModelNoDataVisible = viewModel.getNoDataVisible();
                }
                // Runs even with null, so an observer on a previous model's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelNoDataVisible);


                if (viewModelNoDataVisible != null) {
                    // read viewModel.noDataVisible.getValue()
                    viewModelNoDataVisibleGetValue = viewModelNoDataVisible.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noDataVisible.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataVisibleGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noDataVisible.getValue())
            notAndroidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibleGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibleGetValue;
        }
        // A null or missing value unboxes to false and is negated, so the list is shown. The
        // no-data include gets the raw Boolean, which may be null.
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a noDataVisible of true hides the list and passes true to the no-data
            // include. A value of false shows the list and passes false.
            com.dratelio.common.view.DataBindingKt.setIsVisible(this.fragmentChannelsRv, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisibleGetValue);
            // The include applies this value in its own pass, which executeBindingsOn runs below.
            this.mboundView4.setVisibilityCondition(viewModelNoDataVisibleGetValue);
        }
        // Hidden button and constant label, set only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x1 or 0x2 alone skips this block, so setting a new view model does not rewrite
            // the label.
            this.mboundView3.setButtonVisible(false);
            // Read from the root's resources, so the label follows the current configuration's
            // string.
            this.mboundView3.setLabel(getRoot().getResources().getString(com.dratelio.R.string.channels));
        }
        // Runs after the values above are set, so the includes apply them in this same pass.
        executeBindingsOn(mboundView3);
        // Runs the no-data include's pass now, so its visibility matches the list in the same
        // frame.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noDataVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
