/*
 * Extension helpers for Android UI code built on LiveData, Navigation, views and toasts. Both
 * observe functions unwrap each Event with getContentIfNotHandled before the body sees it. Back
 * navigation climbs parent fragments when a controller cannot pop, and the URL and pair helpers
 * return null on missing input.
 */
package com.dratelio.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.dratelio.casinoslots.app.util.Constants
import com.dratelio.common.errorHandler.Failure
import com.dratelio.common.event.Event
import com.dratelio.common.view.SafeClickListener

@SuppressLint("UseRequireInsteadOfGet")
inline fun <T, L : LiveData<Event<out T>>> LifecycleOwner.observeEvent(
    liveData: L,
    crossinline body: (T?) -> Unit
) = liveData.observe(this, Observer { body(it.getContentIfNotHandled()) })

/**
 * Works like observeEvent, but the payload type is limited to Failure subtypes.
 */
inline fun <T : Failure, L : LiveData<Event<out T>>> LifecycleOwner.observeError(
    liveData: L,
    crossinline body: (T?) -> Unit
) = liveData.observe(this, Observer { body(it.getContentIfNotHandled()) })

@SuppressLint("UseRequireInsteadOfGet")
fun Fragment.popBackStack() {
    // When this controller has nothing to pop, the call recurses into the parent fragment until
    // one pops or no parent is left.
    if (!NavHostFragment.findNavController(this).popBackStack()) {
        parentFragment?.popBackStack()
    }
}

@SuppressLint("UseRequireInsteadOfGet")
fun View.hide() {
    // GONE frees the view's layout space, unlike INVISIBLE below, which keeps it.
    visibility = View.GONE
}

@SuppressLint("UseRequireInsteadOfGet")
fun View.show() {
    visibility = View.VISIBLE
}

@SuppressLint("UseRequireInsteadOfGet")
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * @param clickInterval time in millisecond
 * @param action click
 * */
fun View.setOnClickListenerWithInterval(clickInterval: Int = SafeClickListener.default_click_interval, action: View.() -> Unit) {
    setOnClickListener(SafeClickListener(clickInterval, action))
}

fun Activity.showToast(text: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, length).apply {
        setGravity(android.view.Gravity.CENTER, 0, 0)
    }.show()
}

fun Activity.showToast(@StringRes resId: Int?, length: Int = Toast.LENGTH_SHORT) {
    // A null resId shows no toast.
    resId?.let { showToast(getString(it), length) }
}

fun <T1: Any, T2: Any, R: Any> biLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    // Returns null if either argument is null; otherwise returns block's result, which may itself
    // be null.
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

fun String?.getUrlWithHttps(): String? {
    return if (this == null) null
    else {
        // Values already starting with HTTPS pass unchanged, an HTTP prefix has its first
        // occurrence replaced by HTTPS, and anything else gets HTTPS prepended.
        if (!startsWith(Constants.HTTPS)) {
            if (startsWith(Constants.HTTP)) {
                replaceFirst(Constants.HTTP, Constants.HTTPS)
            } else {
                "${Constants.HTTPS}$this"
            }
        } else this
    }


}

fun Fragment.findNavControllerSafely(
    @IdRes id: Int
): NavController? {
    // Returns null both when the current destination's id differs from id and when there is no
    // current destination.
    return if (findNavController().currentDestination?.id == id)
        findNavController()
    else null
}
