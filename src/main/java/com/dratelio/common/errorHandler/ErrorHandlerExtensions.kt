/*
 * Navigates from a fragment to an error popup, merging the options the navigation graph gives that
 * action with animations the caller supplies. Without graph options, the supplied pair animates
 * every transition. With graph options, the graph's values win and only its unset slots are
 * filled. An IllegalArgumentException from navigation is logged, not propagated.
 */
package com.dratelio.common.errorHandler

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import timber.log.Timber

/**
 * Value NavOptions holds for an unset animation or pop-up target; only slots equal to it get
 * overridden.
 */
const val EMPTY_INT_VAL = -1

fun Fragment.navigateToErrorPopup(
    @IdRes resId: Int,
    args: Bundle? = null,
    popupEnterAnimation: Int? = null,
    popupExitAnimation: Int? = null
) {
    try {
        val navController = findNavController()
        // Null when the current destination is unknown, lacks this action, or the action declares
        // no options.
        val xmlNavOptions = navController.currentDestination?.getAction(resId)?.navOptions
        navController.navigate(
            resId,
            args,
            buildNavOptions(xmlNavOptions, popupEnterAnimation, popupExitAnimation)
        )
    } catch (e: IllegalArgumentException) {
        // Raised when resId cannot be navigated to from the current destination; logging it lets
        // the fragment keep running.
        Timber.e(e, "error navigatingToErrorPopup")
    }
}

private fun buildNavOptions(
    xmlNavOptions: NavOptions?,
    popupEnterAnimation: Int?,
    popupExitAnimation: Int?
): NavOptions {
    return if (xmlNavOptions == null) {
        buildDefNavOptions(popupEnterAnimation, popupExitAnimation)
    } else {
        buildNewNavOptions(xmlNavOptions, popupEnterAnimation, popupExitAnimation)
    }
}

private fun buildDefNavOptions(
    popupEnterAnimation: Int?,
    popupExitAnimation: Int?
): NavOptions {
    return NavOptions.Builder().apply {
        // Animations apply only as a pair; if either is null, none are set.
        if (popupEnterAnimation != null && popupExitAnimation != null) {
            setEnterAnim(popupEnterAnimation)
            setExitAnim(popupExitAnimation)
            setPopEnterAnim(popupEnterAnimation)
            setPopExitAnim(popupExitAnimation)
        }
    }.build()
}

// Keeps the options declared in the navigation graph, filling in only the animations it leaves unset
private fun buildNewNavOptions(
    xmlNavOptions: NavOptions,
    popupEnterAnimation: Int?,
    popupExitAnimation: Int?
): NavOptions {
    return NavOptions.Builder().apply {
        setLaunchSingleTop(xmlNavOptions.shouldLaunchSingleTop())
        setEnterAnim(
            if (xmlNavOptions.enterAnim == EMPTY_INT_VAL && popupEnterAnimation != null) {
                popupEnterAnimation
            } else {
                xmlNavOptions.enterAnim
            }
        )
        setExitAnim(
            if (xmlNavOptions.exitAnim == EMPTY_INT_VAL && popupExitAnimation != null) {
                popupExitAnimation
            } else {
                xmlNavOptions.exitAnim
            }
        )
        // Pop transitions fall back to the same enter and exit animations as the forward ones.
        setPopEnterAnim(
            if (xmlNavOptions.popEnterAnim == EMPTY_INT_VAL && popupEnterAnimation != null) {
                popupEnterAnimation
            } else {
                xmlNavOptions.popEnterAnim
            }
        )
        setPopExitAnim(
            if (xmlNavOptions.popExitAnim == EMPTY_INT_VAL && popupExitAnimation != null) {
                popupExitAnimation
            } else {
                xmlNavOptions.popExitAnim
            }
        )
        // The pop-up target is copied only when the graph sets one, keeping its inclusive flag.
        if (xmlNavOptions.popUpToId != EMPTY_INT_VAL) {
            setPopUpTo(xmlNavOptions.popUpToId, xmlNavOptions.isPopUpToInclusive())
        }
    }.build()
}
