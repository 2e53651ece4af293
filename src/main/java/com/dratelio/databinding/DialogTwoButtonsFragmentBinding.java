/*
 * Holds the views of the dialog_two_buttons_fragment layout: four of them as final fields, plus a
 * bindable TwoButtonsDialogViewModel and static inflate and bind factories. The factories pick a
 * DataBindingComponent, by default DataBindingUtil's, and cast what ViewDataBinding's inflation or
 * binding returns to this type. setViewModel is left to a subclass.
 */
package com.dratelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelio.R;
import com.dratelio.casinoslots.app.presentationLayer.twoButtonDialog.TwoButtonsDialogViewModel;

public abstract class DialogTwoButtonsFragmentBinding extends ViewDataBinding {
    public final TextView errorDescriptionTv;
    public final TextView errorTitleTv;
    public final Button negativeBtn;
    public final Button positiveBtn;
    /**
     * Marked bindable so property observers hear of view model changes once a subclass calls
     * notifyPropertyChanged; read back through getViewModel.
     */
    @Bindable
    protected TwoButtonsDialogViewModel mViewModel;

    public abstract void setViewModel(TwoButtonsDialogViewModel twoButtonsDialogViewModel);

    /**
     * localFieldCount is the number of observable slots a subclass reserves for its LiveData
     * registrations.
     */
    protected DialogTwoButtonsFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView errorDescriptionTv, TextView errorTitleTv, Button negativeBtn, Button positiveBtn) {
        super(bindingComponent, root, localFieldCount);
        this.errorDescriptionTv = errorDescriptionTv;
        this.errorTitleTv = errorTitleTv;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
    }

    public TwoButtonsDialogViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Delegates with DataBindingUtil's default component; attachToRoot decides whether the root is
     * added to the given parent.
     */
    public static DialogTwoButtonsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTwoButtonsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogTwoButtonsFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_two_buttons_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root view
     * itself.
     */
    public static DialogTwoButtonsFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTwoButtonsFragmentBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (DialogTwoButtonsFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_two_buttons_fragment, null, false, component);
    }

    /**
     * The view should be the root of a dialog_two_buttons_fragment layout for the result to be
     * this binding.
     */
    public static DialogTwoButtonsFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTwoButtonsFragmentBinding bind(View view, Object component) {
        return (DialogTwoButtonsFragmentBinding) bind(component, view, R.layout.dialog_two_buttons_fragment);
    }
}
