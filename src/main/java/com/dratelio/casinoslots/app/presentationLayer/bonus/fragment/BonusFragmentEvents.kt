/*
 * Sealed set of SpecificEvent types for the bonus fragment, so a when over them can be exhaustive:
 * show or hide slots, or navigate to a browser web view, a secure web view or an error popup.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment

import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import com.dratelio.common.event.SpecificEvent

sealed class BonusFragmentEvents : SpecificEvent {

    class ShowSlots : BonusFragmentEvents()
    class HideSlots : BonusFragmentEvents()
    class NavigateToBrowserWebView(val url: String, val title: String?) : BonusFragmentEvents()
    class NavigateToSecureWebView(val url: String, val title: String?) : BonusFragmentEvents()
    class NavigateToErrorPopup(val errorItem: ErrorItem) : BonusFragmentEvents()


}
