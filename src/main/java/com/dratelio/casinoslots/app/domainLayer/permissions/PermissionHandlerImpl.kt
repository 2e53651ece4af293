/*
 * Classifies a runtime permission into one CheckPermissionResult by combining the system grant
 * check, the activity's rationale flag and a per-permission first-time flag kept in
 * PreferencesRepo. A grant is checked first. Otherwise a rationale means previously denied, a
 * first-time flag still set means ask, and anything else means disabled. requestPermission only
 * reports this state, and it clears the first-time flag when it returns PermissionAsk. No system
 * dialog is shown here.
 */
package com.dratelio.casinoslots.app.domainLayer.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepo

class PermissionHandlerImpl(
    private val context: Context,
    private val preferencesRepo: PreferencesRepo
) :
    PermissionHandler {

    companion object {
        private const val URI_PACKAGE_SCHEME = "package"
    }

    fun requestPermission(activity: Activity, permission: String): CheckPermissionResult {
        val result = getPermissionState(activity, permission)
        if (result == CheckPermissionResult.PermissionAsk) {
            // After this, a second call for the same permission that is still ungranted and has no
            // rationale returns PermissionDisabled instead of PermissionAsk.
            preferencesRepo.setFirstTimeAskingPermission(permission, false)

        }
        return result
    }

    override fun requestPermission(
        activity: Activity,
        permission: String,
        completion: (CheckPermissionResult) -> Unit
    ) {
        // The completion runs synchronously on the caller's thread, before this method returns.
        completion(requestPermission(activity, permission))
    }

    fun canRequestLocationPermission(activity: Activity): Boolean {
        return canRequestPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Returns true only for PermissionAsk or PermissionPreviouslyDenied. Unlike requestPermission,
     * it reads the first-time flag but never clears it.
     */
    fun canRequestPermission(activity: Activity, permission: String): Boolean {
        val state = getPermissionState(activity, permission)
        return state == CheckPermissionResult.PermissionAsk ||
                state == CheckPermissionResult.PermissionPreviouslyDenied
    }


    private fun getPermissionState(
        activity: Activity,
        permission: String
    ): CheckPermissionResult {
        if (shouldAskPermission(permission)) {
            // The rationale is checked before the stored flag, so a permission denied with a
            // rationale shown is PreviouslyDenied whatever the flag holds.
            return if (activity.shouldShowRequestPermissionRationale(permission)) {
                CheckPermissionResult.PermissionPreviouslyDenied
            } else {
                if (preferencesRepo.isFirstTimeAskingPermission(permission)) {
                    CheckPermissionResult.PermissionAsk
                } else {
                    CheckPermissionResult.PermissionDisabled
                }
            }
        }
        return CheckPermissionResult.PermissionGranted
    }

    override fun getAppDetailsSettingsIntent(): Intent {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a package:<packageName> URI so the details screen opens for this app.
        val uri: Uri = Uri.fromParts(URI_PACKAGE_SCHEME, context.packageName, null)
        intent.data = uri
        return intent
    }

    override fun isPermissionGranted(permission: String): Boolean {
        // Needs no activity and does not touch the stored preferences.
        return !shouldAskPermission(permission)
    }

    override fun isLocationPermissionGranted(): Boolean {
        return isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun shouldAskPermission(permission: String): Boolean {
        return (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED)
    }

}
