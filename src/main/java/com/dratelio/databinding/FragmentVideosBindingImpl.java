/*
 * Binds the videos screen. One LiveData from the view model, noDataVisible, decides whether the
 * list or the included empty-state view is shown, and an included title bar gets a fixed label and
 * a hidden button. This class invalidates both included bindings, checks them for pending work,
 * hands them the lifecycle owner and runs them at the end of each of its own passes.
 */
package com.dratelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentVideosBindingImpl extends FragmentVideosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: the two included layouts sit inside the view at slot 1, and
        // their bindings are stored at slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"top_title_button", "no_data"},
            new int[] {3, 4},
            new int[] {com.dratelio.R.layout.top_title_button,
                com.dratelio.R.layout.no_data});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @Nullable
    private final com.dratelio.databinding.TopTitleButtonBinding mboundView21;
    @Nullable
    private final com.dratelio.databinding.NoDataBinding mboundView31;

    public FragmentVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots from mapBindings: 0 is the root refresh layout, 1 the linear container, 2 the
        // list, 3 the title bar binding and 4 the empty-state binding. The 1 passed to super is
        // the single observed LiveData slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.fragmentVideosRv.setTag(null);
        this.fragmentVideosSwiperRefresh.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView21 = (com.dratelio.databinding.TopTitleButtonBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.mboundView31 = (com.dratelio.databinding.NoDataBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // Must follow the assignments of the included bindings, because invalidateAll calls into
        // both of them.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x4, which both masks in executeBindings contain, and marks
     * both included bindings dirty so they redo all of their values too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either included binding also counts, since their passes run from this
     * binding's executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 6, the id setViewModel reports, is accepted; other ids return false.
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.dratelio.casinoslots.app.presentationLayer.video.VideosFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratelio.casinoslots.app.presentationLayer.video.VideosFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Passing the owner on lets the included bindings observe their own LiveData under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is set only for fieldId 0, the value a LiveData change reports.
     */
    private boolean onChangeViewModelNoDataVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNoDataVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelNoDataVisible = null;
        com.dratelio.casinoslots.app.presentationLayer.video.VideosFragmentViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotViewModelNoDataVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNoDataVisible1 = null;

        // 0x7 covers all three bits, so a LiveData change, a new view model or a full refresh each
        // re-read noDataVisible and re-register slot 0 on the current LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noDataVisible
                    viewModelNoDataVisible1 = viewModel.getNoDataVisible();
                }
                updateLiveDataRegistration(0, viewModelNoDataVisible1);


                if (viewModelNoDataVisible1 != null) {
                    // read viewModel.noDataVisible.getValue()
                    viewModelNoDataVisible = viewModelNoDataVisible1.getValue();
                }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noDataVisible.getValue())
            androidxDatabindingViewDataBindingSafeUnboxNotViewModelNoDataVisible = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataVisible);
            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noDataVisible.getValue()))
            androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisible = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxNotViewModelNoDataVisible);
        }
        // The list's visibility is the negation of noDataVisible after safeUnbox: null gives
        // false, which negates to true, so a missing value shows the list. A value of true hides
        // the list, while the raw Boolean, possibly null, goes to the empty-state binding.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dratelio.common.view.DataBindingKt.setIsVisible(this.fragmentVideosRv, androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataVisible);
            this.mboundView31.setVisibilityCondition(viewModelNoDataVisible);
        }
        // The label and the hidden button are constants, so they are set only on the full-refresh
        // bit; the label is read from the videos string resource.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView21.setButtonVisible(false);
            this.mboundView21.setLabel(getRoot().getResources().getString(com.dratelio.R.string.videos));
        }
        // Runs the included bindings after their inputs are set above, so the new label and
        // visibility condition reach their views in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noDataVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
