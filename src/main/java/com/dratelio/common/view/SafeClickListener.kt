/*
 * Wraps a click action so that clicks within clickInterval milliseconds of the last accepted click
 * are dropped, timing each listener instance separately.
 */
package com.dratelio.common.view

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val clickInterval: Int = default_click_interval,
    private val onClickAction: (View) -> Unit
) : View.OnClickListener {

    companion object {
        const val default_click_interval = 1000
    }

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // With the default 1000 ms, a click 500 ms after the last accepted one is ignored.
        if (currentTime - lastClickTime < clickInterval) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        onClickAction(v)
    }
}
