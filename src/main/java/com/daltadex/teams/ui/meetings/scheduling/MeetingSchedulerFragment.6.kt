package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentResultListener
import com.daltadex.scf.commonhead.models.MeetingClassificationInfo
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.TimezoneItem
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.FragmentDialogUtils
import java.util.UUID

class MeetingSchedulerFragment :
    BaseFragment(),
    FragmentResultListener {
    @Preview
    @Composable
    private fun PreviewMeetingSchedulerContent() {
        val fakeTimeZone =
            TimezoneItem().apply {
                jodaId = "America/Hawaii"
                zoneCode = "-1000"
                displayName = "(UTC-10:00) Hawaii"
            }

        val invitees =
            mutableListOf<MeetingInvitee>().apply {
                // Six invitees with distinct random contact IDs give the preview a list long
                // enough to show several entries.
                repeat(6) { index ->
                    add(
                        MeetingInvitee().apply {
                            contactId = UUID.randomUUID()
                            displayName = "Invitee $index"
                        },
                    )
                }
            }

        val rooms =
            mutableListOf<MeetingInvitee>().apply {
                add(
                    MeetingInvitee().apply {
                        contactId = UUID.randomUUID()
                        // Marked as a meeting room so it belongs in selectRooms rather than
                        // invitees.
                        isMeetingRoom = true
                        displayName = "Room"
                    },
                )
            }

        WebexTeamsTheme(ThemeType.DARK) {
            // The three trailing booleans are passed by position, which Kotlin accepts only
            // because they sit in their declared positions. Reordering MeetingSchedulerContent's
            // parameters would silently change what they mean.
            MeetingSchedulerContent(
                subjectValue = TextFieldValue("Fake Subject"),
                timeZone = fakeTimeZone.displayName,
                startDateTime = Pair("Tues, Jan 18", "8:00 AM"),
                endDateTime = Pair("Tues, Jan 18", "8:30 AM"),
                invitees = invitees,
                selectRooms = rooms,
                classificationInfos = MeetingClassificationInfo(),
                numRoomCodes = 4,
                numMaxRooms = 2,
                meetingRoomName = "Personal Meeting Room",
                meetingUrl = "https://sampleuser@meetings.example",
                isMeetingPasswordEnabled = true,
                password = "12345",
                fetchingLegalText = true,
                agenda = TextFieldValue(""),
                true,
                true,
                true,
            )
        }
    }

    companion object {
        private enum class DateTimeType {
            START,
            END,
        }

        /**
         * Creates and returns a new/empty instance of MeetingSchedulerFragment
         * @param schedulerArgs - optional parameters to pre-configure the scheduler.
         */
        fun newDialogInstance(
            dialogSize: FragmentDialogUtils.DialogSize,
            schedulerArgs: Bundle? = null,
        ) = MeetingSchedulerFragment().apply {
            // Copies schedulerArgs into a new Bundle so that adding dialogSize never changes the
            // caller's Bundle. A "dialogSize" key already in schedulerArgs is overwritten.
            arguments =
                if (schedulerArgs != null) { Bundle(schedulerArgs) } else { Bundle() }.apply {
                    // Stores the enum constant's name, so renaming a DialogSize constant breaks
                    // reading back arguments saved under the old name.
                    putString("dialogSize", dialogSize.name)
                }
        }
    }
}
