/*
 * Events the error dialog's view model sends its fragment: close, return a chosen action key, or
 * show a toast.
 */
package com.games.realslots.presentationLayer.errorDialog

import com.dratelio.common.event.SpecificEvent

sealed class ErrorDialogEvents : SpecificEvent {
    object CloseDialog : ErrorDialogEvents()
    class SetResult(val actionKey: String) : ErrorDialogEvents()
    class ShowToast(val message: String) : ErrorDialogEvents()
}
