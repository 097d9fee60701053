/*
 * Renders a meeting's about page as a lazy column that shows either one webinar summary item or
 * one item per participant group, with an OK-only info dialog on top. A MutableState flag passed
 * in from outside links the two parts: the info button on a group sets it to true, and the
 * dialog's OK button sets it back to false. The dialog's content is fetched from a provider on
 * every composition, so a true flag shows nothing until that provider returns a usable alert.
 */
package com.daltadex.teams.ui.meetingrecap.screens.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupType
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog

internal class AboutOverviewScreenContent(
    private val meetingDetails: MeetingDetails,
    private val getMeetingDetailsContactAvatar: ((MeetingDetailsContact) -> LiveData<Avatar>)?,
    private val participants: List<ParticipantListGroup>,
    private val getAvatar: (ParticipantListItem) -> LiveData<Avatar>,
    private val showInfoDialog: MutableState<Boolean>,
    private val getInfoDialogDetails: (() -> MessageAlert?)?
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The list-building lambda is remembered with the list inputs as keys, so it is rebuilt
        // only when one of them changes; getInfoDialogDetails is not a key because it is read
        // outside the lambda.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = remember<LazyListScope.() -> Unit>(meetingDetails, getMeetingDetailsContactAvatar, participants, getAvatar, showInfoDialog) {
                {
                    // The webinar layout needs the contact-avatar function, so when it is null the
                    // group list is shown even if usePanelistsAndAttendeesLayout is true.
                    if (meetingDetails.usePanelistsAndAttendeesLayout && getMeetingDetailsContactAvatar != null) {
                        item {
                            WebinarParticipantsSummary(
                                meetingDetails = meetingDetails,
                                getMeetingDetailsContactAvatar = getMeetingDetailsContactAvatar
                            )
                        }
                    } else {
                        // When the info message is hidden, no group gets an info button.
                        val needShowInfoIcon = !meetingDetails.participantsInfoMessage.isHidden
                        // The { null } key makes InlinedItemsKey return null for every index, so
                        // all groups share one content type.
                        items(
                            count = participants.size,
                            contentType = InlinedItemsKey({ null }, participants),
                        ) { index ->
                            val item = participants[index]
                            // For example, a visible info message and an Attendees group give a
                            // button, while any other group type gives none.
                            val isAttendee = needShowInfoIcon && item.groupType == ParticipantListGroupType.Attendees
                            ParticipantList(
                                participantGroup = item,
                                getAvatar = getAvatar,
                                showInfoButton = isAttendee,
                                onInfoClick = remember(showInfoDialog) {
                                    {
                                        showInfoDialog.value = true
                                    }
                                }
                            )
                        }
                    }
                }
            }
        )
        // The dialog is shown only when the alert has both a title and a message
        val messageAlert = getInfoDialogDetails?.invoke().takeIf {
            // A null provider or a null result both yield null here, as does an alert with an
            // empty title.
            it != null && it.title.isNotEmpty() && it.message.isNotEmpty()
        }
        // If the flag is true but no valid alert exists, nothing is shown and the flag is not
        // reset here.
        if (showInfoDialog.value && messageAlert != null) {
            WebexAlertDialog.showOkOnlyInfoAlert(
                onOkButtonClick = remember(showInfoDialog) {
                    {
                        // Clearing the shared flag hides the dialog and lets a later info click
                        // show it again.
                        showInfoDialog.value = false
                    }
                },
                title = messageAlert.title,
                message = messageAlert.message,
                okButtonLabel = messageAlert.okButtonLabel
            )
        }
    }
}
