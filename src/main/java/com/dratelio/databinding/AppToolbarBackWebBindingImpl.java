/*
 * Binds a toolbar layout to a BaseViewModel: the view model's toolbarTitle LiveData drives the
 * title TextView, and the back button forwards clicks to onBackClicked. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the affected views. The
 * constructor wires the views and the click callback before invalidateAll, whose bit is the only
 * one that installs the back-button listener.
 */
package com.dratelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelio.generated.callback.OnClickListener;

public class AppToolbarBackWebBindingImpl extends AppToolbarBackWebBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AppToolbarBackWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's three bound views (indices 0 to 2) by their tags, so both
        // lookup tables can be null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppToolbarBackWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the toolbarTitle LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.backBtn.setTag(null);
        this.toolbarWrapper.setTag(null);
        this.xToolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets only bit 0x4, which still passes the 0x7 mask in executeBindings, so the first pass
        // both reads the title and attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setBaseViewModel((com.dratelio.common.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseViewModel(@Nullable com.dratelio.common.base.BaseViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model reference, so the next pass reads toolbarTitle from
            // the new instance and moves its observer there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; only a fieldId of 0 marks it dirty, and
                // returning true lets the caller schedule a rebind.
                return onChangeBaseViewModelToolbarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelToolbarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> BaseViewModelToolbarTitle, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during the view
        // updates sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelio.common.base.BaseViewModel baseViewModel = mBaseViewModel;
        java.lang.String javaLangStringBaseViewModelToolbarTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> baseViewModelToolbarTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (baseViewModel != null) {
                // read baseViewModel.toolbarTitle
                baseViewModelToolbarTitle = baseViewModel.getToolbarTitle();
            }
            // Called even with a null LiveData so that a title observed before stops being watched
            // once the view model is cleared or replaced.
            updateLiveDataRegistration(0, baseViewModelToolbarTitle);


            if (baseViewModelToolbarTitle != null) {
                // read baseViewModel.toolbarTitle.getValue()
                javaLangStringBaseViewModelToolbarTitle = baseViewModelToolbarTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.backBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setBaseViewModel the flags are 0x2. Because 0x2 & 0x7 is nonzero, the
            // title is read and set, and because 0x2 & 0x4 is zero, the listener is left as is. A
            // null view model or value sets a null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xToolbarTitle, javaLangStringBaseViewModelToolbarTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseViewModel
        com.dratelio.common.base.BaseViewModel baseViewModel = mBaseViewModel;
        // baseViewModel != null
        boolean baseViewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only click callback here; the view
        // model is read once into a local so the null check and the call see the same instance.
        baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
        if (baseViewModelJavaLangObjectNull) {




            baseViewModel.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel.toolbarTitle
        flag 1 (0x2L): baseViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
