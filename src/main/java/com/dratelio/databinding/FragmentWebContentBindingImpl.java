/*
 * Binds a web-content screen to its view model. The screen holds a swipe-to-refresh layout, a
 * progress bar, a web view and an included back-button toolbar binding. Setting the view model, or
 * a change in any of its four observed LiveData values, sets bits in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * LiveData whose bits are set, re-registers their observers and pushes the values to the views. A
 * pull on the refresh layout comes back through _internalCallbackOnRefresh to the view model's
 * refresh method. The toolbar binding shares this binding's lifecycle owner, invalidation and
 * pending state, and its own bindings run at the end of every pass.
 */
package com.dratelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWebContentBindingImpl extends FragmentWebContentBinding implements com.dratelio.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers five binding indexes; the entry for index 0, the root, records that the
        // toolbar layout is included there and appears at index 4, which the constructor casts to
        // the toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar_back_web"},
            new int[] {4},
            new int[] {com.dratelio.R.layout.app_toolbar_back_web});
        // Null means no view is reached by id alone; every view used here comes from its binding
        // index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mboundView1;

    public FragmentWebContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a five-slot array indexed as in the layout;
        // the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWebContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 2, 4, 1 and 3 become the refresh layout, toolbar binding, progress bar and web
        // view held by the base class; index 0 is the root kept in this class.
        super(bindingComponent, root, 5
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.dratelio.databinding.AppToolbarBackWebBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.refresh.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.toolbar);
        this.webContentPb.setTag(null);
        this.webContentWv.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1 = new com.dratelio.generated.callback.OnRefreshListener(this, 1);
        // Must run after the views and listener are assigned: it sets 0x40, which executeBindings
        // needs to install mboundView1 and to push every value on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because every update mask in executeBindings includes 0x40, so
        // this one bit alone forces a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included toolbar still has pending work
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false so the caller can tell the
        // variable was not taken.
        if (6 == variableId) {
            setViewModel((com.dratelio.casinoslots.app.presentationLayer.webContent.slot.WebContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratelio.casinoslots.app.presentationLayer.webContent.slot.WebContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask that reads the view model, so a new view model re-reads
            // all four LiveData, re-registers their observers and is handed on to the toolbar.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar's LiveData observers follow the same lifecycle as this
        // binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 1, 2 or 4) or the
        // toolbar's slot 3; each handler sets that slot's dirty bit and returns true, and any
        // other slot returns false with no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsContentLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.dratelio.databinding.AppToolbarBackWebBinding) object, fieldId);
            case 4 :
                return onChangeViewModelContentProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContentUrl, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContentLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsContentLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dratelio.databinding.AppToolbarBackWebBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is outside every update mask in executeBindings, so a toolbar change
                    // leads to a pass whose only effect here is executeBindingsOn(toolbar).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContentProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every branch below uses the same instance even if setViewModel
        // runs during the pass.
        com.dratelio.casinoslots.app.presentationLayer.webContent.slot.WebContentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContentUrl = null;
        java.lang.Boolean viewModelIsContentLoading = null;
        int viewModelContentProgress = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsContentLoading1 = null;
        java.lang.String viewModelContentUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentProgress1 = null;
        boolean viewModelIsContentLoadingJavaLangObjectNull = false;
        boolean viewModelContentProgressVisibilityValueViewModelContentProgressVisibility = false;
        java.lang.Boolean viewModelContentProgressVisibilityValue = null;
        java.lang.Integer viewModelContentProgressValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelContentProgressVisibility1 = null;

        // 0x77 covers every bit except the toolbar's 0x8. Each inner mask is one LiveData bit plus
        // 0x60, so a LiveData is re-read only when its own bit, the view-model bit or the
        // full-rebind bit is set. Example: after contentProgress emits, dirtyFlags is 0x4 and only
        // the 0x64 branch runs.
        if ((dirtyFlags & 0x77L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentUrl
                    viewModelContentUrl = viewModel.getContentUrl();
                }
                // Re-registering slot 0 with the current LiveData, or with null when there is no
                // view model, moves the observer to the new source, so later emissions still
                // arrive as slot 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelContentUrl);


                if (viewModelContentUrl != null) {
                    // read viewModel.contentUrl.getValue()
                    viewModelContentUrlGetValue = viewModelContentUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isContentLoading
                    viewModelIsContentLoading1 = viewModel.isContentLoading();
                }
                updateLiveDataRegistration(1, viewModelIsContentLoading1);


                // A null LiveData or a null value leaves this Boolean null, and safeUnbox turns
                // that into false, so the refresh spinner is stopped.
                if (viewModelIsContentLoading1 != null) {
                    // read viewModel.isContentLoading.getValue()
                    viewModelIsContentLoading = viewModelIsContentLoading1.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isContentLoading.getValue())
                viewModelIsContentLoadingJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContentLoading);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentProgress
                    viewModelContentProgress1 = viewModel.getContentProgress();
                }
                updateLiveDataRegistration(2, viewModelContentProgress1);


                // A missing or null progress value becomes 0 through safeUnbox.
                if (viewModelContentProgress1 != null) {
                    // read viewModel.contentProgress.getValue()
                    viewModelContentProgressValue = viewModelContentProgress1.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentProgress.getValue())
                viewModelContentProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentProgressValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentProgressVisibility
                    viewModelContentProgressVisibility1 = viewModel.getContentProgressVisibility();
                }
                updateLiveDataRegistration(4, viewModelContentProgressVisibility1);


                // A missing or null visibility value becomes false through safeUnbox.
                if (viewModelContentProgressVisibility1 != null) {
                    // read viewModel.contentProgressVisibility.getValue()
                    viewModelContentProgressVisibilityValue = viewModelContentProgressVisibility1.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentProgressVisibility.getValue())
                viewModelContentProgressVisibilityValueViewModelContentProgressVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentProgressVisibilityValue);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on a full rebind, since mboundView1 is fixed at construction and
            // never replaced.
            this.refresh.setOnRefreshListener(this.mboundView1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The spinner follows isContentLoading; the same 0x62 mask that read the value guards
            // this write.
            this.refresh.setRefreshing(viewModelIsContentLoadingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // The toolbar gets the same view model whenever it is replaced or on a full
                // rebind.
                this.toolbar.setBaseViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.webContentPb.setProgress(viewModelContentProgress);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The progress bar's visibility follows contentProgressVisibility through the
            // project's setIsVisible adapter.
            com.dratelio.common.view.DataBindingKt.setIsVisible(this.webContentPb, viewModelContentProgressVisibilityValueViewModelContentProgressVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs only when contentUrl changes, the view model is replaced or a full rebind
            // happens, so progress and loading updates do not reload the web view.
            com.dratelio.common.utils.binding.DataBindingKt.loadUrl(this.webContentWv, viewModelContentUrlGetValue);
        }
        // Runs the toolbar's pending bindings after this pass, including any caused by
        // setBaseViewModel above.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.dratelio.casinoslots.app.presentationLayer.webContent.slot.WebContentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a refresh gesture does nothing here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefreshContent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentUrl
        flag 1 (0x2L): viewModel.isContentLoading
        flag 2 (0x4L): viewModel.contentProgress
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): viewModel.contentProgressVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
