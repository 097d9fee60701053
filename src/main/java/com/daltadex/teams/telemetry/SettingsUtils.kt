/*
 * Shows a yes/no dialog that invites the user to rate the app in the Play Store. Either answer
 * sends a rating telemetry event, and a yes also marks rating as done on the view model and opens
 * the store page.
 */
package com.daltadex.teams.telemetry

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.IntentUtils

object SettingsUtils {

    fun showAlertDialogToOpenPlayStore(
        mobileSettingsViewModel: MobileSettingsViewModel,
        context: Context,
        activity: Activity
    ) {
        // The message depends on a boolean flag on the view model. The title and both buttons are
        // the same in either case.
        val messageId = if (mobileSettingsViewModel.isCiscoUser)
            R.string.play_store_rating_alert_dialog_message_cisco_user
        else R.string.play_store_rating_alert_dialog_message

        // Both buttons report through the same telemetry call with true as the first argument. The
        // second argument tells No (false) apart from Yes (true), and a No changes nothing else.
        WebexAlertDialog.Builder(context)
            .setTitle(R.string.play_store_rating_alert_dialog_title)
            .setMessage(messageId)
            .setNegativeButton(R.string.no) { _, _ -> SettingsTelemetryUtils.sendPlayStoreRatingEvent(true, false) }
            .setPositiveButton(R.string.yes) { _: DialogInterface?, _: Int ->
                context.packageName?.let { packageName ->
                    // Canary builds are rated through the production listing
                    val appPackage = if (AppInfoUtils.getCanaryApplicationId() == packageName) {
                        // Example: when the running package equals the canary id, the production
                        // id is sent to the store instead; any other package name is used as is.
                        AppInfoUtils.getProdApplicationId()
                    } else {
                        packageName
                    }
                    TeamsLogger.debug("PlayStoreRating", "Go to $appPackage in PlayStore for rating")
                    // The completion flag and the telemetry event are both set before the store
                    // intent is launched, and only when the context reports a non-null package
                    // name.
                    mobileSettingsViewModel.isAndroidPlayStoreRatingCompleted = true
                    SettingsTelemetryUtils.sendPlayStoreRatingEvent(true, true)
                    IntentUtils.launchPlayStoreIntent(
                        activity,
                        appPackage
                    )
                }
            }.create().show()
    }
}
