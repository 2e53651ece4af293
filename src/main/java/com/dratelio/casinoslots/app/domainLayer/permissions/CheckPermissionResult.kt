/*
 * The four states that PermissionHandlerImpl derives when it classifies a runtime permission.
 */
package com.dratelio.casinoslots.app.domainLayer.permissions

enum class CheckPermissionResult {
    PermissionAsk,
    PermissionPreviouslyDenied,
    PermissionDisabled,
    PermissionGranted,
}
