/*
 * Shows a bottom sheet with up to three ways to send feedback: a support-desk screen, an email
 * with logs, or zipped logs shared into this app's own activity. inflateView builds the binding
 * first, and initBottomSheetView then reads it to show the email and in-app options only when the
 * injected mobile settings allow them. Clicks from the shown options all go through onClick, which
 * dispatches on view id. The view models, settings and framework are injected lazily through Koin,
 * while the navigation controller, log printer and lifecycle owner come from the caller. Each
 * option closes the sheet after starting its action.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.databinding.DialogFeedbackBottomsheetBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.TeamsBottomSheetDialog
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.util.FeedbackId
import com.daltadex.teams.util.FileUtils
import com.daltadex.teams.util.LogFilePrint
import org.koin.core.KoinComponent
import org.koin.core.inject

class FeedbackBottomSheetDialog(
    context: Context,
    private val navController: NavController,
    private val logFilePrint: LogFilePrint,
    private val lifecycleOwner: LifecycleOwner
) :
    TeamsBottomSheetDialog(context), View.OnClickListener, KoinComponent {

    private lateinit var binding: DialogFeedbackBottomsheetBinding

    private val settingsViewModel: SettingsViewModel by inject()

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val profileViewModel: ProfileViewModel by inject()

    private val settings: Settings by inject()

    private val coreFramework:CoreFramework by inject()

    /**
     * Passed with the settings and framework into the system-info log that is written before
     * zipping.
     */
    private val feedbackVM: FeedbackViewModel by inject()

    override fun inflateView(): View {
        // Inflated without a parent, so the returned root is attached by the base dialog.
        binding = DialogFeedbackBottomsheetBinding.inflate(layoutInflater,null,false)
        // sendFeedbackViaTeams checks this value before collecting logs, so it must be set here.
        binding.lifecycleOwner = lifecycleOwner


        initBottomSheetView()
        return binding.root
    }


    private fun initBottomSheetView() {
        // only shows the send via email feedback when the feature is enabled
        if (this.mobileSettingsViewModel.offerFeedbackViaEmail) {
            binding.viewFeedbackSendMail.visibility = View.VISIBLE
            binding.viewFeedbackSendMail.setOnClickListener(this)
        }
        // only shows the send via Teams feedback when the feature is enabled
        if (this.mobileSettingsViewModel.offerFeedbackViaTeamsSpace) {
            binding.viewFeedbackSendTeams.visibility = View.VISIBLE
            binding.viewFeedbackSendTeams.setOnClickListener(this)
        }
        // The support-desk option is wired on every inflate, with no setting check.
        binding.viewFeedbackSendWebsupport.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // A null view is ignored, so nothing runs and the sheet stays open.
        if (v == null){
            return
        }
        when (v.id) {
            R.id.view_feedback_send_websupport -> {
                sendFeedbackViaSupportDesk()
                // Dismisses even when navigateSafe skipped the navigation.
                dismiss()
            }

            R.id.view_feedback_send_mail -> {
                sendFeedbackViaEmail()
            }
            R.id.view_feedback_send_teams -> {
                sendFeedbackViaTeams()
            }

        }
    }

    private fun sendFeedbackViaSupportDesk() {
        navigateSafe(navController, R.id.action_global_feedbackFragment)
    }

    private fun sendFeedbackViaEmail() {
        TeamsLogger.debug("sendFeedbackViaEmail")
        FeedbackHelper.startEmailActivity(context, logFilePrint)
        dismiss()
    }

    private fun sendFeedbackViaTeams() {
        val feedbackId = FeedbackId.newFeedbackId()
        // Clears any zip archives left in the cache directory before a new one is built.
        FileUtils.deleteFilesWithExtension(FileUtils.getCacheDir(context),
            "zip")
        // Collect the local logs and share them with Teams as a zip
        if(binding.lifecycleOwner != null) {
            // print the system info before the logs are zipped
            logFilePrint.generateSysInfoLog(context, feedbackVM,settings,coreFramework)
            // The archive name is derived from the new feedback id, so each attempt gets its own
            // file.
            val urisLog: ArrayList<Uri> =
                logFilePrint.getLogUrisAndCreateZippedLog(FeedbackHelper.createZipFileNameWithFeedbackId(feedbackId))
            // An explicit intent to TeamsActivity keeps the shared logs inside this app instead of
            // offering a chooser.
            val intent = Intent(context, TeamsActivity::class.java)
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, urisLog)
            intent.type = "application/zip"
            context.startActivity(intent)

            // Telemetry is sent only when the share activity was started.
            FeedbackHelper.sendTelemetryReport(
                "mobile_android_feedback_diag",
                "user",
                "attempt_send",
                "teams"


            )
        }
        // Runs even when the lifecycle owner is null, in which case the sheet closes with nothing
        // sent.
        dismiss()
    }

    /**
     * Safely navigate, to avoid NavController IllegalArgumentException: navigation destination unknown to this NavController
     */
    private fun navigateSafe(navController: NavController,action: Int) {
        //in some situations, this navigation is not possible because navController can't find this action id
        val currentDestination = (navController.currentDestination)
        // A null current destination, or one without this action id, makes the call do nothing
        // instead of throwing.
        if (currentDestination?.getAction(action) != null) {
            navController.navigate(action)
        }
    }


}
