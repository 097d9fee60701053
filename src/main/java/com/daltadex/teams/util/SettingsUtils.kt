/*
 * Decides whether to offer a Play Store rating prompt, and shows the dialogs and the in-app review
 * flow that go with it. All persistent state goes through MobileSettingsViewModel:
 * handleInAppRating stores a timestamp once a review request succeeds, and
 * wasAppRatingShownRecently reads it back. showPlayStoreRatingFeedbackCard combines that recency
 * check with the NPS threshold and feature flags. The two dialog helpers only build, show and
 * report through callbacks, apart from the report-an-issue dialog, which copies its message to the
 * clipboard.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.review.ReviewManagerFactory
import com.daltadex.scf.commonhead.models.HelpPreferenceSection
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.SettingsTelemetryUtils
import com.daltadex.teams.appshared.telemetry.SettingsTelemetryUtils.InAppRatingFlowState
import com.daltadex.teams.appshared.telemetry.SettingsTelemetryUtils.InAppRatingRequestState
import com.daltadex.teams.appshared.telemetry.SettingsTelemetryUtils.InAppRatingUserAccountState
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import java.util.concurrent.TimeUnit

/**
 * Stateless singleton: every value it needs is read from, or written to, the view model passed
 * into each call.
 */
object SettingsUtils {


