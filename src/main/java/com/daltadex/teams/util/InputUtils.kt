/*
 * samsungClipboardGuard runs a block, and only if that block throws SecurityException does it log
 * the error with the manufacturer, Android release and work or personal profile. It then asserts,
 * reports to Crashlytics and shows a dialog that cannot be dismissed until OK is pressed. When the
 * current activity is not a TeamsActivity, the exception is caught and nothing more happens.
 */
package com.daltadex.teams.util

import android.os.Build

import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.getAppInWorkProfile
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

import java.util.Locale

object InputUtils {

    /**
     * action is a string resource id, and its text is put into the warning message.
     */
    fun samsungClipboardGuard(action: Int, codeToRun: () -> Unit) {
        try {
            codeToRun()
        } catch (e: SecurityException) {
            (TeamsApplication.getCurrentActivity() as? TeamsActivity)?.let { activity ->
                val isInWorkProfile = getAppInWorkProfile(activity.applicationContext)
                // Only the first letter is changed, so "samsung" becomes "Samsung" and the rest
                // stays as it is.
                val formattedManufacturer = Build.MANUFACTURER.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                val logMessage = "SecurityException: Inaccessible clipboard data on: $formattedManufacturer, Android ${Build.VERSION.RELEASE} in ${if (isInWorkProfile) "work" else "personal"} profile"
                TeamsLogger.error("WebexTeams", e, logMessage)
                UcfAssert.assert_(false, logMessage)
                CrashlyticsLogUtils.logException(e, logMessage)
                // Pressing OK sends the user to the space list, because the dialog cannot be
                // cancelled any other way.
                WebexAlertDialog.Builder(activity)
                    .setTitle(R.string.clipboard_exception_title)
                    .setMessage(String.format(activity.applicationContext.getString(R.string.clipboard_exception_warning), formattedManufacturer, activity.applicationContext.getString(action)))
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        activity.handleNavigationToSpaceList()
                    }
                    .create().show()
            }
        }
    }
}
