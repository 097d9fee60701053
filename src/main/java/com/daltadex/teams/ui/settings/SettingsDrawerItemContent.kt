/*
 * Draws one entry of the settings navigation drawer and picks the row's look and click behaviour
 * from the item's type. Each row's click goes to navigation, a dialog, a feedback flow or sign-out
 * on the supplied TeamsNavigationView. Values that come from outside are fixed per instance
 * through the constructor. Dialog and bottom-sheet visibility lives in remembered MutableState
 * flags local to each branch: a click sets the flag, and the next recomposition shows the dialog.
 * The call queue subtitle is built by getSubtitle from the call queue view model and is refreshed
 * when the observed call center status reports completion.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.daltadex.scf.commonhead.models.CallCenterAgentACDState
import com.daltadex.scf.commonhead.models.CallCenterUpdateStatus
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.FeedbackId
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationUtils
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.settings.feedback.FeedbackBottomSheet
import com.daltadex.teams.ui.settings.feedback.ReportAnIssueBottomSheet
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.navigation.WebexNavigationDrawerItem
import com.daltadex.teams.util.callManager
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.navigateOrCatchIfPaneIsOpen
import com.daltadex.teams.util.OSUtils

class SettingsDrawerItemContent(
    private val item: SettingItem,
    private val liveProfile: Profile,
    private val itemTag: String,
    private val view: TeamsNavigationView,
    private val navController: NavController,
    private val contactId: String,
    private val huntGroupState: String,
    private val ucConnectionHealthState: CallSettingsHealthState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        when (item.type) {
            SettingsItemType.Availability -> {
                // Show only the presence part before the activity separator in the subtitle.
                val availablePresenceText = liveProfile.presenceText.substringBefore(" \u2022 ", liveProfile.presenceText)
                // Remembered without keys, so the flag survives recomposition but starts false
                // again whenever this branch leaves and re-enters composition.
                val showOOOOverrideAlert = remember { mutableStateOf(false) }
                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    subtitle = availablePresenceText.ifBlank { "" },
                    modifier = Modifier.testTag(itemTag),
                    onClick = remember(liveProfile, view, navController, contactId) {
                        {
                            // While the profile is out of office, the availability screen is not
                            // opened. The click only raises the info alert below.
                            if (liveProfile.presenceState == PresenceState.OutOfOffice) {
                                showOOOOverrideAlert.value = true
                            } else
                                view.navigateToAvailability(navController, contactId)
                        }
                    }
                )

                // The alert is composed on every pass and only its isVisible flag changes.
                // Pressing OK clears the same flag that the click set.
                WebexAlertDialog.showOkOnlyInfoAlert(
                    isVisible = showOOOOverrideAlert.value,
                    onOkButtonClick = remember { { showOOOOverrideAlert.value = false } },
                    title = stringResource(R.string.dnd_change_disabled_title),
                    message = stringResource(R.string.dnd_change_disabled_message),
                    okButtonLabel = stringResource(R.string.ok)
                )
            }
            SettingsItemType.CustomStatus -> {
                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    subtitle = liveProfile.customStatus.ifBlank { "" },
                    modifier = Modifier.testTag(itemTag),
                    showBottomDivider = !view.mobileSettingsViewModel.isViewSelfProfileEnabled,
                    onClick = remember(view, navController) {
                        {
                            view.navigateToCustomStatus(navController)
                        }
                    }
                )
            }
            SettingsItemType.Profile -> {
                // The whole Profile row is omitted, not just disabled, when viewing the self
                // profile is not enabled.
                if (view.mobileSettingsViewModel.isViewSelfProfileEnabled) {
                    WebexNavigationDrawerItem(
                        iconId = view.getIconForSettingsDrawer(item.type),
                        title = item.title,
                        showBottomDivider = true,
                        modifier = Modifier.testTag(itemTag),
                        onClick = remember(view, contactId, navController) {
                            {
                                view.navigateToContactCardFragment(contactId, navController)
                            }
                        }
                    )
                }
            }
            SettingsItemType.Whiteboards -> {
                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    modifier = Modifier.testTag(itemTag),
                    onClick = remember(view, navController) {
                        {
                            view.navigateToWhiteboardFragment(navController)
                        }
                    }
                )
            }
            SettingsItemType.AppsAndShortcuts -> {
                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    modifier = Modifier.testTag(itemTag),
                    showBottomDivider = true,
                    onClick = remember(view, navController) {
                        {
                            view.navigateToAppsAndShortcuts(navController)
                        }
                    }
                )
            }
            SettingsItemType.CallQueue -> {
                // observeAsState turns the LiveData into Compose state, so this branch recomposes
                // on each new status. The value is null until the first emission. Its second
                // component carries the update status.
                val callCenterStatus by view.nativeCallQueueViewModel.callCenterStatus.observeAsState()
                // Seeded once from getSubtitle when the branch first composes. Afterwards it
                // changes only through the check below.
                val subtitle = remember { mutableStateOf(getSubtitle(view)) }

                // The subtitle is recomputed only while the latest status is Complete. For a null
                // or any other status the previously shown text stays. Writing an equal string
                // does not trigger another recomposition, because mutableStateOf uses structural
                // equality.
                if (callCenterStatus?.second == CallCenterUpdateStatus.Complete) {
                    subtitle.value = getSubtitle(view)
                }

                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    subtitle = subtitle.value,
                    modifier = Modifier.testTag(itemTag),
                    onClick = remember(view, navController) {
                        {
                            TeamsLogger.debug("BWC-CALL-CENTER:", "Call queues menu item clicked")
                            view.nativeCallQueueViewModel.sendCallQueueTelemetry()
                            // The status screen is chosen only when both hold: the CX Essentials
                            // sign-in enhancement is on, and the agent's ACD state is known. An
                            // Unknown state, or the enhancement being off, opens the plain call
                            // queues list.
                            if (view.nativeCallQueueViewModel.isCxEssentialsSigninEnhancementEnabled() &&
                                view.nativeCallQueueViewModel.getCallCenterAgentACDState().acdState != CallCenterAgentACDState.Unknown) {
                                navController.navigateOrCatchIfPaneIsOpen(
                                    view.getActivity(),
                                    MainNavDirections.actionGlobalCallQueuesStatusFragment()
                                )
                            } else {
                                navController.navigateOrCatchIfPaneIsOpen(
                                    view.getActivity(),
                                    MainNavDirections.actionGlobalCallQueuesFragment()
                                )
                            }
                        }
                    }
                )
            }
            SettingsItemType.Settings -> {
                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    modifier = Modifier.testTag(itemTag),
                    onClick = remember(navController, view) {
                        {
                            // Unlike most rows here, Settings navigates with navigateOrCatch and
                            // the view's context, not with the pane-aware variant and the
                            // activity.
                            navController.navigateOrCatch(
                                view.context,
                                MainNavDirections.actionGlobalSettingsFragment()
                            )
                        }
                    }
                )
            }
            SettingsItemType.About -> {
                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    modifier = Modifier.testTag(itemTag),
                    onClick = remember(view, navController) {
                        {
                            view.navigateToAbout(navController)
                        }
                    }
                )
            }
            SettingsItemType.WhatsNew -> {
                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    modifier = Modifier.testTag(itemTag),
                    onClick = remember(view, navController) {
                        {
                            view.navigateToWhatsNew(navController)
                        }
                    }
                )
            }
            SettingsItemType.Help -> {
                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    modifier = Modifier.testTag(itemTag),
                    onClick = remember(view, navController) {
                        {
                            view.navigateToHelp(navController)
                        }
                    }
                )
            }
            SettingsItemType.HuntGroup -> {
                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    subtitle = huntGroupState.ifBlank { "" },
                    modifier = Modifier.testTag(itemTag),
                    onClick = remember(navController, view) {
                        {
                            navController.navigateOrCatchIfPaneIsOpen(
                                view.getActivity(),
                                MainNavDirections.actionGlobalHuntGroupFragment()
                            )
                        }
                    }
                )
            }
            SettingsItemType.ReportAnIssue -> {
                val showReportAnIssueDialog = remember { mutableStateOf(false) }

                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    modifier = Modifier.testTag(itemTag),
                    showBottomDivider = true,
                    onLongClick = remember(view) {
                        {
                            if (view.feedbackVM.isDynamicLoggingEnabled()) {
                                TeamsLogger.info("Feedback", "Disabling dynamic logging (manually)")
                                view.feedbackVM.disableDynamicLogging()
                            } else {
                                TeamsLogger.info("Feedback", "Enabling dynamic logging")
                                // The argument is 30 * 60, which evaluates to 1800.
                                view.feedbackVM.enableDynamicLogging(30 * 60)
                            }
                        }
                    },
                    onClick = remember(view, navController) {
                        {
                            // When either feedback channel, Teams space or email, is offered, the
                            // user first picks a route in a bottom sheet. With neither offered,
                            // the report flow starts at once.
                            if (view.mobileSettingsViewModel.offerFeedbackViaTeamsSpace || view.mobileSettingsViewModel.offerFeedbackViaEmail) {
                                showReportAnIssueDialog.value = true
                            } else {
                                view.startReportAnIssue(navController)
                            }
                        }
                    }
                )

                // The sheet exists in composition only while the flag is true. The MutableState
                // object itself, not its value, is handed to the email and Teams handlers, so they
                // hold the same flag that controls this sheet.
                if (showReportAnIssueDialog.value) {
                    // The lifecycle owner has to be read here in composition, because composition
                    // locals cannot be read inside the plain click lambdas. It is also a remember
                    // key, so the Teams lambda is rebuilt if the owner changes.
                    val lifecycleOwner = LocalLifecycleOwner.current

                    ReportAnIssueBottomSheet(
                        feedbackViaEmailEnabled = view.mobileSettingsViewModel.offerFeedbackViaEmail,
                        feedbackViaTeamsSpaceEnabled = view.mobileSettingsViewModel.offerFeedbackViaTeamsSpace,
                        reportAnIssue = remember(view, navController) {
                            {
                                view.startReportAnIssue(navController)
                            }
                        },
                        offerFeedbackViaEmail = remember(view) {
                            {
                                view.sendFeedbackViaEmail(showReportAnIssueDialog)
                            }
                        },
                        offerFeedbackViaTeams = remember(view, lifecycleOwner) {
                            {
                                view.sendFeedbackViaTeams(lifecycleOwner, showReportAnIssueDialog)
                            }
                        },
                        onDismiss = remember {
                            {
                                showReportAnIssueDialog.value = false
                            }
                        }
                    )
                }
            }
            SettingsItemType.SubmitFeedback -> {
                // Mirrors the Report an Issue branch. The direct path requests a feedback support
                // URL instead of starting the report flow.
                val showSubmitFeedbackDialog = remember { mutableStateOf(false) }
                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    modifier = Modifier.testTag(itemTag),
                    onClick = remember(view) {
                        {
                            if (view.mobileSettingsViewModel.offerFeedbackViaTeamsSpace || view.mobileSettingsViewModel.offerFeedbackViaEmail) {
                                showSubmitFeedbackDialog.value = true
                            } else {
                                // A new FeedbackId is created on each click, not once per
                                // composition, because the call sits inside the lambda.
                                view.requestFeedbackSupportUrlByVM(FeedbackId.newFeedbackId())
                            }
                        }
                    }
                )

                if (showSubmitFeedbackDialog.value) {
                    val lifecycleOwner = LocalLifecycleOwner.current

                    FeedbackBottomSheet(
                        feedbackViaEmailEnabled = view.mobileSettingsViewModel.offerFeedbackViaEmail,
                        feedbackViaTeamsSpaceEnabled = view.mobileSettingsViewModel.offerFeedbackViaTeamsSpace,
                        openSendFeedback = remember(view) {
                            {
                                TeamsLogger.debug("Feedback", "requestFeedbackSupportUrlByVM")
                                view.requestFeedbackSupportUrlByVM(FeedbackId.newFeedbackId())
                            }
                        },
                        offerFeedbackViaEmail = remember(view) {
                            {
                                view.sendFeedbackViaEmail(showSubmitFeedbackDialog)
                            }
                        },
                        offerFeedbackViaTeams = remember(view, lifecycleOwner) {
                            {
                                view.sendFeedbackViaTeams(lifecycleOwner, showSubmitFeedbackDialog)
                            }
                        },
                        onDismiss = remember {
                            {
                                showSubmitFeedbackDialog.value = false
                            }
                        }
                    )
                }
            }
            SettingsItemType.SignOut -> {
                // One flag drives both dialog variants below. Whichever variant is composed at the
                // time uses it.
                val showSignOutConfirmDialog = remember { mutableStateOf(false) }
                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    modifier = Modifier.testTag(itemTag),
                    onClick = remember {
                        {
                            // Clicking never signs out directly. It only asks for confirmation.
                            showSignOutConfirmDialog.value = true
                        }
                    }
                )

                // Checked during composition, not at click time. The variant on screen reflects
                // the call state at the last recomposition of this branch.
                if (callManager.hasActiveOrHoldCall()) {
                    WebexAlertDialog.showWebexAlertDialog(
                        isVisible = showSignOutConfirmDialog.value,
                        title = stringResource(R.string.sign_out_webex_teams),
                        message = stringResource(R.string.sign_out_ongoing_call_alert_message),
                        positiveButtonLabel = stringResource(R.string.sign_out_ongoing_call_alert_positive_button_text),
                        negativeButtonLabel = stringResource(R.string.cancel),
                        onDismissRequest = remember { { showSignOutConfirmDialog.value = false } },
                        onPositiveButtonClick = remember(view) {
                            {
                                // The flag is cleared before anything else, so the dialog closes
                                // even when there is no call id to open.
                                showSignOutConfirmDialog.value = false

                                // With an active or held call, confirming does not sign out. It
                                // opens the in-call screen for the first call id. The emptiness
                                // check keeps the [0] index from throwing when the list is empty.
                                if (callManager.callIdList.isNotEmpty()) {
                                    InCallActivity.start(view.context, callManager.callIdList[0])
                                }
                            }
                        },
                        onNegativeButtonClick = remember { { showSignOutConfirmDialog.value = false } }
                    )
                } else {
                    WebexAlertDialog.showWebexAlertDialog(
                        isVisible = showSignOutConfirmDialog.value,
                        title = stringResource(R.string.sign_out_webex_teams),
                        message = stringResource(R.string.confirm_sign_out_and_close_app),
                        positiveButtonLabel = stringResource(R.string.sign_out),
                        negativeButtonLabel = stringResource(R.string.cancel),
                        onDismissRequest = remember { { showSignOutConfirmDialog.value = false } },
                        onPositiveButtonClick = remember(view) {
                            {
                                showSignOutConfirmDialog.value = false

                                // Ultrasonic proximity is stopped before sign-out, and only when
                                // proximity is enabled.
                                if (view.pairingManager.isProximityEnabled) {
                                    view.pairingManager.stopProximityUltrasonic()
                                }
                                // The cast on the next line requires the view's activity to be a
                                // TeamsActivity. Any other activity makes the cast throw
                                // ClassCastException before signOut runs.
                                TeamsLogger.debug("Onboarding", "Signing out!")
                                (view.getActivity() as TeamsActivity).signOut()
                            }
                        },
                        onNegativeButtonClick = remember { { showSignOutConfirmDialog.value = false } }
                    )
                }
            }
            SettingsItemType.Calling -> {
                // The Calling row appears only as a warning. Calling capability must be present,
                // ECC or BroadWorks calling must be enabled, and the UC health must be neither
                // Connected nor NoDeviceConfigured. For example, a Connected health state hides
                // the row entirely.
                if (view.mobileSettingsViewModel.hasCallCapability && (
                        view.mobileSettingsViewModel.isEccCallingEnabled || view.mobileSettingsViewModel.isBroadWorksCallingEnabled) &&
                    ucConnectionHealthState != CallSettingsHealthState.Connected &&
                    ucConnectionHealthState != CallSettingsHealthState.NoDeviceConfigured
                ) {
                    WebexNavigationDrawerItem(
                        iconId = view.getIconForSettingsDrawer(item.type),
                        title = item.title,
                        modifier = Modifier.testTag(itemTag),
                        showBottomDivider = true,
                        showWarning = true,
                        onClick = remember(view, navController) {
                            {
                                // On medium or expanded devices the general settings screen is
                                // opened with settingsDestination set to an enum ordinal.
                                // Reordering that enum changes the Int that is sent. Compact
                                // devices go straight to the UC account preferences screen.
                                val destination = if (OSUtils.isMediumOrExpandedDevice(view.context)) {
                                    MainNavDirections.actionGlobalSettingsFragment().apply {
                                        settingsDestination = PushNotificationUtils.NotificationDestination.UC_PREFERENCE_FRAGMENT.ordinal
                                    }
                                } else {
                                    MainNavDirections.actionGlobalUcAccountPreferencesFragment()
                                }
                                // Both destinations go through the same navigateOrCatch call with
                                // the view's context.
                                navController.navigateOrCatch(view.context, destination)
                            }
                        }
                    )
                }
            }
            SettingsItemType.SendCallLogs -> {
                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    modifier = Modifier.testTag(itemTag),
                    onClick = remember(view) {
                        {
                            view.sendCallLogs(view.getActivity())
                        }
                    }
                )
            }
            SettingsItemType.InAppPurchaseSubscription -> {
                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    modifier = Modifier.testTag(itemTag),
                    onClick = remember(view) {
                        {
                            // When in-app purchasing is not supported, the click does nothing and
                            // gives no feedback.
                            if (OSUtils.isInAppPurchasingSupported(view.context)) {
                                view.startManageInAppSubscription()
                            }
                        }
                    }
                )
            }
            SettingsItemType.IntuneDiagnostics -> {
                WebexNavigationDrawerItem(
                    iconId = view.getIconForSettingsDrawer(item.type),
                    title = item.title,
                    modifier = Modifier.testTag(itemTag),
                    showTopDivider = MsintuneWebexUtils.isMsintuneBuild(),
                    showBottomDivider = MsintuneWebexUtils.isMsintuneBuild(),
                    onClick = remember(view) {
                        {
                            MsintuneWebexUtils.showIntuneDiagnosticConsole(view.context)
                        }
                    }
                )
            }
            SettingsItemType.SendLogs -> {
                // Rendering of this row is handed entirely to the view's SendLogsDrawerItem. Only
                // the tag modifier, icon and title are passed, and by position.
                view.SendLogsDrawerItem(
                    Modifier.testTag(itemTag),
                    view.getIconForSettingsDrawer(item.type),
                    item.title
                )
            }
            else -> {}
        }
    }

    /**
     * Builds the call queue subtitle from the agent's ACD state. Selected unavailable codes are
     * preferred over default ones. For example: enhancement on, state Unavailable, unavailable
     * codes enabled, empty selected code and default code "Lunch". That case gives the drawer
     * subtitle string formatted with the ACD text and "Lunch". Any other state gives the bare ACD
     * text.
     */
    private fun getSubtitle(view: TeamsNavigationView): String {
        val viewModel = view.nativeCallQueueViewModel
        // If CX Essentials sign-in enhancement is enabled then we try to show/use selected unavailable codes.
        if (!viewModel.isCxEssentialsSigninEnhancementEnabled()) {
            // With the enhancement off, codes are never consulted and the plain ACD text is
            // returned.
            return viewModel.getCallCenterAgentACDState().acdText
        }
        val state = viewModel.getCallCenterAgentACDState()
        // The ACD state is fetched once, so the state test and the text used in the result come
        // from the same snapshot.
        return if (state.acdState == CallCenterAgentACDState.Unavailable && viewModel.isAgentUnavailableCodesEnabled()) {
            val uc = viewModel.getSelectedUnavailableCode().code
            // The selected code wins whenever it passes isNotEmptyOrBlank. The default code is
            // looked up only when it fails.
            if (uc.isNotEmptyOrBlank()) {
                view.context.getString(R.string.call_queues_settings_drawer_subtitle, state.acdText, uc)
            } else {
                var dc = viewModel.getDefaultUnavailableCode().code
                if (dc.isNotEmptyOrBlank()) {
                    view.context.getString(R.string.call_queues_settings_drawer_subtitle, state.acdText, dc)
                } else {
                    // When neither the selected code nor the default code is usable, the result
                    // falls back to the ACD text alone.
                    state.acdText
                }
            }
        } else {
            // Available and other non-Unavailable states, or the unavailable codes feature being
            // off, also show just the ACD text.
            state.acdText
        }
    }
}
