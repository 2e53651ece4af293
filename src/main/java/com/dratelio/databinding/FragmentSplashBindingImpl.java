/*
 * Concrete splash binding, built in two steps. The public constructor has mapBindings scan the
 * inflated tree into a three-entry array. The private constructor casts those entries into the
 * base class's typed fields, resets the root's tag and schedules a first pass. After that, the
 * only state is the dirty-flag word and the stored model. setVariable routes BR.viewModel to
 * setViewModel, and every later executeBindings only resets the flags.
 */
package com.dratelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * fragment_splash binds no expression: SplashViewModel drives the screen through events only. The
 * binding finds the root by its tag and the animation and label by their ids, and keeps the view
 * model.
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there are no included bindings to map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views carry ids but no expressions, so they are found by id, not by tag, and
        // their tags are left alone.
        sViewsWithIds.put(com.dratelio.R.id.splashAnimationLav, 1);
        // The value is the slot in the bindings array; 1 and 2 line up with the casts in the
        // private constructor.
        sViewsWithIds.put(com.dratelio.R.id.splashLabelTv, 2);
    }

    public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the animation, 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, so the local field count is 0.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The binding marker tag is cleared so the view's plain tag is free again. setRootTag then
        // records this binding on the root, so the binding can be looked up from the view later.
        this.splashScreenRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, and nothing reads it. Because the word is nonzero, though,
                // hasPendingBindings reports true until the first executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it here.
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
        // Any other id returns false, so a caller that sets variables by id learns that this
        // layout does not declare that one.
        boolean variableSet = true;
        if (com.dratelio.BR.viewModel == variableId) {
            setViewModel((com.dratelio.casinoslots.app.presentationLayer.splash.fragment.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratelio.casinoslots.app.presentationLayer.splash.fragment.SplashViewModel ViewModel) {
        // Stored for getViewModel only: no expression of the layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no change can arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are still swapped out under the lock, so hasPendingBindings reports false once
        // a pass has run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions to evaluate.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
