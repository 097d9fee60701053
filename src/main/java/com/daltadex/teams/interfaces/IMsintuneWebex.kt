package com.daltadex.teams.interfaces

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

/**
 * userEnrollment reports through an optional callback with an IntuneEnrollmentResult, which is
 * always either Success or Failure.
 */
interface IMsintuneWebex {
    /**
     * whether the current build is msintune build or not
     */
    fun isMsintuneBuild(): Boolean

    /**
     * whether the sign in spinner be enabled
     */
    fun signInSpinnerState(): Boolean

    /**
     * get the hint for login view text
     */
    fun getLoginHint(context: Context): String?

    /**
     * register to enroll to intune
     */
    fun register(applicationContext: Context, isDebug: Boolean, sharedPreferences: SharedPreferences)

    /**
     * unregister to enroll to intune
     */
    fun unregister()

    /**
     * whether the current build is Intune Canary build
     */
    fun isIntuneCanaryBuild(context: Context?): Boolean

    /**
     * Show the Intune Diagnostic console
     */
    fun showIntuneDiagnosticConsole(context: Context)

    /**
     * This function is for handling Intune User Enrollment
     */
    suspend fun userEnrollment(
        fromActivity: Activity?,
        email: String?,
        callback: ((IntuneEnrollmentResult) -> Unit)?
    )

    /**
     * This function is for handling when Intune authorization
     */
    fun onAuthenticated(
        fromActivity: Activity,
        email: String
    )

    /**
     * Generating intune authentication URL
     */
    fun generateIntuneAuthUrl(authUrl: String): String?

    /**
     * Checks the notification restriction
     */
    fun checkTheNotificationRestriction(context: Context)

    /**
     * defaultValue is false when the caller leaves it out.
     */
    fun getBooleanConfig(context: Context, key: String, defaultValue: Boolean = false): Boolean

    /**
     * operationType names the file action (save, share or open with); lambda is the action that
     * this policy check is about.
     */
    fun checkAppPolicy(
        operationType: FileOperationType,
        activityContext: Context,
        intent: Intent?,
        lambda: () -> Unit
    )
}
