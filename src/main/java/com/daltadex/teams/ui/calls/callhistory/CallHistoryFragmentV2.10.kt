package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallHistoryItemDirection
import com.daltadex.scf.commonhead.models.CallHistoryItemDisposition
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.scf.commonhead.models.CallRecordingItemDirection
import com.daltadex.scf.commonhead.models.SpamIndicatorType
import com.daltadex.scf.commonhead.models.VerificationStatus
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID

abstract class CallHistoryFragmentV2 : BrickletBaseFragment() {

    /**
     * Ids of the items selected for multi-delete, shared by call history and recording rows. It is
     * snapshot state, so composables that read it recompose when an id is added or removed.
     */
    private val itemSelectedList: SnapshotStateList<UUID> = mutableStateListOf()


    @Composable
    fun AudioCallButton(
        modifier: Modifier = Modifier,
        callAction: () -> Unit,
        contentDescription: String,
        enabled: Boolean,
    ) {

        // The 40dp box is the click and ripple area, and it keeps the 20dp icon centred inside it.
        Box(
            modifier = modifier
                .size(40.dp)
                .clickable(
                    interactionSource = rememberInteractionSource(),
                    indication = rememberRipple(),
                    role = Role.Button,
                    onClick = { callAction() },
                )
                .testTag("item_call_button"), contentAlignment = Alignment.TopStart
        ) {
            Icon(
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.Center),
                painter = painterResource(id = R.drawable.ic_handset_regular),
                contentDescription = contentDescription,
                tint = if (enabled) {
                    WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                } else {
                    WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryDisabled
                },
            )
        }

    }

    @Composable
    fun ItemAvatar(
        liveAvatar: LiveData<Avatar>,
        contactId: UUID,
        isDisabled: Boolean,
        testTag: String,
    ) {
        // With a null handler the avatar gets no click action, both for disabled rows and for ids
        // that fail isValidUuid.
        val showContactCard = if (isDisabled || !isValidUuid(contactId)) {
            null
        } else {
            // Keyed on the fragment and contactId, so recomposition reuses the same lambda until
            // either of them changes.
            remember(this, contactId) { { showContactCardListener(contactId) } }
        }
        AvatarImage(
            liveAvatar,
            Modifier
                .size(dimensionResource(id = com.daltadex.teams.appshared.R.dimen.list_avatar_size))
                .testTag(testTag),
            onAvatarClicked = showContactCard,
            isEnabled = !isDisabled,
        )
    }

    private fun getCallItemSecondLineContentDescription(
        callHistoryItem: CallHistoryItem,
        phoneNumberContentDescription: String,
        dateTime: String,
    ): String {
        // Only incoming calls that were taken get the "incoming" word. Missed and Declined are
        // announced on the first line instead, and all other calls get an empty slot.
        val direction =
            if (callHistoryItem.callDirection == CallHistoryItemDirection.Incoming
                && callHistoryItem.callDisposition != CallHistoryItemDisposition.Missed
                && callHistoryItem.callDisposition != CallHistoryItemDisposition.Declined
            ) {
                getString(com.daltadex.teams.R.string.call_recents_incoming_call_accessibility)
            } else {
                ""
            }

        return getString(
            com.daltadex.teams.R.string.call_recents_second_line_accessibility,
            direction,
            getPhoneNumberAccessibilityString(phoneNumberContentDescription),
            dateTime
        )
    }

    private fun getCallItemSecondLineContentDescription(
        callRecording: CallRecordingItem,
        phoneNumberContentDescription: String,
        dateTime: String,
    ): String {
        // Recordings have no disposition, so every incoming recording gets the "incoming" word.
        val direction =
            if (callRecording.callDirection == CallRecordingItemDirection.Incoming) {
                getString(com.daltadex.teams.R.string.call_recents_incoming_call_accessibility)
            } else {
                ""
            }

        return getString(
            com.daltadex.teams.R.string.call_recents_second_line_accessibility,
            direction,
            getPhoneNumberAccessibilityString(phoneNumberContentDescription),
            dateTime
        )
    }

    private fun getFirstLineContentDescription(callHistoryItem: CallHistoryItem): String {
        // This when is an expression with no else branch. A new disposition will not compile until
        // it is listed here.
        val callType = when (callHistoryItem.callDisposition) {
            CallHistoryItemDisposition.Missed ->
                getString(com.daltadex.teams.R.string.call_recents_missed_call_accessibility)
            CallHistoryItemDisposition.Declined ->
                getString(com.daltadex.teams.R.string.call_recents_declined_call_accessibility)
            CallHistoryItemDisposition.AdminHandledBossCall,
            CallHistoryItemDisposition.Answered,
            CallHistoryItemDisposition.AnsweredElsewhere,
            CallHistoryItemDisposition.Canceled,
            CallHistoryItemDisposition.Initiated,
            CallHistoryItemDisposition.Unknown -> ""
        }
        // A count is spoken only for grouped rows. For example, three entries in callDetailsList
        // give the count string with 3, and a single call gives an empty slot.
        val numberOfCalls = if (callHistoryItem.callDetailsList.size > 1) {
            getString(
                com.daltadex.teams.R.string.call_recents_number_of_calls_accessibility,
                callHistoryItem.callDetailsList.size
            )
        } else {
            ""
        }
        return getString(
            com.daltadex.teams.R.string.call_recents_first_line_accessibility,
            getPhoneNumberAccessibilityString(callHistoryItem.primaryTextLabel.text),
            numberOfCalls, callType
        )
    }

    /**
     * Recordings reuse the history template, with empty count and call-type slots.
     */
    private fun getFirstLineContentDescription(callRecording: CallRecordingItem): String {
        return getString(
            com.daltadex.teams.R.string.call_recents_first_line_accessibility,
            getPhoneNumberAccessibilityString(callRecording.primaryTextLabel.text),
            "", ""
        )
    }

    private fun getPhoneNumberAccessibilityString(phoneNumber: String): String {
        // Phone numbers get a space after every character, e.g. "123" becomes "1 2 3 ".
        if (Strings.isPhoneNumber(phoneNumber)) {
            val buffer = StringBuilder()
            for (c in phoneNumber) {
                buffer.append(c).append(" ")
            }
            return buffer.toString()
        }
        // Text that is not a phone number, such as a contact name, is read unchanged.
        return phoneNumber
    }

    /**
     * A badge is shown only when it is enabled and not hidden. VerifiedCaller and Unknown types
     * never show one.
     */
    private fun shouldShowVerificationStatus(verificationStatus: VerificationStatus): Boolean {
        return verificationStatus.isEnabled &&
            !verificationStatus.isHidden &&
            verificationStatus.type != SpamIndicatorType.VerifiedCaller &&
            verificationStatus.type != SpamIndicatorType.Unknown
    }

    private fun showLongClickAction(callHistoryItem: CallHistoryItem) {
        TeamsLogger.debug("CallHistory", "long press on call history item")
        // The single item is wrapped in a list because removeCallHistoryItems takes a list of ids.
        val deleteActionCallback: () -> Unit = {
            callingHubCallHistoryViewModel.removeCallHistoryItems(mutableListOf(callHistoryItem.id))
        }

        // The pressed item is added to the selection before action mode starts, so selection mode
        // opens with that row already selected.
        val selectMoreActionCallback: () -> Unit = {
            itemSelectedList.add(callHistoryItem.id)
            requireActivity().startActionMode(DeleteCallHistoryCallback())
        }

        showLongClickActionBottomSheet(deleteActionCallback, selectMoreActionCallback)
    }

    private fun showLongClickAction(callRecording: CallRecordingItem) {
        TeamsLogger.debug("CallHistory", "long press on call recording item")
        val deleteActionCallback: () -> Unit = {
            callingHubCallHistoryViewModel.removeCallRecordingItem(callRecording.id)
        }

        val selectMoreActionCallback: () -> Unit = {
            itemSelectedList.add(callRecording.id)
            requireActivity().startActionMode(DeleteCallHistoryCallback())
        }

        showLongClickActionBottomSheet(deleteActionCallback, selectMoreActionCallback)
    }

}
