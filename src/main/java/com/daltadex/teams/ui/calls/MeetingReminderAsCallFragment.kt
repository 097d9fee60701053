/*
 * Shows a meeting reminder as an incoming-call screen, titled from the arguments, with decline and
 * join buttons and a 15-second auto-close timer that starts when the view is built. Either button
 * cancels the timer, dismisses the notification whose id comes in MEETING_NOTIFICATION_ID, and
 * finishes the hosting activity. Declining also records the meeting as ignored. Joining launches
 * WebexLauncherActivity with all the arguments plus join extras, and shows a connecting state
 * first.
 */
package com.daltadex.teams.ui.calls

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.databinding.FragmentOneToOneQuickCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationManager
import com.daltadex.teams.notifications.PushNotificationUtils
import com.daltadex.teams.wrapper.R
import com.daltadex.teams.appshared.notifications.MeetingNotificationActionUtility
import com.daltadex.teams.appshared.notifications.MeetingNotificationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MeetingReminderAsCallFragment : Fragment() {

    /**
     * Assigned in onCreateView. updateConnectingState relies on it being set, since that method
     * runs only from a button click on the built view.
     */
    private lateinit var binding: FragmentOneToOneQuickCallBinding
    private val deferredActions: DeferredActions by inject()
    /**
     * The pending auto-close job. It is cancelled on either button press and in onDestroyView, so
     * a screen the user already answered does not call finish again after the delay.
     */
    private var timerJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOneToOneQuickCallBinding.inflate(inflater, container, false)
        TeamsLogger.debug("Calling", "Meeting reminder as call start fragment")
        // Falls back to a localized placeholder when the arguments carry no title.
        val callTitle = arguments?.getString("callTitle")
            ?: getString(R.string.LS_UnknownCallTitle)
        binding.incomingCallDialogTitle.text = callTitle

        binding.callControl.declineCallButton.setOnClickListener {
            declineCall()
        }

        binding.callControl.answerCallWithVideoButton.setOnClickListener {
            answerCall()
        }
        startTimer()
        return binding.root
    }

    override fun onDestroyView() {
        timerJob?.cancel()
        timerJob = null
        super.onDestroyView()
    }

    // Closes the reminder screen if the user doesn't respond within 15 seconds.
    private fun startTimer() {
        // Cancels any earlier job first, so calling this again still leaves only one timer
        // running.
        timerJob?.cancel()
        timerJob = CoroutineScope(Dispatchers.IO).launch {
            delay(15000L)
            activity?.finish()
        }
    }

    private fun declineCall() {
        TeamsLogger.debug("Calling", "Ignore meeting")
        timerJob?.cancel()
        removeMeetingReminderNotification(requireContext())
        activity?.finish()
    }

    private fun removeMeetingReminderNotification(context: Context) {
        // A missing id defaults to empty rather than null, so the log line and the enqueued
        // persistence still receive strings.
        val callId = arguments?.getString("callId") ?: ""
        val meetingId = arguments?.getString("meetingId") ?: ""
        val eventId = arguments?.getString("eventId") ?: ""
        val meetingEndTime = arguments?.getLong("meetingEndTime", 0L)
        // requireArguments throws if the fragment has no arguments at all, while a bundle without
        // the key yields 0, which is then passed to dismiss.
        val notificationId = requireArguments().getInt("MEETING_NOTIFICATION_ID", 0)
        PushNotificationManager.dismissNotificationForNotificationId(context, notificationId)
        TeamsLogger.debug(
            "Notifications",
            "Dismissed meeting notification for scfMeetingId: $meetingId, eventId:$eventId, callId: $callId, meetingEndTime: $meetingEndTime, meetingIdNotificationId: $notificationId"
        )
        // Persistence goes through deferredActions under SETTINGS_STORE_INITIALIZED instead of
        // running inline, and meetingId and eventId are captured now, before the activity
        // finishes.
        deferredActions.enqueue(Trigger.SETTINGS_STORE_INITIALIZED) {
            MeetingNotificationActionUtility.persistIgnoredMeetingNotification(
                meetingId, eventId
            )
        }
    }

    private fun answerCall() {
        TeamsLogger.debug("Calling", "Join meeting")
        timerJob?.cancel()
        val notificationId = requireArguments().getInt("MEETING_NOTIFICATION_ID", 0)
        PushNotificationManager.dismissNotificationForNotificationId(requireContext(), notificationId)
        // Joining is not persisted as ignored, but the reminder-as-call flag is still cleared so
        // later reminders can show as calls again.
        if (notificationId == MeetingNotificationController.idOfReminderAsIncomingCallNotification()) {
            MeetingNotificationController.clearReminderAsIncomingCallBeingDisplayedFlag()
        }
        // The fragment's own arguments go into the intent, so the launcher receives the same ids
        // and notification id used here.
        startActivity(createJoinIntent(requireContext(), requireArguments()))
        // Hides the answer controls and shows the connecting indicator before the activity is
        // finished.
        updateConnectingState()
        activity?.finish()
    }

    private fun createJoinIntent(context: Context, bundle: Bundle): Intent {
        val intent = Intent(context, WebexLauncherActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        // Copies every argument first, so the explicit extras that follow overwrite any argument
        // with the same key.
        intent.putExtras(bundle)
        intent.putExtra(
            "CoreNotificationType",
            CoreNotificationType.Calling.toString()
        )
        intent.putExtra(
            "NotificationDestinationFragment",
            PushNotificationUtils.NotificationDestination.INCOMING_MEETING_DIALOG_FRAGMENT
        )
        intent.putExtra("callOrigin", "toast")
        intent.putExtra("launched_via_join", true)
        intent.putExtra("TTI_TELEMETRY_LAUNCH_SUB_REASON", "MeetingNotificationJoin")
        intent.putExtra("autoJoinMeeting", true)
        return intent
    }

    private fun updateConnectingState() {
        binding.callControl.incomingCallControlBar.visibility = View.GONE
        binding.callConnecting.visibility = View.VISIBLE
        binding.connectingIndicator.connectingText.text = getString(R.string.LS_Connecting)
    }
}
