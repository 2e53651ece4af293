/*
 * Binds top_title_button. It switches the button between visible and invisible, shows the label
 * text and sends button clicks to the view model. Each setter stores its value, sets its bit in
 * mDirtyFlags under the lock and requests a rebind. executeBindings copies and clears the bits and
 * writes only the views whose inputs changed. A single click callback object is attached on the
 * invalidate pass; it calls back into _internalCallbackOnClick, which reads the current label and
 * view model fields.
 */
package com.dratelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelio.casinoslots.app.presentationLayer.topFragment.TopFragmentViewModel;

public class TopTitleButtonBindingImpl extends TopTitleButtonBinding implements com.dratelio.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings fills 3 slots from tagged views: 0 is the root, 1 the label
     * and 2 the button.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public TopTitleButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopTitleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes bindings[2] as the Button and bindings[1] as the TextView, so
        // this slot order must match the layout's tagging.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewAllBt.setTag(null);
        this.viewAllLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratelio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. It satisfies every mask in executeBindings:
                // visibility (0x9), the click listener (0x8) and the label (0xa).
                mDirtyFlags = 0x8L;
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
        // Ids 2, 3 and 6 match the ids each setter passes to notifyPropertyChanged; unknown ids
        // return false and change nothing.
        if (2 == variableId) {
            setButtonVisible((Boolean) variable);
        }
        else if (3 == variableId) {
            setLabel((String) variable);
        }
        else if (6 == variableId) {
            setViewModel((TopFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonVisible(@Nullable Boolean ButtonVisible) {
        this.mButtonVisible = ButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TopFragmentViewModel ViewModel) {
        // Bit 0x4 is set here, but no mask in executeBindings includes it, so a new view model
        // alone writes no view; clicks pick up mViewModel directly.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter that runs concurrently keep its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean buttonVisible = mButtonVisible;
        java.lang.String label = mLabel;
        com.dratelio.casinoslots.app.presentationLayer.topFragment.TopFragmentViewModel viewModel = mViewModel;
        int buttonVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxButtonVisible = false;

        // Runs when buttonVisible changed or on invalidate. safeUnbox turns null into false, so
        // null gives View.INVISIBLE: the button is hidden but keeps its space.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(buttonVisible)
                    androidxDatabindingViewDataBindingSafeUnboxButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(buttonVisible);
                if((dirtyFlags & 0x9L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxButtonVisible) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(buttonVisible) ? View.VISIBLE : View.INVISIBLE
                    buttonVisibleViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.viewAllBt.setVisibility(buttonVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on the invalidate pass, because the listener object never changes after
            // construction.
            this.viewAllBt.setOnClickListener(mCallback2);
        }
        // Mask 0xa is the label bit (0x2) plus the invalidate bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAllLabel, label);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // label != null
        boolean labelJavaLangObjectNull = false;
        // viewModel
        com.dratelio.casinoslots.app.presentationLayer.topFragment.TopFragmentViewModel viewModel = mViewModel;
        // label
        java.lang.String label = mLabel;



        // If the view model or the label is null, a click does nothing; sourceId is not checked
        // because this binding has one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            labelJavaLangObjectNull = (label) != (null);
            if (labelJavaLangObjectNull) {
                // Compares the label with the videos string from the button's resources. An exact
                // match calls onViewVideosClicked; any other non-null label, for example one
                // differing only in letter case, calls onViewChannelsClicked.
                if (label.equals(viewAllBt.getResources().getString(com.dratelio.R.string.videos))) {
                    {
                        viewModel.onViewVideosClicked();
                    }
                }
                else {
                    viewModel.onViewChannelsClicked();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonVisible
        flag 1 (0x2L): label
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): buttonVisible ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): buttonVisible ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
