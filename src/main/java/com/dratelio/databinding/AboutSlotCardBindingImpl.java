/*
 * Binding pass for the slot card. setModel or invalidateAll raise a bit in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock, reads the SlotItem's
 * fields once and writes all four bound views together. Since every bit falls under the same mask,
 * any change rebinds the whole card. The star row is found by id during construction, and the
 * binding pass never touches it.
 */
package com.dratelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.SlotItem;

/**
 * Applies a SlotItem to a slot card: circular image, title, description, and the open button's
 * text and tint. The rating stars are not bound here; SlotCardViewHolder sets them from code.
 */
public class AboutSlotCardBindingImpl extends AboutSlotCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The stars row is an include of a plain (view-binding) layout, so it is found by the id
        // the include gives it and wrapped with AboutSlotStarsBinding.bind.
        sViewsWithIds.put(com.dratelio.R.id.aboutSlotStarsLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AboutSlotCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, image 1, title 2, description 3, open button 4, stars row 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AboutSlotCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (bindings[5] != null) ? com.dratelio.databinding.AboutSlotStarsBinding.bind((android.view.View) bindings[5]) : null
            );
        // mapBindings found these views through their data binding tags, and each tag is cleared
        // once the view is held.
        this.aboutSlotOpenBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so later bind or getBinding calls on that view return
        // it.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-invalidate bit and schedules the
        // first pass. The card is therefore bound with a null model until setModel runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate. The only mask, 0x3, includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setModel or invalidateAll until executeBindings clears the flags. The star row
     * is not checked because it has no binding pass.
     */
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
        // Only BR.model is known; any other id returns false and changes nothing. The cast throws
        // if the variable is not a SlotItem.
        boolean variableSet = true;
        if (com.dratelio.BR.model == variableId) {
            setModel((SlotItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SlotItem Model) {
        // The field is written before the flag, so the pass this call schedules reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // Setting the model marks bit 0x1, which rebinds every view of the card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dratelio.BR.model);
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
            // Copy and clear under the lock. A setModel that arrives during this pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setModel cannot swap the model midway through
        // the pass.
        com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.SlotItem model = mModel;
        java.lang.String modelImage = null;
        java.lang.String modelTitle = null;
        java.lang.String modelDescription = null;
        java.lang.String modelCfaText = null;
        boolean modelCfaTextJavaLangObjectNull = false;
        java.lang.String modelCfaTextJavaLangObjectNullModelCfaTextAboutSlotOpenBtnAndroidStringClaimNow = null;
        java.lang.Integer modelBackgroundColor = null;
        boolean modelBackgroundColorJavaLangObjectNull = false;
        android.content.res.ColorStateList modelBackgroundColorJavaLangObjectNullContextCompatGetColorStateListContextModelBackgroundColorJavaLangObjectNull = null;

        // Both possible bits pass the mask. setModel gives 0x1, and 0x1 & 0x3 = 1; invalidateAll
        // gives 0x2, and 0x2 & 0x3 = 2. So every pass rewrites all views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value null: no image, empty texts, the default button
                // text and no tint.
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.cfaText
                    modelCfaText = model.getCfaText();
                    // read model.backgroundColor
                    modelBackgroundColor = model.getBackgroundColor();
                }


                // read model.cfaText != null
                modelCfaTextJavaLangObjectNull = (modelCfaText) != (null);
                // read model.backgroundColor != null
                modelBackgroundColorJavaLangObjectNull = (modelBackgroundColor) != (null);
            // Bits 0x4 to 0x20 are set only in the local copy and record which branch of each
            // ternary was taken.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a cfaText of "Spin" sets 0x8 and the button shows Spin. A null cfaText
                // sets 0x4 and the button shows the claim_now string from the button's resources.
                if(modelCfaTextJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a set backgroundColor gives 0x20 and a ColorStateList resolved by
                // ContextCompat; null gives 0x10 and a null tint list. An id that is not a color
                // resource makes getColorStateList throw.
                if(modelBackgroundColorJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.cfaText ?? @string/claim_now
                modelCfaTextJavaLangObjectNullModelCfaTextAboutSlotOpenBtnAndroidStringClaimNow = ((modelCfaTextJavaLangObjectNull) ? (modelCfaText) : (aboutSlotOpenBtn.getResources().getString(com.dratelio.R.string.claim_now)));
                // backgroundColor is a color resource id, resolved against the card's context.
                // read model.backgroundColor != null ? ContextCompat.getColorStateList(context, model.backgroundColor) : null
                modelBackgroundColorJavaLangObjectNullContextCompatGetColorStateListContextModelBackgroundColorJavaLangObjectNull = ((modelBackgroundColorJavaLangObjectNull) ? (androidx.core.content.ContextCompat.getColorStateList(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(modelBackgroundColor))) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // background tint lists need API 21
            if (getBuildSdkInt() >= 21) {

                // A null tint list removes any tint set earlier, so a card reused for an item
                // without a color is left untinted.
                this.aboutSlotOpenBtn.setBackgroundTintList(modelBackgroundColorJavaLangObjectNullContextCompatGetColorStateListContextModelBackgroundColorJavaLangObjectNull);
            }
            // Always set, even to the default text, so a reused card never keeps a previous item's
            // button label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutSlotOpenBtn, modelCfaTextJavaLangObjectNullModelCfaTextAboutSlotOpenBtnAndroidStringClaimNow);
            // Receives null when the model or its image is null; what that shows is up to
            // loadCircularImage.
            com.dratelio.common.view.DataBindingKt.loadCircularImage(this.mboundView1, modelImage);
            // A null title or description clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.cfaText != null ? model.cfaText : @string/claim_now
        flag 3 (0x8L): model.cfaText != null ? model.cfaText : @string/claim_now
        flag 4 (0x10L): model.backgroundColor != null ? ContextCompat.getColorStateList(context, model.backgroundColor) : null
        flag 5 (0x20L): model.backgroundColor != null ? ContextCompat.getColorStateList(context, model.backgroundColor) : null
    flag mapping end*/
}
