/*
 * Holds the texts and result keys of a dialog with two buttons, and turns button presses into
 * events for the screen. onCreated must run first. It posts the title, message and button labels
 * to LiveData that the view observes, and it stores the two action keys. Each button click then
 * sends SetResult with its stored key, if one was set, followed by CloseDialog, so the result goes
 * out before the dialog is told to close. A back press never closes the dialog; it only asks for a
 * toast.
 */
package com.dratelio.casinoslots.app.presentationLayer.twoButtonDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratelio.R
import com.dratelio.common.base.BaseViewModel
import com.dratelio.common.utils.ResourceProvider

class TwoButtonsDialogViewModel(private val resourceProvider: ResourceProvider) :
    BaseViewModel<TwoButtonsDialogEvents>() {
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _description = MutableLiveData<String>()
    val description: LiveData<String> = _description

    private val _positiveButtonTitle = MutableLiveData<String>()
    val positiveButtonTitle: LiveData<String> = _positiveButtonTitle

    private val _negativeButtonTitle = MutableLiveData<String>()
    val negativeButtonTitle: LiveData<String> = _negativeButtonTitle

    private val _isTitleVisible = MutableLiveData(true)
    val isTitleVisible: LiveData<Boolean> = _isTitleVisible

    /**
     * Both keys are null until onCreated runs, so a click before then sends only CloseDialog.
     */
    private var buttonPositiveActionKey: String? = null
    private var buttonNegativeActionKey: String? = null

    fun onCreated(
        title: String?,
        message: String,
        positiveButton: String,
        positiveButtonAction: String,
        negativeButton: String,
        negativeButtonAction: String
    ) {
        // postValue may be called from any thread, but observers see the values later on the main
        // thread, not at once.
        title?.let { _title.postValue(it) }
        // An empty title hides the title. A null title leaves _title unset and posts null, not
        // false, here.
        _isTitleVisible.postValue(title?.isNotEmpty())
        _description.postValue(message)
        _positiveButtonTitle.postValue(positiveButton)
        buttonPositiveActionKey = positiveButtonAction
        _negativeButtonTitle.postValue(negativeButton)
        buttonNegativeActionKey = negativeButtonAction
    }

    fun onActionPositiveButtonClicked() {
        buttonPositiveActionKey?.let { sendEvent(TwoButtonsDialogEvents.SetResult(it)) }
        sendEvent(TwoButtonsDialogEvents.CloseDialog)
    }

    fun onActionNegativeButtonClicked() {
        buttonNegativeActionKey?.let { sendEvent(TwoButtonsDialogEvents.SetResult(it)) }
        sendEvent(TwoButtonsDialogEvents.CloseDialog)
    }

    fun onBackPressed() {
        sendEvent(TwoButtonsDialogEvents.ShowToast(resourceProvider.getString(R.string.location_unable_to_exit)))
    }
}
