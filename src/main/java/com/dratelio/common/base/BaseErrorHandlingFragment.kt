/*
 * A fragment base that routes failures to handlers by kind and can install a double-back-to-exit
 * callback. The popup action and its animations are plain properties that a subclass sets before
 * any error arrives. lastBackPressTime is the only state the back callback keeps.
 */
package com.dratelio.common.base

import android.os.Bundle
import android.os.SystemClock
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.dratelio.common.errorHandler.BaseFragmentErrorHandling
import com.dratelio.common.errorHandler.Failure
import com.dratelio.common.errorHandler.navigateToErrorPopup

/**
 * Maps failures to the error handlers and opens the error popup through the screen's action.
 */
abstract class BaseErrorHandlingFragment : Fragment(), BaseFragmentErrorHandling {

    override var navigateToErrorPopupAction: Int? = null
    override var errorPopupEnterAnimation: Int? = null
    override var errorPopupExitAnimation: Int? = null

    /**
     * Starting at minus the interval makes the first press always count as new: even at an
     * elapsedRealtime of 500, the gap is 2500 ms.
     */
    private var lastBackPressTime = -DOUBLE_BACK_INTERVAL_MILLIS

    /**
     * A null failure (an error event already handled) does nothing.
     */
    override fun handleFailure(failure: Failure?) {
        // Any failure kind not listed here goes to defaultSpecificError.
        when (failure) {
            null -> Unit
            Failure.NetworkConnection -> onConnectivityUnavailable()
            Failure.ServerError -> internalServerError()
            Failure.TimeOut -> onTimeout()
            else -> defaultSpecificError()
        }
    }

    /**
     * Without a popup action nothing opens.
     */
    fun navigateToErrorPopup(bundle: Bundle) {
        navigateToErrorPopupAction?.let {
            navigateToErrorPopup(it, bundle, errorPopupEnterAnimation, errorPopupExitAnimation)
        }
    }

    /**
     * Back tells onBackPressed, then the first press shows the press-again message and a second
     * one within the interval closes the activity.
     */
    fun initDoubleBackToExitCallback() {
        // Because it is tied to this fragment's lifecycle, the callback acts only while the
        // fragment is started and is removed once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // onBackPressed runs on every press, including the one that finishes the activity.
                onBackPressed()
                val now = SystemClock.elapsedRealtime()
                // Example: presses at 10000 and 11500 ms are 1500 ms apart, so the second finishes
                // the activity. A press at 12500 after one at 10000 shows the message again and
                // restarts the window.
                if (now - lastBackPressTime < DOUBLE_BACK_INTERVAL_MILLIS) {
                    requireActivity().finish()
                } else {
                    lastBackPressTime = now
                    showMessagePressAgainToExit()
                }
            }
        })
    }

    open fun onBackPressed() {}

    abstract fun showMessagePressAgainToExit()

    companion object {
        private const val DOUBLE_BACK_INTERVAL_MILLIS = 2000L
    }
}
