/*
 * Concrete binding for the top screen. mapBindings fills an eight-entry array: views in slots 0 to
 * 3 and include bindings in slots 4 to 7. The constructor hands these to the base class, links
 * each include as a contained binding and schedules a first pass. Afterwards, setViewModel or a
 * LiveData change sets a dirty bit and requests a rebind. executeBindings then reads and clears
 * the bits, re-registers observers, pushes values into the lists and includes, and runs the
 * includes' own passes. invalidateAll, hasPendingBindings and setLifecycleOwner reach all four
 * includes too, so the tree acts as one binding.
 */
package com.dratelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_top to TopFragmentViewModel. Each list is hidden while its no-data include is
 * shown; the two title includes get a fixed label, a visible view-all button and the view model
 * the button calls. Dirty bits: 0 is noVideosDataVisible, 1 is noChannelsDataVisible, 2 is the
 * view model, 3 is a full invalidate.
 */
public class FragmentTopBindingImpl extends FragmentTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 matches the size of the view array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // All four includes are children of the view at index 1, in this order; their bindings go
        // to indexes 4 to 7 of the array.
        sIncludes.setIncludes(1, 
            new String[] {"top_title_button", "no_data", "top_title_button", "no_data"},
            new int[] {4, 5, 6, 7},
            new int[] {com.dratelio.R.layout.top_title_button,
                com.dratelio.R.layout.no_data,
                com.dratelio.R.layout.top_title_button,
                com.dratelio.R.layout.no_data});
        // No view is looked up by id alone: every bound view is reached by its tag or as an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * No-data include under the videos list; it receives noVideosDataVisible. It is private here
     * because the base class exposes only the two title includes.
     */
    @Nullable
    private final com.dratelio.databinding.NoDataBinding mboundView5;
    /**
     * No-data include under the channels list; it receives noChannelsDataVisible.
     */
    @Nullable
    private final com.dratelio.databinding.NoDataBinding mboundView7;

    public FragmentTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots mapBindings fills: slots 0 to 3 are views and slots 4 to 7 are
        // the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 noVideosDataVisible, 1 noChannelsDataVisible. The refresh layout
        // is the root at index 0, the videos list is at 2 and the channels list at 3.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dratelio.databinding.TopTitleButtonBinding) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.dratelio.databinding.TopTitleButtonBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // setTag(null) drops the binding tag each view carried from the layout, so the views'
        // plain tags are free again.
        this.fragmentTopChannels.setTag(null);
        // setContainedBinding links the include to this binding. A rebind the include requests is
        // then routed up and run within this binding's pass.
        setContainedBinding(this.fragmentTopChannelsLabel);
        this.fragmentTopSwiperRefresh.setTag(null);
        setContainedBinding(this.fragmentTopVideoLabel);
        this.fragmentTopVideos.setTag(null);
        // The LinearLayoutCompat in slot 1 is the parent the includes were mapped under. It has no
        // expression and is kept only so its tag can be cleared.
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.dratelio.databinding.NoDataBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView7 = (com.dratelio.databinding.NoDataBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and invalidateAll narrows it to 0x8, which still
        // matches every mask. The first pass therefore reads the model, registers both LiveData
        // sources and sets both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone matches every mask below. The includes are invalidated as well so
                // they also redraw fully.
                mDirtyFlags = 0x8L;
        }
        fragmentTopVideoLabel.invalidateAll();
        mboundView5.invalidateAll();
        fragmentTopChannelsLabel.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the whole binding.
        if (fragmentTopVideoLabel.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (fragmentTopChannelsLabel.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dratelio.BR.viewModel == variableId) {
            setViewModel((com.dratelio.casinoslots.app.presentationLayer.topFragment.TopFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratelio.casinoslots.app.presentationLayer.topFragment.TopFragmentViewModel ViewModel) {
        // The model is stored before the flag is raised, so a pass that starts once the lock is
        // released sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is in every view-model mask, so a new model re-reads both LiveData values and
            // is handed to the title includes.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells any observer of this binding's viewModel property;
        // requestRebind then schedules the pass that applies the change.
        notifyPropertyChanged(com.dratelio.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The super call first sets this binding's own owner, which decides when its LiveData
        // observers are active.
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any LiveData the includes observe follows the same lifecycle.
        fragmentTopVideoLabel.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        fragmentTopChannelsLabel.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // videos and 1 for channels. Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoVideosDataVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNoChannelsDataVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoVideosDataVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoVideosDataVisible, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks the flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the videos handler, but it sets flag 1 (0x2).
     */
    private boolean onChangeViewModelNoChannelsDataVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoChannelsDataVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // The model is read once into a local, so a model set during this pass is handled by the
        // next pass and not half-applied in this one.
        com.dratelio.casinoslots.app.presentationLayer.topFragment.TopFragmentViewModel viewModel = mViewModel;
        // These defaults stand when a mask does not match. Each value is applied only under the
        // same mask that computed it, so a default never reaches a view.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoVideosDataVisible = null;
        java.lang.Boolean viewModelNoVideosDataVisibleGetValue = null;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelNoVideosDataVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoChannelsDataVisible = null;
        java.lang.Boolean viewModelNoChannelsDataVisibleGetValue = null;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelNoChannelsDataVisibleGetValue = false;

        // Example: a change of noVideosDataVisible alone leaves 0x1, which matches 0xd but not 0xe
        // or 0xc. Only the videos LiveData is re-read, and only the videos list and its no-data
        // include are updated; the title includes keep their model.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is noVideosDataVisible (0x1), the model (0x4) or a full invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model both LiveData locals stay null, and the list ends up
                    // visible by the unboxing rule below.
                    if (viewModel != null) {
                        // read viewModel.noVideosDataVisible
                        viewModelNoVideosDataVisible = viewModel.getNoVideosDataVisible();
                    }
                    // Runs even with null, so an observer on a previous model's LiveData is
                    // dropped.
                    updateLiveDataRegistration(0, viewModelNoVideosDataVisible);


                    // getValue is null until the LiveData first holds a value, and safeUnbox turns
                    // null into false. Example: a value of true hides the videos list and passes
                    // true to its no-data include; false does the reverse.
                    if (viewModelNoVideosDataVisible != null) {
                        // read viewModel.noVideosDataVisible.getValue()
                        viewModelNoVideosDataVisibleGetValue = viewModelNoVideosDataVisible.getValue();
                    }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noVideosDataVisible.getValue())
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewModelNoVideosDataVisibleGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoVideosDataVisibleGetValue);
            }
            // 0xe is noChannelsDataVisible (0x2), the model (0x4) or a full invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    // A model change (0x4) re-reads this getter too, so a new model whose LiveData
                    // object differs is observed from now on.
                    if (viewModel != null) {
                        // read viewModel.noChannelsDataVisible
                        viewModelNoChannelsDataVisible = viewModel.getNoChannelsDataVisible();
                    }
                    // Slot 1 is separate from slot 0, so each list's LiveData is observed and
                    // replaced on its own; as with slot 0, null removes the old observer.
                    updateLiveDataRegistration(1, viewModelNoChannelsDataVisible);


                    if (viewModelNoChannelsDataVisible != null) {
                        // read viewModel.noChannelsDataVisible.getValue()
                        viewModelNoChannelsDataVisibleGetValue = viewModelNoChannelsDataVisible.getValue();
                    }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noChannelsDataVisible.getValue())
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewModelNoChannelsDataVisibleGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoChannelsDataVisibleGetValue);
            }
        }
        // A null or missing value unboxes to false and is negated, so the list is shown. The
        // no-data includes get the raw Boolean, which may be null.
        if ((dirtyFlags & 0xdL) != 0) {

            // setIsVisible gets the negated flag: true when the no-data value is false or unset.
            com.dratelio.common.view.DataBindingKt.setIsVisible(this.fragmentTopVideos, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelNoVideosDataVisibleGetValue);
            this.mboundView5.setVisibilityCondition(viewModelNoVideosDataVisibleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dratelio.common.view.DataBindingKt.setIsVisible(this.fragmentTopChannels, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelNoChannelsDataVisibleGetValue);
            this.mboundView7.setVisibilityCondition(viewModelNoChannelsDataVisibleGetValue);
        }
        // The view-all buttons call the view model, so it follows every model change.
        if ((dirtyFlags & 0xcL) != 0) {

            // Both title includes get the same model, even when it is null; what each button does
            // with it is decided inside the include.
            this.fragmentTopVideoLabel.setViewModel(viewModel);
            this.fragmentTopChannelsLabel.setViewModel(viewModel);
        }
        // Visible buttons and constant labels, set only on a full invalidate. The label also
        // picks the button's target: the videos string opens Videos, any other opens Channels.
        if ((dirtyFlags & 0x8L) != 0) {

            // The strings are resolved from the root view's resources, and only on a full
            // invalidate.
            this.fragmentTopVideoLabel.setButtonVisible(true);
            this.fragmentTopVideoLabel.setLabel(getRoot().getResources().getString(com.dratelio.R.string.videos));
            this.fragmentTopChannelsLabel.setButtonVisible(true);
            this.fragmentTopChannelsLabel.setLabel(getRoot().getResources().getString(com.dratelio.R.string.channels));
        }
        // Runs after the values above are set, so the includes apply them in this same pass.
        executeBindingsOn(fragmentTopVideoLabel);
        executeBindingsOn(mboundView5);
        executeBindingsOn(fragmentTopChannelsLabel);
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noVideosDataVisible
        flag 1 (0x2L): viewModel.noChannelsDataVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
