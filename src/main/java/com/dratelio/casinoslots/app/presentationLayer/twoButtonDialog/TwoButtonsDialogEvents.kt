/*
 * Events a two-button dialog can emit: close, return an action key as its result, or show a toast.
 */
package com.dratelio.casinoslots.app.presentationLayer.twoButtonDialog

import com.dratelio.common.event.SpecificEvent

sealed class TwoButtonsDialogEvents : SpecificEvent {
    object CloseDialog: TwoButtonsDialogEvents()
    class SetResult(val actionKey: String) : TwoButtonsDialogEvents()
    class ShowToast(val message: String) : TwoButtonsDialogEvents()
}
