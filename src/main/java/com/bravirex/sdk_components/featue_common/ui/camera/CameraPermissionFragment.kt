package com.bravirex.sdk_components.featue_common.ui.camera

interface CameraPermissionFragment {

    /**
     * Checks if needed permissions are granted, then proceed with it
     * */
    fun checkPermissionAndOpenCamera()

    /**
     * Handle denial of [permission] here
     * */
    fun onPermissionDenied(vararg permission: String)

    /**
     * Handle permanent denial of [permission] here
     * */
    fun onPermissionPermanentlyDenied(permission: String)

    /**
     * Handle rationale of needed permission here,
     * by default checks permission and opens camera again
     * */
    fun onPermissionRationaleShown() {
        // Re-runs the check after the rationale, so implementations must not call this from inside
        // checkPermissionAndOpenCamera unconditionally or it loops.
        checkPermissionAndOpenCamera()
    }
}
