/*
 * Maps each error and exit callback from BaseActivity to a short toast. Network, server-error and
 * timeout cases get their own messages. Not found, service unavailable, unauthorized, update
 * required and the default case all share the generic error_default text.
 */
package com.dratelio.casinoslots.app.util

import com.dratelio.R
import com.dratelio.common.base.BaseActivity
import com.dratelio.common.utils.showToast

abstract class SlotBaseActivity : BaseActivity() {
    override fun showMessagePressAgainToExit() { showToast(R.string.press_again_to_exit) }

    override fun onConnectivityUnavailable() { showToast(R.string.error_network_connection_unavailable) }
    override fun internalServerError() { showToast(R.string.error_internal_server_error) }
    override fun notFound() { showToast(R.string.error_default) }
    override fun serviceUnavailable() { showToast(R.string.error_default) }
    override fun unauthorized() { showToast(R.string.error_default) }
    override fun onTimeout() { showToast(R.string.error_request_time_out) }
    override fun defaultSpecificError() { showToast(R.string.error_default) }
    override fun updateRequired() { showToast(R.string.error_default) }
}
