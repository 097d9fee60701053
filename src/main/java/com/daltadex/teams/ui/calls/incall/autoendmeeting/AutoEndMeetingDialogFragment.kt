/*
 * Warns that the meeting will end automatically and counts the time down in the dialog title. show
 * packs the end-meeting message, the call id and the absolute end time into the arguments, and
 * onCreateDialog reads them back and starts the countdown on the title view. The End button calls
 * endMeetingOnOneParticipant with endMeeting = true, and Continue calls it with endMeeting =
 * false. On a real destroy, not a configuration change, onDestroy asks the call manager to reset
 * the end-meeting state for the call.
 */
package com.daltadex.teams.ui.calls.incall.autoendmeeting

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.daltadex.scf.commonhead.models.EndMeetingMessage
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.ui.calls.EndMeetingOnOneParticipant
import com.daltadex.teams.ui.calls.incall.TimerTextView
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.util.getCallManager
import java.util.concurrent.TimeUnit

class AutoEndMeetingDialogFragment : TeamsDialogFragment() {

    private lateinit var endMeetingMessage: EndMeetingMessage
    /**
     * Filled in onCreateDialog and later read by onDestroy, so the reset there targets the same
     * call the buttons acted on.
     */
    private lateinit var callId: String

    companion object {
        const val TAG = "AutoEndMeetingDialogFragment"

        private const val CALL_ID = "callId"
        private const val END_MEETING_MESSAGE = "endMeetingMessage"
        private const val END_MEETING_TIME = "endMeetingTime"

        fun show(
            fragmentManager: FragmentManager,
            endMeetingOnOneParticipant: EndMeetingOnOneParticipant
        ) {
            val autoEndMeetingDialogFragment = AutoEndMeetingDialogFragment()
            autoEndMeetingDialogFragment.arguments = Bundle().apply {
                putParcelable(
                    END_MEETING_MESSAGE, endMeetingOnOneParticipant.message
                )
                putString(CALL_ID, endMeetingOnOneParticipant.callId)
                // An absolute end time, so rebuilding the dialog after a rotation recomputes the
                // remaining time instead of restarting it.
                putLong(END_MEETING_TIME, endMeetingOnOneParticipant.endMeetingTime)
            }
            autoEndMeetingDialogFragment.show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        callId = arguments?.getString(CALL_ID) ?: ""
        val callViewModel = getCallManager().getCallViewModel(callId)

        // Typed read when hasAndroid13() is true, untyped read with a safe cast otherwise; a
        // missing or wrong-typed entry yields a default EndMeetingMessage.
        endMeetingMessage = arguments?.run {
            if (hasAndroid13()) {
                getParcelable(
                    END_MEETING_MESSAGE,
                    EndMeetingMessage::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(END_MEETING_MESSAGE) as? EndMeetingMessage
            }
        } ?: EndMeetingMessage()
        // Milliseconds left. A missing end time gives 0 minus now, a negative value that closes
        // the dialog on the first tick. Example: 45 000 ms left is shown for 45 callbacks before
        // it closes.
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
        dialogBuilder.setView(contentTimerTextView)
        // The description is static; here the title, not the content, carries the countdown.
        contentTimerTextView.text = endMeetingMessage.descriptionText
        dialogBuilder.setPositiveButton(
            endMeetingMessage.endButtonTitle
        ) { _: DialogInterface, _: Int ->
            callViewModel.endMeetingOnOneParticipant(callId, endMeeting = true)
        }
        dialogBuilder.setNegativeButton(
            endMeetingMessage.continueButtonTitle
        ) { _: DialogInterface, _: Int ->
            callViewModel.endMeetingOnOneParticipant(callId, endMeeting = false)
        }

        val dialog = dialogBuilder.create()
        // Counts the remaining time down and closes the dialog once it is used up
        titleTimerTextView.start {
            // Tested before drawing, so once the time is used up the dialog closes without showing
            // a zero or negative duration.
            if (endMeetingTime <= 0) {
                dialog.dismiss()
                return@start
            }
            // {{0}} in countDownText becomes the formatDuration text on screen and the
            // formatMillisecondsToWide text in contentDescription for screen readers.
            titleTimerTextView.text =
                endMeetingMessage.countDownText.replace(
                    "{{0}}", DateUtils.formatDuration(endMeetingTime), false
                )
            titleTimerTextView.contentDescription =
                endMeetingMessage.countDownText.replace(
                    "{{0}}", DateUtils.formatMillisecondsToWide(endMeetingTime), false
                )
            // Fixed one-second step per callback, not measured from the clock.
            endMeetingTime -= TimeUnit.SECONDS.toMillis(1)
        }
        // Touches outside the dialog do not dismiss it; the user chooses End or Continue, or the
        // countdown closes it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null activity also fails this check, so the reset runs only when an activity exists
        // and is not being recreated for a configuration change, which keeps the state alive
        // across rotation.
        if (activity?.isChangingConfigurations == false) {
            getCallManager().resetEndMeetingOnOneParticipantIfNeeded(callId)
        }
    }
}
