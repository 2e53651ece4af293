/*
 * Binds the error dialog layout to an ErrorDialogViewModel. Five LiveData values supply the title,
 * the description and the retry-button text, and toggle the retry and close buttons. Each LiveData
 * sits in an observable slot 0 to 4: a change in slot n sets bit 1<<n, setViewModel sets 32 and
 * invalidateAll sets 64, all under the instance lock. executeBindings takes a snapshot of the bits
 * and, for each view, reads and re-registers a LiveData only when that view's own bit, 32 or 64 is
 * set. Clicks on the close icon and the retry button go through _internalCallbackOnClick to the
 * view model.
 */
package com.dratelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.games.realslots.presentationLayer.errorDialog.ErrorDialogViewModel;
import com.dratelio.R;
import com.dratelio.common.view.DataBindingKt;
import com.dratelio.generated.callback.OnClickListener;

public class DialogFragmentErrorBindingImpl extends DialogFragmentErrorBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * errorIconIv has no binding expression, so it is found by resource id and stored at index 5
     * rather than through a layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.errorIconIv, 5);
    }

    public DialogFragmentErrorBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 6 covers the root at index 0, the four tagged views at 1 to 4 and the icon found by
        // id at 5.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DialogFragmentErrorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 5 reserves the observable slots that updateLiveDataRegistration fills in
        // executeBindings.
        super(dataBindingComponent, view, 5, (ImageView) bindings[3], (TextView) bindings[2], (ImageView) bindings[5], (Button) bindings[4], (TextView) bindings[1]);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows it to 64.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views; the icon, found by id, is left
        // alone.
        this.errorCloseIv.setTag(null);
        this.errorDescriptionTv.setTag(null);
        this.errorRetryBtn.setTag(null);
        this.errorTitleTv.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Source ids 1 and 2 are how _internalCallbackOnClick tells the close icon from the retry
        // button.
        this.mCallback3 = new OnClickListener(this, 1);
        this.mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone passes every mask in executeBindings, so the first pass fills all views
            // and attaches both click listeners.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 6 is the view model; any other id is rejected with no side effects.
        if (6 != variableId) {
            return false;
        }
        setViewModel((ErrorDialogViewModel) variable);
        return true;
    }

    @Override // com.dratelio.databinding.DialogFragmentErrorBinding
    public void setViewModel(ErrorDialogViewModel errorDialogViewModel) {
        this.mViewModel = errorDialogViewModel;
        synchronized (this) {
            // Bit 32 is in every per-view mask, so a new view model causes all five LiveData
            // values to be read again and each observer to move to the new instance.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits as follows: slot 0 buttonTitle to 1, slot 1 title to 2, slot 2
        // description to 4, slot 3 isActionButtonVisible to 8, and slot 4 isCloseButtonVisible to
        // 16. Unknown slots return false and trigger no rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        return onChangeViewModelIsCloseButtonVisible((LiveData) object, fieldId);
                    }
                    return onChangeViewModelIsActionButtonVisible((LiveData) object, fieldId);
                }
                return onChangeViewModelDescription((LiveData) object, fieldId);
            }
            return onChangeViewModelTitle((LiveData) object, fieldId);
        }
        return onChangeViewModelButtonTitle((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelButtonTitle(LiveData<String> liveData, int fieldId) {
        // Only a fieldId of 0 marks the value dirty; the four handlers below use the same check.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelDescription(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIsActionButtonVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelIsCloseButtonVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits inside the lock means a change that arrives while the views
        // update sets new bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ErrorDialogViewModel viewModel = this.mViewModel;
        String buttonTitleValue = null;
        String titleValue = null;
        String descriptionValue = null;
        // These defaults reach no view unless their branch ran, because every setter below uses
        // the same mask as the read that fills its value.
        boolean isActionButtonVisible = false;
        boolean isCloseButtonVisible = false;
        if ((dirtyFlags & 127) != 0) {
            // Each mask is the slot's own bit plus 32 and 64. Example: a title change sets 2. Then
            // 2 & 98 is nonzero, while 2 & 97, 2 & 100, 2 & 104 and 2 & 112 are all zero, so only
            // errorTitleTv is updated.
            if ((dirtyFlags & 97) != 0) {
                LiveData<String> buttonTitle = viewModel != null ? viewModel.getButtonTitle() : null;
                // Registering even a null LiveData releases the observer on whatever this slot
                // watched before.
                updateLiveDataRegistration(0, buttonTitle);
                if (buttonTitle != null) {
                    buttonTitleValue = buttonTitle.getValue();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(1, title);
                if (title != null) {
                    titleValue = title.getValue();
                }
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData<String> description = viewModel != null ? viewModel.getDescription() : null;
                updateLiveDataRegistration(2, description);
                if (description != null) {
                    descriptionValue = description.getValue();
                }
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData<Boolean> actionButtonVisible = viewModel != null ? viewModel.isActionButtonVisible() : null;
                updateLiveDataRegistration(3, actionButtonVisible);
                // safeUnbox turns a null Boolean into false, whether the view model, the LiveData
                // or the value is missing.
                isActionButtonVisible = ViewDataBinding.safeUnbox(actionButtonVisible != null ? actionButtonVisible.getValue() : null);
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData<Boolean> closeButtonVisible = viewModel != null ? viewModel.isCloseButtonVisible() : null;
                updateLiveDataRegistration(4, closeButtonVisible);
                isCloseButtonVisible = ViewDataBinding.safeUnbox(closeButtonVisible != null ? closeButtonVisible.getValue() : null);
            }
        }
        if ((dirtyFlags & 112) != 0) {
            DataBindingKt.setIsVisible(this.errorCloseIv, isCloseButtonVisible);
        }
        // Only invalidateAll sets 64, so listeners are attached on the first pass and not on
        // ordinary data changes.
        if ((dirtyFlags & 64) != 0) {
            this.errorCloseIv.setOnClickListener(this.mCallback3);
            this.errorRetryBtn.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.errorDescriptionTv, descriptionValue);
        }
        if ((dirtyFlags & 104) != 0) {
            DataBindingKt.setIsVisible(this.errorRetryBtn, isActionButtonVisible);
        }
        // errorRetryBtn gets both its visibility (mask 104) and its text (mask 97), and each is
        // updated on its own.
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.errorRetryBtn, buttonTitleValue);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.errorTitleTv, titleValue);
        }
    }

    @Override // com.dratelio.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Each branch reads mViewModel once into a local so the null check and the call use the
        // same instance; source ids other than 1 and 2 do nothing.
        if (sourceId == 1) {
            ErrorDialogViewModel errorDialogViewModel = this.mViewModel;
            if (errorDialogViewModel != null) {
                errorDialogViewModel.onCloseButtonClicked();
            }
        } else if (sourceId != 2) {
        } else {
            ErrorDialogViewModel errorDialogViewModel2 = this.mViewModel;
            if (errorDialogViewModel2 != null) {
                errorDialogViewModel2.onActionButtonClicked();
            }
        }
    }
}
