/*
 * Reports whether the app holds microphone permission, logging each check and resolving the
 * permissions helper from the global Koin container on every call.
 */
package com.daltadex.teams.appshared.utils

import com.daltadex.teams.logging.TeamsLogger
import org.koin.core.context.GlobalContext

object AndroidMediaHelper {
    @JvmStatic
    fun hasMicrophonePermission(): Boolean {
        TeamsLogger.info("WebexTeams", "Checking microphone permission")
        val permissionManager = GlobalContext.get().get<PermissionsHelperV2>()
        return permissionManager.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
    }
}
