package com.daltadex.teams.ui.base

import com.daltadex.teams.appshared.utils.PermissionRequest

/**
 * Every option defaults to null, which leaves each behaviour to the implementation. The callback
 * receives the request code and a String-to-Boolean result map.
 */
interface ActivityPermissionHandler {
    /**
     * A helper method for make use of android X Activities API to launch activity for permissions.
     *
     * It encapsulates a standard request code, also contains a callback to notify result.
     */
    fun requestUserPermissions(
        requestCode: PermissionRequest,
        requestPermissionRationale: Int? = null,
        requestPermissionDenied: Int? = null,
        openOsSettings: Boolean? = null,
        denyNotHandle: Boolean? = null,
        callback: ((requestCode: PermissionRequest, result: Map<String, Boolean>) -> Unit)? = null
    )
}
