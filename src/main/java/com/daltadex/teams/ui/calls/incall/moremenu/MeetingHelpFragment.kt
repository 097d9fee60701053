/*
 * Shows an in-call help screen as a Compose list of help items taken from the fragment arguments,
 * and routes each row tap by item type. The rows lead to a help web page, a feedback flow, a log
 * upload, a report-an-issue screen, or copying a correlation id. URLs from the view models open in
 * custom tabs or an external browser through the hosting InCallActivity, and the screen then
 * closes itself, by dismissing when shown as a dialog or by popping its navigation destination
 * otherwise. Log uploads share a global in-progress flag on FeedbackHelper, which onDestroy
 * resets. The last custom-tabs BrowserService is kept in a field so it can be disposed when it is
 * replaced or when the fragment is destroyed.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MobileCallMoreMenuHelpItem
import com.daltadex.scf.commonhead.models.MobileCallMoreMenuHelpItemType
import com.daltadex.scf.commonhead.models.UrlType
import com.daltadex.scf.commonhead.models.UserGuidanceConfig
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel.RequestUrlOrigin
import com.daltadex.teams.appshared.utils.FeedbackId
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.screens.SendFeedbackNativeScreenFragment
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.journeys.SelfDirectedAppJourneyViewModel
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.LogFilePrint
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.WebSupport
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.observeOnce
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingHelpFragment : FullScreenDialogFragment() {

    companion object {
        const val MEETING_HELP_TAG = "MeetingHelp"
        private const val ITEMS_TAG = "helpItems"
        private const val COPY_CORRELATION_ID = "COPY_CORRELATION_ID"

        /**
         * Packs the list into the arguments Bundle as a Parcelable array under ITEMS_TAG,
         * converting the ArrayList with toTypedArray.
         */
        fun newInstance(items: ArrayList<MobileCallMoreMenuHelpItem>) = MeetingHelpFragment().apply {
            arguments = Bundle().apply {
                putParcelableArray(ITEMS_TAG, items.toTypedArray())
            }
        }
    }

    /**
     * Holds the most recently created custom-tabs service so createBrowserService can dispose it
     * before making a new one, and onDestroy can release it.
     */
    private var browserService: BrowserService? = null
    private val mobileSettingsViewModel by inject<MobileSettingsViewModel>()
    private val logcatPrint by inject<LogFilePrint>()
    private val feedbackViewModel by viewModel<FeedbackViewModel>()
    private val selfDirectedAppJourneyViewModel by viewModel<SelfDirectedAppJourneyViewModel>()

    /**
     * Assigned from the arguments each time the view is created, so ContentView and anything else
     * reading it must run after onCreateView or it throws UninitializedPropertyAccessException.
     */
    lateinit var helpItems: List<MobileCallMoreMenuHelpItem>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args = MeetingHelpFragmentArgs.fromBundle(requireArguments())
        helpItems = args.helpItems.toList()

        //initialize the VM
        selfDirectedAppJourneyViewModel.initialize(UserGuidanceConfig(), IntentUtils.isWebexMeetingsAppInstalled(requireContext()))
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    ContentView(items = helpItems)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so it stops delivering once this fragment's
        // view is destroyed. The value is a pair whose first element is the URL type, which is
        // only logged, and whose second element is the URL to open.
        selfDirectedAppJourneyViewModel.feedbackDeepLinkUrlLiveData.observe(
            viewLifecycleOwner,
            {
                // The settings view model is injected rather than scoped to this fragment, so a
                // URL produced for a request started with another origin is ignored here and only
                // CALLING requests open a browser.
                if (mobileSettingsViewModel.requestUrlOrigin != RequestUrlOrigin.CALLING) {
                    return@observe
                }
                TeamsLogger.debug("Feedback", "renderUrl = ${it.second}, urlType = ${it.first}}")
                openUrl(it.second)
            })
    }

    /**
     * Lets BrowserUtils choose the rendering path: a CUSTOM_TABS user agent uses the custom-tabs
     * launcher, and every other agent goes to the external browser. Both paths do nothing unless
     * the host is an InCallActivity, and both close this screen after launching.
     */
    private fun openUrl(url: String) {
        val browserConfig = BrowserUtils.buildBrowserConfig(url)
        when (browserConfig.browserUserAgent) {
            BrowserUserAgent.CUSTOM_TABS -> {
                TeamsLogger.debug("Feedback", "Render URL with custom Tabs")
                performLaunchUrlRequestViaCustomTabs(url, browserConfig)
            }
            else -> {
                TeamsLogger.debug("Feedback", "Render URL with external browser")
                openExternalBrowser(url)
            }
        }
    }

    @Composable
    fun ContentView(items: List<MobileCallMoreMenuHelpItem>) {
        Column {
            // One flag is shared by every row of this composition and is remembered across
            // recompositions. It is set only through the callback handed to sendLogs, and only the
            // SendLogs row reacts to it by showing a spinner.
            var sendLogInProgress by remember { mutableStateOf(false) }
            this@MeetingHelpFragment.Toolbar(
                title = stringResource(id = R.string.help),
                iconRes = R.drawable.ic_cancel_24,
                descriptionRes = R.string.close,
                color = Color.Transparent
            )
            LazyColumn {
                // Each row is at least 48dp tall and uses combinedClickable, so a single row can
                // handle both tap and long press with a ripple and the Button role for
                // accessibility.
                items(items) { item ->
                    val interactionSource = rememberInteractionSource()
                    val indication = rememberRipple()
                    Row(
                        modifier = Modifier
                            .defaultMinSize(minHeight = 48.dp)
                            .fillMaxWidth()
                            .combinedClickable(
                                interactionSource = interactionSource,
                                indication = indication,
                                role = Role.Button,
                                onClick = {
                                    when (item.mobileCallMoreMenuHelpItemType) {
                                        MobileCallMoreMenuHelpItemType.GetHelp -> {
                                            launchHelpWebSite()
                                        }
                                        MobileCallMoreMenuHelpItemType.SendFeedback -> {
                                            showSubmitFeedbackBottomMenuDialog()
                                        }
                                        MobileCallMoreMenuHelpItemType.SendLogs -> {
                                            sendLogs { sendLogInProgress = it }
                                        }
                                        MobileCallMoreMenuHelpItemType.ReportAnIssue -> {
                                            // When shown as a dialog there is no navigation
                                            // destination to navigate from, so the report screen
                                            // is shown as its own dialog on the activity's
                                            // fragment manager. Otherwise it goes through the nav
                                            // graph with navigateOrCatch.
                                            if (showsDialog) {
                                                activity?.supportFragmentManager?.let {
                                                    SendFeedbackNativeScreenFragment.newInstance(true, false).show(it, "SEND_NATIVE_SCREEN_FRAGMENT")
                                                }
                                            } else {
                                                findNavController().navigateOrCatch(
                                                    requireContext(),
                                                    MeetingHelpFragmentDirections.actionMeetingHelpFragmentToSendFeedbackFragment()
                                                )
                                            }
                                        }
                                        MobileCallMoreMenuHelpItemType.CopyCorrelationId -> {
                                            copyCorrelationID(item)
                                        }
                                        // None rows are inert when tapped.
                                        MobileCallMoreMenuHelpItemType.None -> { }
                                    }
                                },
                                onLongClick = {
                                    when (item.mobileCallMoreMenuHelpItemType) {
                                        // A long press on either the feedback row or the logs row
                                        // skips the normal flow and sends call logs directly
                                        // through FeedbackHelper with the injected LogFilePrint.
                                        // The remaining four types ignore long presses.
                                        MobileCallMoreMenuHelpItemType.SendFeedback, MobileCallMoreMenuHelpItemType.SendLogs -> {
                                            TeamsLogger.info("Feedback", "Send logs long click")
                                            FeedbackHelper.sendCallLogs(requireActivity(), logcatPrint)
                                        }
                                        MobileCallMoreMenuHelpItemType.CopyCorrelationId,
                                        MobileCallMoreMenuHelpItemType.None,
                                        MobileCallMoreMenuHelpItemType.GetHelp,
                                        MobileCallMoreMenuHelpItemType.ReportAnIssue -> {}
                                    }
                                }
                            )
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        WebexText.PrimaryText(
                            modifier = Modifier.weight(1f, fill = true),
                            text = item.text
                        )
                        // The spinner appears only on the SendLogs row and only while an upload
                        // started from this screen is running.
                        if (sendLogInProgress && item.mobileCallMoreMenuHelpItemType == MobileCallMoreMenuHelpItemType.SendLogs) {
                            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                                modifier = Modifier.size(14.dp),
                                strokeWidth = 1.dp
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the item's tooltip, not its visible text, using COPY_CORRELATION_ID as the clip
     * label. The toast in also runs whatever copyToClipboard returns.
     */
    private fun copyCorrelationID(item: MobileCallMoreMenuHelpItem) {
        UIUtils.copyToClipboard(requireContext(), item.tooltip, COPY_CORRELATION_ID).also {
            Toaster.showLong(requireContext(), R.string.copied)
        }
    }

    /**
     * Starts the desk-support URL request first, then attaches two one-shot observers. The URL
     * observer force-unwraps the value, so a null URL would throw. The success observer shows a
     * short toast when the result is false or null.
     */
    private fun launchHelpWebSite() {
        with(mobileSettingsViewModel) {
            requestDeskSupportUrl(RequestUrlOrigin.CALLING)
            deskSupportUrl.observeOnce(
                viewLifecycleOwner,
                { deskSupportUrl ->
                    TeamsLogger.debug("Settings", "deskSupportUrl changed with value = $deskSupportUrl")
                    openUrl(deskSupportUrl!!)
                }
            )
            isRequestDeskUrlSuccessful.observeOnce(
                viewLifecycleOwner,
                { isRequestDeskUrlSuccessful ->
                    TeamsLogger.debug("MeetingHelp", "isRequestDeskUrlSuccessful changed with value = $isRequestDeskUrlSuccessful")
                    if (isRequestDeskUrlSuccessful != true) {
                        Toaster.showShort(context, R.string.failed_to_get_desk_support_url)
                    }
                }
            )
        }
    }

    /**
     * Returns without doing anything if the host is not an InCallActivity. It sets the activity's
     * outByInternal flag before leaving for the browser, stores the new service in the field, pins
     * the intent to the configured browser package, and launches only when the config has a URI.
     * The screen is popped even if no URI was present.
     */
    fun performLaunchUrlRequestViaCustomTabs(
        url: String,
        browserConfig: BrowserConfig
    ) {
        val inCallActivity = activity as? InCallActivity ?: return
        inCallActivity.outByInternal = true
        val browserService =
            createBrowserService(inCallActivity.applicationContext, browserConfig)
        this.browserService = browserService
        val customTabsIntent =
            browserService.createCustomTabsIntentBuilder(inCallActivity).build()
        customTabsIntent.intent.setPackage(browserConfig.browserPackageName)
        browserConfig.uri?.let { uri ->
            customTabsIntent.launchUrl(inCallActivity, uri)
        }
        popBackStack()
    }

    /**
     * Leaves the field pointing at the disposed service; the next createBrowserService call or
     * onDestroy may call dispose on it again.
     */
    private fun disposeBrowserService() {
        browserService?.run {
            TeamsLogger.info("Browser", "Discarding existing BrowserService Instance")
            dispose()
        }
    }

    /**
     * Disposes any previous service first, so the fragment keeps at most one live service of its
     * own. The caller passes the application context, so the service does not hold the activity.
     */
    private fun createBrowserService(
        context: Context,
        browserConfig: BrowserConfig
    ): BrowserService {
        disposeBrowserService()
        TeamsLogger.info("Browser", "Creating BrowserService")
        return BrowserService(
            ctx = context,
            config = browserConfig,
            cctManager = CustomTabsManager(context)
        )
    }

    /**
     * When neither the Teams-space nor the email option is offered, the bottom sheet would have
     * nothing useful to offer, so the URL-based feedback flow starts directly. Otherwise the sheet
     * is shown in the child fragment manager, which ties it to this fragment's lifecycle.
     */
    private fun showSubmitFeedbackBottomMenuDialog() {
        if (!mobileSettingsViewModel.offerFeedbackViaTeamsSpace &&
            !mobileSettingsViewModel.offerFeedbackViaEmail
        ) {
            requestFeedbackSupportUrlbyVM()
            return
        }
        MeetingFeedbackBottomSheetDialog().show(childFragmentManager, "MeetingFeedbackBottomSheetDialog")
    }

    /**
     * One new feedback id is shared by the URL request, the log upload and every telemetry report,
     * so they can be correlated. For a DeskDotCom URL, the logs upload in the background while the
     * URL opens right away without waiting for the upload. Any other URL type shows a failure
     * toast.
     */
    fun requestFeedbackSupportUrlbyVM() {
        val feedbackId = FeedbackId.newFeedbackId()
        feedbackViewModel.getFeedbackUrl(
            origin = RequestUrlOrigin.CALLING,
            feedbackId = feedbackId,
            languageCode = WebSupport.getWebSupportedLanguage(),
            completeFunc = { urlType, renderUrl ->
                if (urlType == UrlType.DeskDotCom) {
                    // The callback can arrive after the fragment has detached, and requireContext
                    // would then throw, so the whole branch is abandoned instead.
                    if (context == null) {
                        return@getFeedbackUrl
                    }
                    TeamsLogger.debug("Feedback", "Successfully get feedback Url from Server.")
                    // Upload duration is reported in milliseconds as a string; for example, a
                    // start at 1000 and a completion at 3500 give the result "2500".
                    val startUploadLogTime = System.currentTimeMillis()
                    FeedbackHelper.uploadLog(
                        requireContext(),
                        feedbackId,
                        completeFunc = {
                            TeamsLogger.debug("Feedback", "Successfully uploaded log")
                            FeedbackHelper.sendTelemetryReport(
                                "mobile_android_feedback_diag",
                                "user",
                                "upload_log",
                                feedbackId = feedbackId,
                                result = "succeeded"
                            )

                            FeedbackHelper.sendTelemetryReport(
                                "mobile_android_feedback_diag",
                                "client",
                                "upload_log",
                                type = "performance",
                                feedbackId = feedbackId,
                                result = (System.currentTimeMillis() - startUploadLogTime).toString()
                            )
                        },
                        failedFunc = { _, error ->
                            TeamsLogger.error(
                                "Feedback",
                                null,
                                "Failed to upload logs, fall back to email submission"
                            )
                            if (context == null) {
                                // Returning here skips the failure telemetry, because
                                // requireContext is needed for the browser version field.
                                return@uploadLog
                            }
                            val exceptionFailedUploadLog = FeedbackHelper.formatTelemetryExceptionInfo(error)
                            FeedbackHelper.sendTelemetryReport(
                                "mobile_android_feedback_diag",
                                "user",
                                "upload_log",
                                feedbackId = feedbackId,
                                result = "failed",
                                exception = "Failed to upload logs, fall back to email submission",
                                info = exceptionFailedUploadLog,
                                browserVersion = BrowserUtils.getBrowserVersion(requireContext())
                            )
                            FeedbackHelper.sendTelemetryReport(
                                "mobile_android_feedback_diag",
                                "client",
                                "upload_log",
                                type = "performance",
                                feedbackId = feedbackId,
                                result = (System.currentTimeMillis() - startUploadLogTime).toString()
                            )
                        },
                        isFromFeedback = true
                    )
                    // openUrl launches activities and pops this screen, so it is posted to the UI
                    // thread. If the activity is already gone, the URL is never opened.
                    activity?.runOnUiThread {
                        if (renderUrl.isNotEmptyOrBlank()) {
                            TeamsLogger.debug("Feedback", "Opening feedback Url")
                            openUrl(renderUrl)
                        } else {
                            TeamsLogger.debug("Feedback", "Feedback Url is empty")
                        }
                    }
                } else {
                    // A detached fragment has no resources to read the message from, so the error
                    // is neither logged nor shown.
                    if (context == null) {
                        return@getFeedbackUrl
                    }
                    val errorMessage =
                        resources.getString(R.string.send_feedback_load_url_failed_message)
                    TeamsLogger.error("Feedback", null, errorMessage)
                    Toaster.showLong(context, errorMessage)
                }
            },
            failedFunc = {
                FeedbackHelper.sendTelemetryReport(
                    "mobile_android_feedback_diag",
                    "user",
                    "attempt_send",
                    destination = "feedback_url",
                    feedbackId = feedbackId,
                    result = "failed",
                    exception = "Could not load feedback URL"
                )
                TeamsLogger.error("Feedback", null, "Could not load feedback URL")
                Toaster.showLong(
                    context,
                    context?.getString(R.string.send_feedback_load_url_failed_message) ?: ""
                )
            }
        )
    }

    /**
     * Opens the URL only when the host is an InCallActivity, passing a string resource for
     * openLinkWithBrowser to use on failure, and closes this screen after launching.
     */
    private fun openExternalBrowser(renderUrl: String) {
        val inCallActivity = activity as? InCallActivity
        inCallActivity?.let {
            it.outByInternal = true
            it.openLinkWithBrowser(renderUrl, R.string.failed_to_get_desk_support_url)
            popBackStack()
        }
    }

    /**
     * The flag on FeedbackHelper is global, so a second tap while an upload is in flight is
     * ignored. The flag is set before uploadLog is called, so the completion callbacks always see
     * the state this call created.
     */
    private fun sendLogs(onProgressChange: (inProgress: Boolean) -> Unit) {
        if (FeedbackHelper.fileUploadInProgress) {
            return
        }
        onProgressChange(true)
        FeedbackHelper.fileUploadInProgress = true
        val feedbackId = FeedbackId.newFeedbackId()
        FeedbackHelper.uploadLog(
            requireContext(),
            feedbackId,
            completeFunc = {
                onProgressChange(false)
                if (FeedbackHelper.fileUploadInProgress) {
                    // onDestroy clears the flag, so if the fragment is destroyed mid-upload this
                    // check fails. The clipboard copy and toast are then skipped, while the
                    // progress callback and telemetry still run.
                    FeedbackHelper.fileUploadInProgress = false
                    TeamsLogger.debug("Feedback", "Send Logs with ID:$feedbackId succeeded.")
                    // The user receives the feedback id on the clipboard so they can quote it
                    // later.
                    copyToClipBoard(feedbackId)
                    Toaster.showLong(
                        context,
                        context?.getString(R.string.send_logs_successfully_with_copied) ?: ""
                    )
                }
                FeedbackHelper.sendTelemetryReport(
                    "mobile_android_feedback_diag",
                    "user",
                    "upload_log",
                    destination = "control_hub",
                    feedbackId = feedbackId,
                    result = "succeeded"
                )
            },
            failedFunc = { _, error ->
                onProgressChange(false)
                if (FeedbackHelper.fileUploadInProgress) {
                    FeedbackHelper.fileUploadInProgress = false
                    TeamsLogger.debug("Feedback", "Send Logs failed: ${error?.message}")
                    Toaster.showLong(
                        context,
                        R.string.failed_uploading_logs_message
                    )
                }
                FeedbackHelper.sendTelemetryReport(
                    "mobile_android_feedback_diag",
                    "user",
                    "upload_log",
                    destination = "control_hub",
                    feedbackId = feedbackId,
                    result = "failed",
                    exception = error?.message ?: null.toString()
                )
            }
        )
    }

    /**
     * Does nothing when the fragment has no context, because the clipboard lookup then yields
     * null.
     */
    private fun copyToClipBoard(copyText: CharSequence) {
        val clipboard = context?.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as? ClipboardManager

        val clip = ClipData.newPlainText("Copy To ClipBoard", copyText)
        clipboard?.setPrimaryClip(clip)
    }

    /**
     * In the navigation case, the destination check makes sure a repeated call, or a call after
     * the user has moved elsewhere, does not pop a different screen.
     */
    fun popBackStack() {
        if (showsDialog) {
            dismiss()
        } else {
            if (findNavController().currentDestination?.id == R.id.meetingHelpFragment) {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Clears the global upload flag so later help screens can upload again, and disposes any
     * custom-tabs service this fragment created.
     */
    override fun onDestroy() {
        super.onDestroy()
        FeedbackHelper.fileUploadInProgress = false
        disposeBrowserService()
    }
}
