/*
 * Shows a bottom sheet of feedback options and carries out whichever one is tapped. onCreateView
 * builds the binding, then initBottomSheetView reveals the email and in-app share rows only when
 * the mobile settings enable them, and always wires the web support row. onClick sends each row's
 * id to its own handler. Every handler closes the sheet when it finishes.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.FeedbackId
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.databinding.DialogFeedbackBottomsheetBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.util.LogFilePrint
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingFeedbackBottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: DialogFeedbackBottomsheetBinding
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val profileViewModel: ProfileViewModel by inject()
    private val settings: Settings by inject()
    private val coreFramework: CoreFramework by inject()
    private val feedbackViewModel: FeedbackViewModel by viewModel()
    private val logFilePrint: LogFilePrint by inject()

    companion object {
        const val TAG = "MeetingFeedbackBottomSheetDialog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated view is returned rather than attached here, and the lifecycle owner must be
        // set before any bound data is observed.
        binding = DialogFeedbackBottomsheetBinding.inflate(inflater, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        initBottomSheetView()
        return binding.root
    }

    private fun initBottomSheetView() {
        val feedbackViaEmail = mobileSettingsViewModel.offerFeedbackViaEmail
        // A row whose setting is off keeps its layout visibility and gets no listener, so onClick
        // never receives its id.
        if (feedbackViaEmail) {
            binding.viewFeedbackSendMail.visibility = View.VISIBLE
            binding.viewFeedbackSendMail.setOnClickListener(this)
        }
        val feedbackViaSpace = mobileSettingsViewModel.offerFeedbackViaTeamsSpace
        if (feedbackViaSpace) {
            binding.viewFeedbackSendTeams.visibility = View.VISIBLE
            binding.viewFeedbackSendTeams.setOnClickListener(this)
        }
        binding.viewFeedbackSendWebsupport.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                // If the host is not a MeetingHelpFragment, the safe cast gives null and no URL is
                // requested, but the sheet still closes.
                R.id.view_feedback_send_websupport -> {
                    (parentFragment as? MeetingHelpFragment)?.requestFeedbackSupportUrlbyVM()
                    dismiss()
                }
                R.id.view_feedback_send_mail -> sendFeedbackViaEmail()
                R.id.view_feedback_send_teams -> sendFeedbackViaTeams()
            }
        }
    }

    private fun sendFeedbackViaEmail() {
        // The Runnable is run at once on the calling thread, so it behaves like inline code.
        Runnable {
            TeamsLogger.debug("Feedback", "sendFeedbackViaEmail")
            FeedbackHelper.startEmailActivity(requireContext(), logFilePrint)
            dismiss()
        }.run()
    }

    private fun sendFeedbackViaTeams() {
        // The id names the zip built below, and old zip files are cleared from the cache directory
        // before it is made.
        val feedbackId = FeedbackId.newFeedbackId()
        FileUtils.deleteFilesWithExtension(FileUtils.getCacheDir(requireContext()), "zip")
        // The owner is set in onCreateView, so the share runs only after the view exists. If it is
        // null, nothing is sent, but the sheet still closes.
        binding.lifecycleOwner?.let {
            logFilePrint.generateSysInfoLog(requireContext(), feedbackViewModel, settings, coreFramework)

            // This explicit intent delivers the zipped log URIs as a multi-item stream to
            // TeamsActivity.
            val sharingIntent = Intent(context, TeamsActivity::class.java)
            sharingIntent.action = Intent.ACTION_SEND_MULTIPLE
            sharingIntent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                logFilePrint.getLogUrisAndCreateZippedLog(FeedbackHelper.createZipFileNameWithFeedbackId(feedbackId))
            )
            sharingIntent.type = "application/zip"
            requireContext().startActivity(sharingIntent)
            // The telemetry records an attempt once the activity is started, not a confirmed
            // delivery.
            FeedbackHelper.sendTelemetryReport(
                "mobile_android_feedback_diag",
                "user",
                "attempt_send",
                "teams"
            )
        }
        dismiss()
    }
}
