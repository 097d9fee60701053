/*
 * Implements IMsintuneWebex with no managed-app behaviour. The build checks report false, config
 * and hint lookups return their default or an empty value, auth URL generation returns null, and
 * most lifecycle hooks do nothing. Only the notification check and the policy check log anything,
 * and the policy check runs the given lambda at once so callers go on as if the operation were
 * allowed.
 */
package com.daltadex.teams.thirdpartylib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.daltadex.teams.interfaces.FileOperationType
import com.daltadex.teams.interfaces.IMsintuneWebex
import com.daltadex.teams.interfaces.IntuneEnrollmentResult
import com.daltadex.teams.logging.TeamsLogger

@Suppress("ConstantConditionIf")
object MsintuneWebexUtils : IMsintuneWebex {

    override fun isMsintuneBuild() = false

    override fun isIntuneCanaryBuild(context: Context?) = false

    override fun getLoginHint(context: Context): String? {
        return ""
    }

    override fun checkTheNotificationRestriction(context: Context) {
        TeamsLogger.debug("Intune", "notificationRestriction level does not need to be checked, ignoring")
    }

    /**
     * Tied to isMsintuneBuild, so it is always false here.
     */
    override fun signInSpinnerState(): Boolean {
        return isMsintuneBuild()
    }

    override fun generateIntuneAuthUrl(authUrl: String): String? {
        return null
    }

    override fun onAuthenticated(fromActivity: Activity, email: String) {

    }

    override fun getBooleanConfig(context: Context, key: String, defaultValue: Boolean): Boolean {
        return defaultValue
    }

    /**
     * Never invokes the callback, so a caller waiting on an enrollment result gets none.
     */
    override suspend fun userEnrollment(
        fromActivity: Activity?,
        email: String?,
        callback: ((IntuneEnrollmentResult) -> Unit)?
    ) {
    }

    override fun checkAppPolicy(
        operationType: FileOperationType,
        activityContext: Context,
        intent: Intent?,
        lambda: () -> Unit
    ) {
        TeamsLogger.debug("Intune", "Intune policy check skipped for non-managed app, executing lambda immediately")
        // The lambda runs synchronously, before this method returns.
        lambda()
    }

    override fun showIntuneDiagnosticConsole(context: Context) {
    }

    override fun register(applicationContext: Context, isDebug: Boolean, sharedPreferences: SharedPreferences) {
    }

    override fun unregister() {
    }
}
