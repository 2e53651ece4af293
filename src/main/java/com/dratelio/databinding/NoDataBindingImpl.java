/*
 * Binds the no_data layout, whose root TextView is shown or hidden from the visibilityCondition
 * variable. The setter stores the value, sets a bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later copies and clears those bits in one locked step and
 * writes View.VISIBLE or View.GONE to the root. invalidateAll runs in the constructor, so the
 * first pass always writes visibility even if the setter was never called.
 */
package com.dratelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NoDataBindingImpl extends NoDataBinding {

    /**
     * Both are null: the layout has no includes and no extra id-mapped views, so mapBindings fills
     * only slot 0 with the root.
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
    private final android.widget.TextView mboundView0;

    public NoDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 1 binding slot; index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NoDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Links root back to this binding, so binding the same view again can find this instance.
        setRootTag(root);
        // Runs last, after the views are assigned, so the first pass sees bit 0x2 and sets the
        // initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because both checks in
                // executeBindings test mask 0x3, which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones starting value, so a fresh instance
            // reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id leaves state untouched and returns false,
        // so the caller knows the variable was not set here.
        if (7 == variableId) {
            setVisibilityCondition((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibilityCondition(@Nullable Boolean VisibilityCondition) {
        // The field is written before the dirty bit is set, so the next pass reads the new value;
        // notifyPropertyChanged(7) uses the same id that setVariable accepts.
        this.mVisibilityCondition = VisibilityCondition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Copying and clearing in one locked step means a setter that runs during this pass
            // keeps its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibilityCondition = mVisibilityCondition;
        int visibilityConditionViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibilityCondition = false;

        // Mask 0x3 is the variable bit plus the invalidate bit. safeUnbox maps null to false, so
        // null gives false and then View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(visibilityCondition)
                    androidxDatabindingViewDataBindingSafeUnboxVisibilityCondition = androidx.databinding.ViewDataBinding.safeUnbox(visibilityCondition);
                if((dirtyFlags & 0x3L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVisibilityCondition) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(visibilityCondition) ? View.VISIBLE : View.GONE
                    visibilityConditionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVisibilityCondition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE hides the TextView and also frees its space in the layout, unlike INVISIBLE.
            this.mboundView0.setVisibility(visibilityConditionViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibilityCondition
        flag 1 (0x2L): null
        flag 2 (0x4L): visibilityCondition ? View.VISIBLE : View.GONE
        flag 3 (0x8L): visibilityCondition ? View.VISIBLE : View.GONE
    flag mapping end*/
}
