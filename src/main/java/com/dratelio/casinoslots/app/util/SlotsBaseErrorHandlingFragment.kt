/*
 * Reports errors in fragments through a popup instead of a toast, except the press-again-to-exit
 * prompt, which still shows a toast on the host activity. Each overridden error handler builds a
 * bundle holding one ErrorItem under the key "errorItem". That item pairs the common error_title
 * with the message for that case, and the bundle goes to navigateToErrorPopup.
 */
package com.dratelio.casinoslots.app.util

import android.os.Bundle

import com.dratelio.R
import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import com.dratelio.common.base.BaseErrorHandlingFragment
import com.dratelio.common.utils.showToast

abstract class SlotsBaseErrorHandlingFragment : BaseErrorHandlingFragment() {
    /**
     * The error popup fades in when it opens and fades out when it closes.
     */
    override var errorPopupEnterAnimation: Int? = R.anim.fragment_fade_in
    override var errorPopupExitAnimation: Int? = R.anim.fragment_fade_out
    /**
     * Default Error handling section
     */
    override fun showMessagePressAgainToExit() { requireActivity().showToast(R.string.press_again_to_exit) }

    override fun onConnectivityUnavailable() {
        // All four handlers use the same "errorItem" key, so changing the key means changing each
        // of them.
        navigateToErrorPopup(
            Bundle().apply {
                putParcelable(
                    "errorItem",
                    ErrorItem(R.string.error_title, R.string.error_network_connection_unavailable)
                )
            }
        )
    }

    override fun internalServerError() {
        navigateToErrorPopup(
            Bundle().apply {
                putParcelable(
                    "errorItem",
                    ErrorItem(R.string.error_title, R.string.error_internal_server_error)
                )
            }
        )
    }

    override fun onTimeout() {
        navigateToErrorPopup(
            Bundle().apply {
                putParcelable(
                    "errorItem",
                    ErrorItem(R.string.error_title, R.string.error_request_time_out)
                )
            }
        )
    }

    override fun defaultSpecificError() {
        navigateToErrorPopup(
            Bundle().apply {
                putParcelable("errorItem", ErrorItem(R.string.error_title, R.string.error_default))
            }
        )
    }
}
