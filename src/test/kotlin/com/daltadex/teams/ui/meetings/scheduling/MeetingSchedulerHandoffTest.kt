/*
 * Checks two sides of the meeting scheduler. The navigation action from a meeting's details must
 * carry its arguments into the scheduler's argument bundle unchanged. The scheduler data's string
 * form, which is what reaches logs, must leave out the password text and show invitees only as a
 * count.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.meetings.details.MeetingDetailsFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** Editing a meeting from its details opens the scheduler on that meeting. */
@RunWith(RobolectricTestRunner::class)
class MeetingSchedulerHandoffTest {

    @Test
    fun editFromDetailsOpensTheSchedulerOnThatMeeting() {
        val meetingId = UUID.randomUUID()
        // The random meeting id and the fixed event id go into the generated action. They are read
        // back through the scheduler's own args class, so both ends must agree on argument names
        // and types.
        val action = MeetingDetailsFragmentDirections.actionToMeetingSchedulerFragment(meetingId, "event-7")

        val args = MeetingSchedulerFragmentArgs.fromBundle(action.arguments)

        assertEquals(meetingId, args.meetingId)
        assertEquals("event-7", args.eventId)
        // isRecurring is never passed to the action, so the args are expected to fall back to
        // false.
        assertFalse(args.isRecurring)
    }

    @Test
    fun schedulerStateInLogsLeavesOutThePasswordAndInviteeDetails() {
        val data = MeetingSchedulerData(passwordText = "s3cret", invitees = listOf(MeetingInvitee(), MeetingInvitee()))

        val logged = data.toString()

        assertFalse(logged.contains("s3cret"))
        // Two empty invitees are expected to appear only as their count, in brackets, as the last
        // field of the string.
        assertTrue(logged.endsWith(",invitees=[2]"))
    }
}
