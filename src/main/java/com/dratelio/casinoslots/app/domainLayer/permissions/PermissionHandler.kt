/*
 * Declares how callers check whether a permission is granted and receive a CheckPermissionResult
 * through a callback. It also supplies an intent that opens this app's system settings page, where
 * a disabled permission can be turned back on.
 */
package com.dratelio.casinoslots.app.domainLayer.permissions

import android.app.Activity
import android.content.Intent

interface PermissionHandler {
    fun requestPermission(
        activity: Activity,
        permission: String,
        completion: (CheckPermissionResult) -> Unit
    )

    fun getAppDetailsSettingsIntent(): Intent

    @Deprecated("use direct request call like isLocationPermissionGranted")
    fun isPermissionGranted(permission: String): Boolean
    fun isLocationPermissionGranted(): Boolean
}
