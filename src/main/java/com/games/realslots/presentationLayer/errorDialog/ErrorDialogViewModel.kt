/*
 * Turns an ErrorItem into display state for an error dialog and maps user input to
 * ErrorDialogEvents sent through sendEvent. onCreated resolves the item's string resource ids with
 * ResourceProvider and posts them to LiveData. It also stores the action key and close permission
 * that the click and back handlers later read, so onCreated must run first. Until then, only the
 * close button is shown and back closes the dialog.
 */
package com.games.realslots.presentationLayer.errorDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratelio.R
import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import com.dratelio.common.base.BaseViewModel
import com.dratelio.common.utils.ResourceProvider

class ErrorDialogViewModel(
    private val resourceProvider: ResourceProvider
) : BaseViewModel<ErrorDialogEvents>() {

    private val mTitle: MutableLiveData<String> = MutableLiveData()
    val title: LiveData<String> = mTitle
    private val mDescription: MutableLiveData<String> = MutableLiveData()
    val description: LiveData<String> = mDescription
    private val mButtonTitle: MutableLiveData<String> = MutableLiveData()
    val buttonTitle: LiveData<String> = mButtonTitle
    private val mIsActionButtonVisible = MutableLiveData(false)
    val isActionButtonVisible: LiveData<Boolean> = mIsActionButtonVisible
    private val mIsCloseButtonVisible = MutableLiveData(true)
    val isCloseButtonVisible: LiveData<Boolean> = mIsCloseButtonVisible

    /**
     * Stays null unless onCreated saw both an action button title and a non-empty key;
     * onActionButtonClicked reads it.
     */
    private var buttonActionKey: String? = null

    fun onCreated(errorItem: ErrorItem) {
        mTitle.postValue(resourceProvider.getString(errorItem.title))
        mDescription.postValue(resourceProvider.getString(errorItem.description))
        // postValue applies on the main thread later, so onBackPressed called right after
        // onCreated may still read the default true.
        mIsCloseButtonVisible.postValue(errorItem.isUserAllowedToClose)

        // Example: buttonTitle set but buttonActionKey "" leaves the action button hidden and the
        // key null, because both conditions must hold.
        if (errorItem.buttonTitle != null && !errorItem.buttonActionKey.isNullOrEmpty()) {
            mIsActionButtonVisible.postValue(true)
            mButtonTitle.postValue(resourceProvider.getString(errorItem.buttonTitle))
            buttonActionKey = errorItem.buttonActionKey
        }
    }

    fun onCloseButtonClicked() {
        sendEvent(ErrorDialogEvents.CloseDialog)
    }

    /**
     * SetResult is sent before CloseDialog, so a listener receives the action key before the
     * dismissal event; with no key only CloseDialog is sent.
     */
    fun onActionButtonClicked() {
        buttonActionKey?.let {
            sendEvent(ErrorDialogEvents.SetResult(it))
        }
        sendEvent(ErrorDialogEvents.CloseDialog)
    }

    fun onBackPressed() {
        // Comparing with true also treats a not-yet-set null value as not closable; blocked back
        // presses show a toast instead of closing.
        if (mIsCloseButtonVisible.value == true) {
            sendEvent(ErrorDialogEvents.CloseDialog)
        } else {
            sendEvent(ErrorDialogEvents.ShowToast(resourceProvider.getString(R.string.error_unable_to_exit)))
        }
    }
}
