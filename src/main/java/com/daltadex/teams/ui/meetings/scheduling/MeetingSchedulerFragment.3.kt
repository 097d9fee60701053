package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

class MeetingSchedulerFragment : BaseFragment(), FragmentResultListener {

    private val maxShownInvitees: Int = 0

    @Composable
    internal fun ScreenContent() {
        val subject = meetingSchedulerVM.subjectText
        val description = meetingSchedulerVM.descriptionText
        val errorAlert by meetingSchedulerVM.errorAlert.observeAsState()
        // rememberSaveable keeps this flag across configuration changes. Once the user confirms,
        // it stays false, so later errors from errorAlert are not shown again by this screen.
        val isAlertDialogEnabled = rememberSaveable { mutableStateOf(true) }

        val isExpandedScreen = deviceInfoManager.isExpandedScreen(requireActivity())
        // This defaults to false until the LiveData emits, so the first frame can use the
        // single-column layout.
        val isFoldDisplay by applicationViewModel.isFold()
            .observeAsState(false)
        val isTwoColumnView = (isExpandedScreen || isFoldDisplay)

        // Dialog mode is checked first and wins over the two-column layout. Only the non-dialog
        // two-column view gets the secondary background.
        val containerColor = when {
            isShowAsDialog() -> {
                WebexTeamsTheme.colors.themeGroupedBackgroundColors
                    .themeGroupedBackgroundPrimaryNormal
            }
            isTwoColumnView -> {
                WebexTeamsTheme.colors.themeGroupedBackgroundColors
                    .themeGroupedBackgroundSecondaryNormal
            }
            else -> {
                WebexTeamsTheme.colors.themeGroupedBackgroundColors
                    .themeGroupedBackgroundPrimaryNormal
            }
        }
        // Status bar insets are added only when the screen is shown as a dialog.
        val statusBarPadding = if (isShowAsDialog()) Modifier.statusBarsPadding() else Modifier
        // This passes the State itself, not its value, and collection pauses while the lifecycle
        // is below STARTED.
        val selectedInvitees = meetingSchedulerVM.selectedInvitees.collectAsStateWithLifecycle()
        Scaffold(
            topBar = {
                MeetingSchedulerContent2(
                    modifier = statusBarPadding,
                    isSingleColumnView = !isTwoColumnView,
                    subject = subject,
                    invitees = selectedInvitees,
                    isAlertDialogEnabled = isAlertDialogEnabled
                )
            },
            containerColor = containerColor
        ) { innerPadding ->
            MeetingSchedulerContent(
                subject = subject,
                timeZone = meetingSchedulerData.timeZoneText,
                startTime = meetingSchedulerData.startTimeText,
                endTime = meetingSchedulerData.endTimeText,
                invitees = meetingSchedulerData.invitees,
                rooms = selectedRooms,
                meetingClassificationInfo = meetingSchedulerData.meetingClassificationInfo,
                maxShownInvitees = maxShownInvitees,
                actionMaxVisibleInvitees = inviteesColumnNumber,
                meetingLinkTitle = meetingSchedulerData.meetingLinkTitle,
                meetingLinkSubTitle = meetingSchedulerData.meetingLinkSubTitle,
                enableMeetingLinkCopy = meetingSchedulerData.canEditMeetingLink,
                passwordText = meetingSchedulerData.passwordText,
                isPasswordRequired = meetingSchedulerData.showPassword,
                description = description,
                canEditDescription = meetingSchedulerData.canEditDescription,
                showScheduleAssistant = meetingSchedulerData.showScheduleAssistant,
                showAddRoom = meetingSchedulerData.showAddRoom,
                contentPadding = innerPadding
            )
        }
        // A blank or empty toolBarText is treated as still loading, and a 32dp spinner is shown
        // inside a 90dp-high box.
        if (isEmptyOrBlank(meetingSchedulerData.toolBarText)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp)
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // Display an indeterminate progress bar with default settings
                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    modifier = Modifier.size(32.dp)
                )
            }
        }

        // display error dialog
        errorAlert?.let { errorAlertData ->
            if (isAlertDialogEnabled.value) {
                // The pair is read as (text, title), so first is the message body and second is
                // the title.
                WebexAlertDialog.showOkOnlyInfoAlert(
                    isEnabled = isAlertDialogEnabled.value,
                    text = errorAlertData.first,
                    title = errorAlertData.second,
                    confirmButtonText = stringResource(R.string.LS_Ok),
                    onConfirm = {
                        isAlertDialogEnabled.value = false
                    }
                )
            }
        }
    }

    /**
     * Telemetry is sent before anything else, and a non-blank rRuleDescription reports a recurring
     * meeting instead of a single one. The result is whatever meetingSchedulerVM.scheduleMeeting()
     * returns.
     */
    internal fun scheduleMeeting(selectedInvitees: List<MeetingInvitee>): Boolean {
        if (isNotEmptyOrBlank(meetingSchedulerData.rRuleDescription)) {
            MeetingsTelemetry.sendInAppRecurrenceMeetingScheduledEvent()
        } else {
            MeetingsTelemetry.sendInAppScheduledEvent()
        }

        onScheduleTappedForSuggestedTelemetry()

        // Every makeCohost call finishes before scheduleMeeting is invoked, so cohost flags must
        // be applied in this loop first. Invitees without isCohost are only logged.
        selectedInvitees.forEach {
            TeamsLogger.debug("InAppMeetingInvitees", "invitee isCohost: ${it.isCohost} showCoHost: ${it.showCohostButton}")
            if (it.isCohost) {
                meetingSchedulerVM.makeCohost(it)
            }
        }

        return meetingSchedulerVM.scheduleMeeting()
    }

}
