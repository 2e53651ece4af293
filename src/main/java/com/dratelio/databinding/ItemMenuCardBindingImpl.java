/*
 * Binds a menu card to a MenuPage: the page's background color resource tints the floating action
 * button, and its icon resource is loaded into the image view. No observable fields are tracked,
 * so the only triggers are setModel (bit 0x1) and invalidateAll (bit 0x2). executeBindings takes
 * and clears those bits under the lock and updates the views whose mask matches. The container
 * around the button is sized once, on the full rebind the constructor starts, from two dimension
 * resources.
 */
package com.dratelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelio.R;
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.MenuPage;

public class ItemMenuCardBindingImpl extends ItemMenuCardBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View fabContainer;

    public ItemMenuCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: root at 0, image at 1, button at 2 and container at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMenuCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.itemBonusCardFab.setTag(null);
        this.itemBonusCardIv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fabContainer = (android.view.View) bindings[3];
        this.fabContainer.setTag(null);
        setRootTag(root);
        // Sets 0x2 after all fields are assigned, so the first pass both sizes the container and
        // binds the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still drives the model branch, because the model mask 0x3 includes it.
                mDirtyFlags = 0x2L;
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
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setModel((MenuPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MenuPage Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            mDirtyFlags = 0;
        }
        com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.MenuPage model = mModel;
        int modelBackgroundColor = 0;
        int modelIconRes = 0;
        int dimens = 0;
        android.content.Context rootLayoutContext = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // backgroundColor is treated as a color resource id and turned into a color int
                // with the root view's context just below.
                if (model != null) {
                    // read model.backgroundColor
                    modelBackgroundColor = model.getBackgroundColor();
                    // read model.iconRes
                    modelIconRes = model.getIconRes();
                }
                // read getRoot().getContext()
                rootLayoutContext = getRoot().getContext();


                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), model.backgroundColor)
                dimens = androidx.core.content.ContextCompat.getColor(rootLayoutContext, modelBackgroundColor);
        }
        // The tint is applied only on API 21 and up; the icon is loaded on every version.
        if ((dirtyFlags & 0x3L) != 0) {
            // background tint lists need API 21
            if (getBuildSdkInt() >= 21) {

                this.itemBonusCardFab.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(dimens));
            }
            com.dratelio.common.view.DataBindingKt.loadImage(this.itemBonusCardIv, modelIconRes);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Width and height are each the button size plus the circle width on both sides, in
            // pixels; a 56 button with a 4 circle gives 64 by 64. This runs only for 0x2, so a new
            // model does not resize the container.
            com.dratelio.common.view.DataBindingKt.setLayoutWidth(this.fabContainer, this.fabContainer.getResources().getDimension(R.dimen.bonus_card_fab_size) + 
                this.fabContainer.getResources().getDimension(R.dimen.bonus_card_fab_circle_width) + this.fabContainer.getResources().getDimension(R.dimen.bonus_card_fab_circle_width));
            com.dratelio.common.view.DataBindingKt.setLayoutHeight(this.fabContainer, this.fabContainer.getResources().getDimension(R.dimen.bonus_card_fab_size) + 
                this.fabContainer.getResources().getDimension(R.dimen.bonus_card_fab_circle_width) + this.fabContainer.getResources().getDimension(R.dimen.bonus_card_fab_circle_width));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
