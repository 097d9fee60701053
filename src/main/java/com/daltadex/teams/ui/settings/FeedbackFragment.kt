/*
 * Creating the fragment generates a new feedback id and asks the view model for a feedback URL in
 * the supported web language. On success, it starts one log upload and tracks its progress in two
 * flags. It then opens the URL either in custom tabs or in the in-app web view, passing the id
 * along. On failure, it sends a telemetry report, logs an error and shows the load-failed alert on
 * the UI thread.
 */
package com.daltadex.teams.ui.settings

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.browser.ChromeCustomTabHelper
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.FeedbackId
import com.daltadex.teams.util.WebSupport
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbackFragment : BaseFragment() {

    private val feedbackViewModel by viewModel<FeedbackViewModel>()

    /**
     * Set anew in every onCreate before the request, so a recreated fragment starts with a fresh
     * id.
     */
    private var feedbackId: String? = null
    /**
     * Set just before the helper call, then overwritten with the first value of the pair the
     * helper returns.
     */
    private var uploadingLog = false
    /**
     * Overwritten with the second value of the helper's pair and passed back in on the next
     * upload.
     */
    private var uploadedLog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feedbackId = FeedbackId.newFeedbackId()
        requestFeedbackSupportUrlbyVM()
    }

    private fun requestFeedbackSupportUrlbyVM() {
        feedbackId?.let { feedbackId ->
            feedbackViewModel.getFeedbackUrl(
                feedbackId,
                WebSupport.getWebSupportedLanguage(),
                { _, url ->
                    TeamsLogger.debug("Feedback", "Successfully get feedback Url from Server.")
                    TeamsLogger.debug("WebexTeams", "Start uploading logs")
                    // Prevents a repeated success callback from starting a second upload while one
                    // is still marked in progress.
                    if (!uploadingLog) {
                        uploadingLog = true
                        val uploadLogs = FeedbackHelper.uploadLogsForFeedback(activity, this, parentFragmentManager, feedbackId, isAdded, uploadedLog)
                        uploadingLog = uploadLogs.first
                        uploadedLog = uploadLogs.second
                    }

                    url?.apply {
                        // A true result picks custom tabs; otherwise the else-if, its exact
                        // complement, picks the web view.
                        val isPureText = BrowserUtils.shouldUseChromeCustomTabs(url)
                        if (isPureText) {
                            TeamsLogger.debug("Feedback", "Render URL with custom Tabs")
                            findNavController().navigateOrCatch(requireContext(), FeedbackFragmentDirections.actionFeedbackFragmentToCustomTabsFragment(R.id.spaceListFragment, ChromeCustomTabHelper.getPackageNameToUse(requireContext(), url)!!, url))
                        } else if (!isPureText) {
                            TeamsLogger.debug("Feedback", "Render URL with webview")
                            findNavController().navigateOrCatch(requireContext(), FeedbackFragmentDirections.actionFeedbackFragmentToFeedbackWebViewFragment(url, feedbackId))
                        }
                    }
                },
                {
                    // This records a failed attempt for this feedback id.
                    FeedbackHelper.sendTelemetryReport(
                        "mobile_android_feedback_diag",
                        "user",
                        "attempt_send",
                        "feedback_url",
                        null,
                        feedbackId,
                        "failed",
                        null,
                        "Could not load feedback URL"
                    )
                    TeamsLogger.error("Feedback", null, "Could not load feedback URL")
                    // show alert dialog
                    activity?.runOnUiThread { displayEmailSubmission() }
                }
            )
        }
    }
    /**
     * Only ever called from the failure callback, which posts it to the UI thread.
     */
    private fun displayEmailSubmission() {
        FeedbackHelper.showWebLoadFailedAlertDialog(context, R.string.send_feedback_load_url_failed_dialog_message, this)
    }
}
