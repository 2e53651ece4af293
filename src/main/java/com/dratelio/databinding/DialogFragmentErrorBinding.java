/*
 * Holds the views of the dialog_fragment_error layout: five of them as final fields, plus the
 * bindable ErrorDialogViewModel and static inflate and bind factories. Each factory settles on a
 * DataBindingComponent and casts what ViewDataBinding's inflation or binding returns. The layout
 * must therefore map to a subclass of this type, such as DialogFragmentErrorBindingImpl.
 */
package com.dratelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.games.realslots.presentationLayer.errorDialog.ErrorDialogViewModel;
import com.dratelio.R;

public abstract class DialogFragmentErrorBinding extends ViewDataBinding {
    public final ImageView errorCloseIv;
    public final TextView errorDescriptionTv;
    public final ImageView errorIconIv;
    public final Button errorRetryBtn;
    public final TextView errorTitleTv;
    /**
     * Marked bindable so property observers learn of changes when a subclass calls
     * notifyPropertyChanged; subclasses assign it in setViewModel.
     */
    @Bindable
    protected ErrorDialogViewModel mViewModel;

    public abstract void setViewModel(ErrorDialogViewModel errorDialogViewModel);

    /**
     * localFieldCount is the number of observable slots the subclass will register;
     * DialogFragmentErrorBindingImpl passes 5.
     */
    protected DialogFragmentErrorBinding(Object bindingComponent, View root, int localFieldCount, ImageView errorCloseIv, TextView errorDescriptionTv, ImageView errorIconIv, Button errorRetryBtn, TextView errorTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.errorCloseIv = errorCloseIv;
        this.errorDescriptionTv = errorDescriptionTv;
        this.errorIconIv = errorIconIv;
        this.errorRetryBtn = errorRetryBtn;
        this.errorTitleTv = errorTitleTv;
    }

    public ErrorDialogViewModel getViewModel() {
        return this.mViewModel;
    }

    public static DialogFragmentErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component held by DataBindingUtil.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogFragmentErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_fragment_error, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view to
     * a container itself.
     */
    public static DialogFragmentErrorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentErrorBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (DialogFragmentErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_fragment_error, null, false, component);
    }

    /**
     * The view should be the root of an inflated dialog_fragment_error layout for the result to be
     * this binding.
     */
    public static DialogFragmentErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentErrorBinding bind(View view, Object component) {
        return (DialogFragmentErrorBinding) bind(component, view, R.layout.dialog_fragment_error);
    }
}
