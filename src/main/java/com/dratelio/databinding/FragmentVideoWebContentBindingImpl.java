/*
 * Keeps the video web content screen in step with its view model. Four LiveData values from the
 * model drive the web view URL, the refresh spinner, the progress value and the progress bar
 * visibility, and a pull on the refresh layout calls the model's onRefreshContent. Setters and
 * LiveData changes only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits, and re-reads only the values whose own bit, the view model bit or the
 * full-refresh bit is set.
 */
package com.dratelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentVideoWebContentBindingImpl extends FragmentVideoWebContentBinding implements com.dratelio.generated.callback.OnRefreshListener.Listener {

    /**
     * Both are null because the layout includes no other layouts and has no id-only views to
     * collect, so mapBindings resolves the views from their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentVideoWebContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: index 0 is the root layout, 1 the progress bar, 2 the
        // refresh layout and 3 the web view. This 4 sizes that array, while the 4 passed to super
        // is the count of observed LiveData slots, matching the four cases in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoWebContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags removes the markers used to find the views; setRootTag then
        // marks the root so the binding can be found from its view.
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.videoWebContentWv.setTag(null);
        this.webContentPb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratelio.generated.callback.OnRefreshListener(this, 1);
        // Must come last: it sets the full-refresh bit, so the first executeBindings reads every
        // value and attaches mCallback1, which is already assigned by then.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 alone rather than ORing. Every mask tested in executeBindings
     * includes 0x20, so this one bit forces all values to be re-read and the listener to be set
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 6, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.dratelio.casinoslots.app.presentationLayer.webContent.video.VideoWebContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every LiveData mask of executeBindings, so a new model, or null, makes all
     * four values be re-read and their observers move to the new LiveData objects. requestRebind
     * schedules the pass rather than running it, so several changes collapse into one
     * executeBindings.
     */
    public void setViewModel(@Nullable com.dratelio.casinoslots.app.presentationLayer.webContent.video.VideoWebContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is the URL, 1 the loading
     * flag, 2 the progress and 3 the progress visibility. A true result makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsContentLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelContentProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, and only then is bit 0x1 set; the URL block's 0x31
     * mask contains it. The three handlers below follow the same pattern with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelContentUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContentUrl, int fieldId) {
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
    private boolean onChangeViewModelContentProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContentProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that lands while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentUrlGetValue = null;
        com.dratelio.casinoslots.app.presentationLayer.webContent.video.VideoWebContentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsContentLoadingGetValue = null;
        java.lang.Integer viewModelContentProgressGetValue = null;
        java.lang.Boolean viewModelContentProgressVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContentUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentLoadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentProgressGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsContentLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelContentProgressVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentProgressVisibilityGetValue = false;

        // 0x31 is the URL bit plus the view model and full-refresh bits. For example, after
        // setViewModel only 0x10 is set: 0x10 & 0x31 is non-zero, so this block runs, but the
        // listener block tested with 0x20 does not.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentUrl
                    viewModelContentUrl = viewModel.getContentUrl();
                }
                // This is called even when the LiveData is null, so replacing or clearing the view
                // model stops observation of the previous URL LiveData.
                updateLiveDataRegistration(0, viewModelContentUrl);


                if (viewModelContentUrl != null) {
                    // read viewModel.contentUrl.getValue()
                    viewModelContentUrlGetValue = viewModelContentUrl.getValue();
                }
        }
        // safeUnbox turns a missing model, LiveData or value into false, so the spinner is told to
        // stop.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isContentLoading
                    viewModelIsContentLoading = viewModel.isContentLoading();
                }
                updateLiveDataRegistration(1, viewModelIsContentLoading);


                if (viewModelIsContentLoading != null) {
                    // read viewModel.isContentLoading.getValue()
                    viewModelIsContentLoadingGetValue = viewModelIsContentLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isContentLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContentLoadingGetValue);
        }
        // A null progress becomes 0 through safeUnbox, so the bar is reset rather than left at its
        // last value.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentProgress
                    viewModelContentProgress = viewModel.getContentProgress();
                }
                updateLiveDataRegistration(2, viewModelContentProgress);


                if (viewModelContentProgress != null) {
                    // read viewModel.contentProgress.getValue()
                    viewModelContentProgressGetValue = viewModelContentProgress.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentProgress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentProgressGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentProgressVisibility
                    viewModelContentProgressVisibility = viewModel.getContentProgressVisibility();
                }
                updateLiveDataRegistration(3, viewModelContentProgressVisibility);


                if (viewModelContentProgressVisibility != null) {
                    // read viewModel.contentProgressVisibility.getValue()
                    viewModelContentProgressVisibilityGetValue = viewModelContentProgressVisibility.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentProgressVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentProgressVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentProgressVisibilityGetValue);
        }
        // The callback never changes, so it is attached only on the full-refresh bit set by the
        // constructor or invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.refresh.setOnRefreshListener(mCallback1);
        }
        // The spinner started by a pull keeps turning until the model's isContentLoading yields
        // false here.
        if ((dirtyFlags & 0x32L) != 0) {

            this.refresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentLoadingGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The URL is null when the model or its LiveData is missing, and that value reaches
            // the loadUrl adapter as is.
            com.dratelio.common.utils.binding.DataBindingKt.loadUrl(this.videoWebContentWv, viewModelContentUrlGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.webContentPb.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelContentProgressGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.dratelio.common.view.DataBindingKt.setIsVisible(this.webContentPb, androidxDatabindingViewDataBindingSafeUnboxViewModelContentProgressVisibilityGetValue);
        }
    }
    /**
     * When a view model is bound, a refresh asks it to reload through onRefreshContent; when none
     * is bound, nothing is called.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.dratelio.casinoslots.app.presentationLayer.webContent.video.VideoWebContentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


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
        flag 3 (0x8L): viewModel.contentProgressVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
