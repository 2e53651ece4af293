/*
 * Keeps a two-button dialog layout in step with a TwoButtonsDialogViewModel. Five LiveData values
 * from the view model fill the title, the description and both button labels, and one of them
 * toggles the title's visibility. Both buttons send their clicks back to the view model. Each
 * change is recorded as a bit in mDirtyFlags under a lock on this object: setViewModel,
 * invalidateAll and LiveData callbacks arriving through onFieldChange set bits and request a
 * rebind. executeBindings later takes and clears the bits and updates only the views whose bits
 * are set, and the two listener objects pick a branch in _internalCallbackOnClick by source id.
 */
package com.dratelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dratelio.casinoslots.app.presentationLayer.twoButtonDialog.TwoButtonsDialogViewModel;
import com.dratelio.common.view.DataBindingKt;
import com.dratelio.generated.callback.OnClickListener;

/**
 * Implements the listener interface so that the two click listeners created in the constructor,
 * built with this object and a source id, can route into _internalCallbackOnClick.
 */
public class DialogTwoButtonsFragmentBindingImpl extends DialogTwoButtonsFragmentBinding implements
    OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;

    /**
     * Holds the pending-change bits, read and written only inside synchronized (this); the meaning
     * of each bit is listed in the flag mapping at the end of the class. The starting value of -1
     * has every bit set, and the constructor's invalidateAll replaces it with the single
     * full-rebind bit 0x40.
     */
    private long mDirtyFlags = -1;

    public DialogTwoButtonsFragmentBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Splits the root view into a five-slot array: slot 0 is the root ConstraintLayout, slots
        // 1 and 2 the title and description text views, and slots 3 and 4 the negative and
        // positive buttons, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
            sIncludes, sViewsWithIds));
    }

    private DialogTwoButtonsFragmentBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // The 5 passed here is the number of observed LiveData fields, matching localFieldIds 0 to
        // 4 in onFieldChange and the slots given to updateLiveDataRegistration.
        super(bindingComponent, root, 5
              , (TextView) bindings[2]
              , (TextView) bindings[1]
              , (Button) bindings[3]
              , (Button) bindings[4]
        );
        // Clears the tag on each bound view once the views have been collected into the array.
        this.errorDescriptionTv.setTag(null);
        this.errorTitleTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeBtn.setTag(null);
        this.positiveBtn.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback7 = new OnClickListener(this, 1);
        this.mCallback8 = new OnClickListener(this, 2);
        // Schedules the first binding pass, which sets every text, the title visibility and both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone is the full-rebind bit, and every mask tested in
            // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70 and 0x40) includes it, so every view
            // and both listeners are refreshed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 6, the view model; any other id returns false to tell the
        // caller this binding has no such variable. A value of the wrong type fails the cast.
        if (6 == variableId) {
            setViewModel((com.dratelio.casinoslots.app.presentationLayer.twoButtonDialog.TwoButtonsDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratelio.casinoslots.app.presentationLayer.twoButtonDialog.TwoButtonsDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is part of each LiveData mask in executeBindings, so replacing the view
            // model rereads all five LiveData and moves their registrations to the new object. It
            // is not part of 0x40, so the click listeners are not reattached.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // negative title, 1 title visibility, 2 title, 3 description, 4 positive title. Unknown
        // slots return false and leave the flags unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNegativeButtonTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsTitleVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelDescription((LiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelPositiveButtonTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNegativeButtonTitle(LiveData<String> ViewModelNegativeButtonTitle,
                                                         int fieldId) {
        // Only field id 0 marks the negative button title dirty with bit 0x1 and reports the
        // change as handled; any other id is ignored. The four handlers below follow the same rule
        // with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsTitleVisible(LiveData<Boolean> ViewModelIsTitleVisible,
                                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(LiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPositiveButtonTitle(
        LiveData<String> ViewModelPositiveButtonTitle,
        int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading the flags and zeroing them in one locked step means a change that arrives
            // while views are being updated sets fresh bits for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isTitleVisible1 = false;
        java.lang.String ViewModelNegativeButtonTitleGetValue = null;
        com.dratelio.casinoslots.app.presentationLayer.twoButtonDialog.TwoButtonsDialogViewModel ViewModel =
            mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTitleVisible = null;
        java.lang.String ViewModelTitleGetValue = null;
        java.lang.String ViewModelPositiveButtonTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelPositiveButtonTitle = null;
        java.lang.String ViewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelNegativeButtonTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription = null;

        // 0x7f covers all seven flags; when none of them is set, no LiveData is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a change to negativeButtonTitle sets 0x1. 0x1 & 0x61 is nonzero, so this
            // block runs, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so the other
            // LiveData are not reread.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.negativeButtonTitle
                ViewModelNegativeButtonTitle = ViewModel != null ? ViewModel.getNegativeButtonTitle()
                    : null;
                // Registering under slot 0 makes later value changes of this LiveData arrive in
                // onFieldChange as localFieldId 0. The registration is updated even when the
                // LiveData is null, so it always follows the current view model.
                updateLiveDataRegistration(0, ViewModelNegativeButtonTitle);


                if (ViewModelNegativeButtonTitle != null) {
                    // read viewModel.negativeButtonTitle.getValue()
                    ViewModelNegativeButtonTitleGetValue = ViewModelNegativeButtonTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.isTitleVisible
                ViewModelIsTitleVisible = ViewModel != null ? ViewModel.isTitleVisible() : null;
                updateLiveDataRegistration(1, ViewModelIsTitleVisible);


                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false, so the title visibility flag is false in each of those cases.
                isTitleVisible1 = ViewDataBinding.safeUnbox(
                    ViewModelIsTitleVisible != null ? ViewModelIsTitleVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.title
                ViewModelTitle = ViewModel != null ? ViewModel.getTitle() : null;
                updateLiveDataRegistration(2, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read viewModel.title.getValue()
                    ViewModelTitleGetValue = ViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.description
                ViewModelDescription = ViewModel != null ? ViewModel.getDescription() : null;
                updateLiveDataRegistration(3, ViewModelDescription);


                if (ViewModelDescription != null) {
                    // read viewModel.description.getValue()
                    ViewModelDescriptionGetValue = ViewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.positiveButtonTitle
                ViewModelPositiveButtonTitle = ViewModel != null
                    ? ViewModel.getPositiveButtonTitle()
                    : null;
                updateLiveDataRegistration(4, ViewModelPositiveButtonTitle);


                if (ViewModelPositiveButtonTitle != null) {
                    // read viewModel.positiveButtonTitle.getValue()
                    ViewModelPositiveButtonTitleGetValue = ViewModelPositiveButtonTitle.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Each view update repeats the mask used to read its value, so a view is written only
            // in a pass that also read that value. Otherwise it would be set from the null or
            // false defaults declared at the top of the method.
            TextViewBindingAdapter.setText(this.errorDescriptionTv,
                ViewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The title view takes its visibility from bit 0x2 and its text from bit 0x4; the two
            // updates are independent, so a title text change alone does not touch visibility.
            DataBindingKt.setIsVisible(
                this.errorTitleTv,
                isTitleVisible1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.errorTitleTv,
                ViewModelTitleGetValue);
        }
        // The click listeners depend on no view model value, so they are attached only on a full
        // rebind (0x40). They read mViewModel at click time, so a later setViewModel still reaches
        // the new model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.negativeBtn.setOnClickListener(mCallback7);
            this.positiveBtn.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.negativeBtn,
                ViewModelNegativeButtonTitleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.positiveBtn,
                ViewModelPositiveButtonTitleGetValue);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // sourceId is the id given to each listener in the constructor: 1 for the negative button
        // and 2 for the positive one. Each case copies mViewModel into a local once so the null
        // check and the call use the same object. With no view model a click does nothing, and
        // unknown ids are ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratelio.casinoslots.app.presentationLayer.twoButtonDialog.TwoButtonsDialogViewModel ViewModel =
                    mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onActionNegativeButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dratelio.casinoslots.app.presentationLayer.twoButtonDialog.TwoButtonsDialogViewModel ViewModel =
                    mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onActionPositiveButtonClicked();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.negativeButtonTitle
        flag 1 (0x2L): viewModel.isTitleVisible
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.positiveButtonTitle
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
