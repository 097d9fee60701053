/*
 * Shows an alert when adding meeting time failed, with a message that counts down to the meeting's
 * end. show packs the result, the call id and the absolute end time into the fragment arguments,
 * and onCreateDialog reads them back, builds the dialog and runs the countdown on the content
 * view. The OK button calls the call view model's endMeetingOnOneParticipant with endMeeting =
 * false, and the cancel button only dismisses.
 */
package com.daltadex.teams.ui.calls.incall.autoendmeeting

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.daltadex.scf.commonhead.models.MeetingTimeAddedResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.ui.calls.EndMeetingOnOneParticipantResult
import com.daltadex.teams.ui.calls.incall.TimerTextView
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.util.getCallManager
import java.util.concurrent.TimeUnit

class AddMeetingTimeFailedDialogFragment : TeamsDialogFragment() {

    /**
     * Set in onCreateDialog before any button or timer callback reads it; a missing argument
     * becomes an empty string.
     */
    private lateinit var callId: String
    private lateinit var meetingTimeAddedResult: MeetingTimeAddedResult

    companion object {
        const val TAG = "AddMeetingTimeFailedDialogFragment"

        private const val CALL_ID = "callId"
        private const val MEETING_TIME_ADDED_RESULT = "meetingTimeAddedResult"
        private const val END_MEETING_TIME = "endMeetingTime"

        fun show(
            fragmentManager: FragmentManager,
            endMeetingOnOneParticipantResult: EndMeetingOnOneParticipantResult
        ) {
            val addMeetingTimeFailedDialogFragment = AddMeetingTimeFailedDialogFragment()
            addMeetingTimeFailedDialogFragment.arguments = Bundle().apply {
                putParcelable(
                    MEETING_TIME_ADDED_RESULT, endMeetingOnOneParticipantResult.result
                )
                putString(CALL_ID, endMeetingOnOneParticipantResult.callId)
                // Stores the end as an absolute time in epoch milliseconds, not as a remaining
                // duration, so a dialog that is recreated from these arguments works out what is
                // left from the current clock.
                putLong(END_MEETING_TIME, endMeetingOnOneParticipantResult.endMeetingTime)
            }
            addMeetingTimeFailedDialogFragment.show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        callId = arguments?.getString(CALL_ID) ?: ""
        val callViewModel = getCallManager().getCallViewModel(callId)

        // Uses the class-typed getParcelable when hasAndroid13() is true, and otherwise the
        // deprecated untyped call with a safe cast; a missing or mismatched entry falls back to a
        // default MeetingTimeAddedResult.
        meetingTimeAddedResult = arguments?.run {
            if (hasAndroid13()) {
                getParcelable(
                    MEETING_TIME_ADDED_RESULT,
                    MeetingTimeAddedResult::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(MEETING_TIME_ADDED_RESULT) as? MeetingTimeAddedResult
            }
        } ?: MeetingTimeAddedResult()
        // Remaining milliseconds until the stored end. With no stored time this is 0 minus now,
        // which is negative, so the first timer callback dismisses the dialog. Example: an end 90
        // 000 ms ahead gives 90 000, which reaches 0 after 90 callbacks.
        var endMeetingTime = (arguments?.getLong(END_MEETING_TIME) ?: 0) -
            System.currentTimeMillis()

        val titleTimerTextView = layoutInflater.inflate(
            R.layout.dialog_title_timerview,
            null
        ) as TimerTextView
        val contentTimerTextView = layoutInflater.inflate(
            R.layout.dialog_content_timerview,
            null
        ) as TimerTextView

        val dialogBuilder = WebexAlertDialog.Builder(requireContext())
        dialogBuilder.setCustomTitle(titleTimerTextView)
        // The title is set once here, and the timer never updates it; only the content view
        // changes.
        titleTimerTextView.text = meetingTimeAddedResult.errorMessage.title
        dialogBuilder.setView(contentTimerTextView)
        dialogBuilder.setPositiveButton(
            meetingTimeAddedResult.errorMessage.okButtonLabel
        ) { _: DialogInterface, _: Int ->
            callViewModel.endMeetingOnOneParticipant(callId, endMeeting = false)
        }
        dialogBuilder.setNegativeButton(
            meetingTimeAddedResult.errorMessage.cancelButtonLabel
        ) { _: DialogInterface, _: Int -> dismiss() }

        val dialog = dialogBuilder.create()
        // Counts the remaining time down and closes the dialog once it is used up
        contentTimerTextView.start {
            // Checked before any text is written, so a zero or negative remainder is never shown
            // as a countdown value.
            if (endMeetingTime <= 0) {
                dialog.dismiss()
                return@start
            }
            // Replaces {{0}}, matching case, with the DateUtils.formatDuration form for the
            // visible text.
            contentTimerTextView.text =
                meetingTimeAddedResult.errorMessage.message.replace(
                    "{{0}}", DateUtils.formatDuration(endMeetingTime), false
                )
            // The wide form goes into contentDescription, which accessibility services read in
            // place of the short visible text.
            contentTimerTextView.contentDescription =
                meetingTimeAddedResult.errorMessage.message.replace(
                    "{{0}}", DateUtils.formatMillisecondsToWide(endMeetingTime), false
                )
            // Each callback subtracts exactly 1000 ms, whatever real time has passed since the
            // last one.
            endMeetingTime -= TimeUnit.SECONDS.toMillis(1)
        }
        // Outside touches do not close the dialog; this setting has no effect on the back key.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