    /**
     * Returns true when the whole days elapsed since the stored rating timestamp are fewer than
     * the configured prompt interval. A null or blank timestamp counts as 0, so the elapsed time
     * is measured from the epoch and is far larger than any realistic interval.
     */
    fun wasAppRatingShownRecently(mobileSettingsViewModel: MobileSettingsViewModel): Boolean {
        val lastPlayStoreRatingTime = if (mobileSettingsViewModel.getAndroidAppRatingTimeStamp().isNullOrBlank())
            0L else
                mobileSettingsViewModel.getAndroidAppRatingTimeStamp().toLong()
        // toDays truncates, so 47 hours since the last prompt counts as 1 day.
        val lastRatingInterval: Long =
            TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastPlayStoreRatingTime)
        TeamsLogger.info(
            "AppRating PlayStoreRating Settings",
            "lastRatingInterval: $lastRatingInterval, androidAppRatingPromptInterval: ${
                mobileSettingsViewModel.getAndroidAppRatingPromptInterval().toInt()
            }"
        )
        // The comparison is strict. With an interval of 30, a prompt 29 days ago is recent (true),
        // while one exactly 30 days ago is not (false).
        return lastRatingInterval < mobileSettingsViewModel.getAndroidAppRatingPromptInterval().toInt()
    }

    /**
     * The card is shown only when the prompt was not shown recently and either Play Store rating
     * is enabled, or the NPS score meets the threshold and the immediate review prompt is enabled.
     * Example: NPS 8, threshold 7, store flag off, immediate prompt on, last prompt 40 days ago
     * with a 30-day interval gives true.
     */
    fun showPlayStoreRatingFeedbackCard(mobileSettingsViewModel: MobileSettingsViewModel): Boolean {
        val wasPlayStoreRatingShownRecently = wasAppRatingShownRecently(mobileSettingsViewModel)
        // A threshold that does not parse as an Int is logged and replaced with 7, so the NPS
        // comparison still runs.
        val mobileNPSReviewPromptThresholdValue = try {
            mobileSettingsViewModel.getMobileNPSReviewPromptThreshold().toInt()
        } catch (e: NumberFormatException) {
            TeamsLogger.info(
                "AppRating PlayStoreRating Settings",
                "$e"
            )
            // if we can't parse, we default to this value
            7
        }
        val isNPSRatingRequirementsFulfilled: Boolean =
            mobileSettingsViewModel.getNpsRatingValue().toInt() >= mobileNPSReviewPromptThresholdValue
        // The recency check gates both alternatives. If the prompt was shown recently, neither the
        // store flag nor a high NPS score can turn the card on.
        val shouldShowPlayStoreRatingFeedbackCard: Boolean =
            !wasPlayStoreRatingShownRecently && (
                    mobileSettingsViewModel.isAndroidPlayStoreRatingEnabled || (isNPSRatingRequirementsFulfilled && mobileSettingsViewModel
                        .isAndroidImmediateReviewPromptEnabled()))
        TeamsLogger.debug(
            "AppRating PlayStoreRating",
            "wasPlayStoreRatingShownRecently: $wasPlayStoreRatingShownRecently, " +
                    "isAndroidPlayStoreRatingEnabled: ${mobileSettingsViewModel.isAndroidPlayStoreRatingEnabled}, " +
                    "npsRating: ${mobileSettingsViewModel.getNpsRatingValue()}, " +
                    "mobileNPSReviewPromptThreshold: ${mobileSettingsViewModel.getMobileNPSReviewPromptThreshold()}, " +
                    "showPlayStoreRatingFeedbackCard: $shouldShowPlayStoreRatingFeedbackCard"
        )
        return shouldShowPlayStoreRatingFeedbackCard
    }

    /**
     * Shows a yes/no dialog whose message resource depends on a flag on the view model. Both
     * buttons send the same rating telemetry with showRatingOption true and differ only in
     * userLikesApp. This method does not update the rating timestamp, so answering the dialog
     * leaves the recency window unchanged.
     */
    fun showAlertDialogToOpenPlayStore(mobileSettingsViewModel: MobileSettingsViewModel, activity: Activity) {
        val message =
            if (mobileSettingsViewModel.isCiscoUser) R.string.play_store_rating_alert_dialog_message_cisco_user else R.string.play_store_rating_alert_dialog_message
        // The NPS value is read once, when the dialog is built, so both button callbacks report
        // that value even if it changes later.
        val npsRating = mobileSettingsViewModel.getNpsRatingValue()
        val builder = WebexAlertDialog.Builder(activity)
            .setTitle(R.string.play_store_rating_alert_dialog_title)
            .setMessage(message)
            .setNegativeButton(R.string.no) { _, _ ->
                SettingsTelemetryUtils.sendPlayStoreRatingEvent(
                    isAndroidPlayStoreRatingEnabled = mobileSettingsViewModel.isAndroidPlayStoreRatingEnabled,
                    npsScore = npsRating,
                    showRatingOption = true,
                    userLikesApp = false
                )
            }
            .setPositiveButton(R.string.yes) { _, _ ->
                activity.packageName?.let {
                    var packageName = it
                    // When the running package is the canary application id, the store listing for
                    // the production id is opened instead.
                    if (AppInfoUtils.getCanaryApplicationId() == packageName) {
                        packageName = AppInfoUtils.getProdApplicationId()
                    }
                    TeamsLogger.debug(
                        "AppRating PlayStoreRating",
                        "Go to $packageName in PlayStore for rating"
                    )
                    // Telemetry is sent before the store intent is launched.
                    SettingsTelemetryUtils.sendPlayStoreRatingEvent(
                        isAndroidPlayStoreRatingEnabled = mobileSettingsViewModel.isAndroidPlayStoreRatingEnabled,
                        npsScore = npsRating,
                        showRatingOption = true,
                        userLikesApp = true
                    )
                    IntentUtils.launchPlayStoreIntent(activity, packageName)
                }
            }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Runs the two-stage Play Core review: requestReviewFlow obtains a ReviewInfo, and
     * launchReviewFlow shows the prompt using teamsActivity. Every outcome is reported through
     * sendInAppRatingEvent with a request state and a flow state.
     */
    fun handleInAppRating(
        mobileSettingsViewModel: MobileSettingsViewModel,
        context: Context,
        teamsActivity: TeamsActivity
    ) {
        TeamsLogger.debug("AppRating", "Attempting to start in app play store rating")
        val manager = ReviewManagerFactory.create(context)
        val requestReviewFlow = manager.requestReviewFlow()
        // A Task invokes both its failure and its complete listeners when it fails. A failed
        // request therefore produces this TaskFailure event and also the RequestFailed event from
        // the complete listener below.
        requestReviewFlow.addOnFailureListener {
            TeamsLogger.debug("AppRating", "Failure to complete requestReviewTask, exception: $it")
            SettingsTelemetryUtils.sendInAppRatingEvent(
                isAndroidImmediateReviewPromptEnabled = mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled(),
                npsScore = mobileSettingsViewModel.getNpsRatingValue(),
                inAppRatingUserAccountState = InAppRatingUserAccountState.Ready,
                inAppRatingRequestState = InAppRatingRequestState.TaskFailure,
                inAppRatingFlowState = InAppRatingFlowState.NA
            )
        }
        requestReviewFlow.addOnCompleteListener { request ->
            TeamsLogger.debug("AppRating", "Request to start in app play store rating: ${request.isSuccessful}")
            if (request.isSuccessful) {
                // The timestamp is stored as epoch milliseconds in text, the form
                // wasAppRatingShownRecently parses. It is written as soon as the request succeeds,
                // before the flow launches, so a launch that later fails still starts the
                // interval.
                mobileSettingsViewModel.setAndroidAppRatingTimeStamp(System.currentTimeMillis().toString())
                val reviewInfo = request.result
                val inAppReviewFlow = manager.launchReviewFlow(teamsActivity, reviewInfo)
                // As with the request, a failed launch also reaches the complete listener below,
                // which sends a second event.
                inAppReviewFlow.addOnFailureListener {
                    TeamsLogger.debug("AppRating", "Failure to complete inAppRatingFlow, exception: $it")
                    SettingsTelemetryUtils.sendInAppRatingEvent(
                        isAndroidImmediateReviewPromptEnabled = mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled(),
                        npsScore = mobileSettingsViewModel.getNpsRatingValue(),
                        inAppRatingUserAccountState = InAppRatingUserAccountState.Ready,
                        inAppRatingRequestState = InAppRatingRequestState.Complete,
                        inAppRatingFlowState = InAppRatingFlowState.TaskFailure
                    )
                }
                inAppReviewFlow.addOnCompleteListener {
                    // Maps the finished launch task to a flow state: success gives Successful;
                    // completion without success gives Complete; anything else gives Failed.
                    val inAppRatingFlowState: InAppRatingFlowState = if (inAppReviewFlow.isSuccessful) {
                        InAppRatingFlowState.Successful
                    } else if (inAppReviewFlow.isComplete) {
                        InAppRatingFlowState.Complete
                    } else {
                        InAppRatingFlowState.Failed
                    }
                    TeamsLogger.debug(
                        "AppRating",
                        "In app play store rating completed, inAppRatingFlowState: $inAppRatingFlowState"
                    )
                    SettingsTelemetryUtils.sendInAppRatingEvent(
                        isAndroidImmediateReviewPromptEnabled = mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled(),
                        npsScore = mobileSettingsViewModel.getNpsRatingValue(),
                        inAppRatingUserAccountState = InAppRatingUserAccountState.Ready,
                        inAppRatingRequestState = InAppRatingRequestState.Complete,
                        inAppRatingFlowState = inAppRatingFlowState
                    )
                }
            } else {
                // Reached when the request task completes unsuccessfully. The timestamp is left
                // untouched here, so the recency check does not suppress a later attempt.
                TeamsLogger.debug(
                    "AppRating",
                    "In app play store rating request failed, npsScore: ${mobileSettingsViewModel.getNpsRatingValue()}"
                )
                SettingsTelemetryUtils.sendInAppRatingEvent(
                    isAndroidImmediateReviewPromptEnabled = mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled(),
                    npsScore = mobileSettingsViewModel.getNpsRatingValue(),
                    inAppRatingUserAccountState = InAppRatingUserAccountState.Ready,
                    inAppRatingRequestState = InAppRatingRequestState.Failed,
                    inAppRatingFlowState = InAppRatingFlowState.RequestFailed
                )
            }
        }
    }

    /**
     * Shows a confirmation built entirely from helpItem.confirmationAlert. Cancel only dismisses.
     * OK copies the alert's message text to the clipboard and then dismisses.
     */
    fun showReportAnIssueDeepLinkURLDialog(
        activity: Activity,
        helpItem: HelpPreferenceSection
    ) {
        val builder = WebexAlertDialog.Builder(activity)
            .setTitle(helpItem.confirmationAlert.title)
            .setMessage(helpItem.confirmationAlert.message)
            .setNegativeButton(helpItem.confirmationAlert.cancelButtonLabel) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(helpItem.confirmationAlert.okButtonLabel) { dialog, _ ->
                val clipboardManager =
                    checkNotNull(activity.getSystemService(Context.CLIPBOARD_SERVICE)) { "Not able to get clipboard service" } as ClipboardManager
                // The first argument is the clip's user-visible label; the copied text is the same
                // message the dialog displays.
                val clipData = ClipData.newPlainText(
                    "FeedbackDeepLinkUrl",
                    helpItem.confirmationAlert.message
                )
                // checkNotNull above throws IllegalStateException if the clipboard service is
                // unavailable, so this line runs only with a real ClipboardManager.
                clipboardManager.setPrimaryClip(clipData)
                dialog.dismiss()
            }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }
}
