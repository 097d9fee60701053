/*
 * Shows an incoming one-to-one call screen whose title comes from fragment arguments. Decline and
 * answer both pass a bundle from QuickCallNotificationManager to
 * handleAppLaunchByQuickCallNotification. Decline then finishes the host activity, while answer
 * switches the view to a connecting state. The activity also closes when the notification-inactive
 * LiveData turns true. A fast-load launch applies a choice already made from the notification.
 */
package com.daltadex.teams.ui.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.daltadex.teams.databinding.FragmentOneToOneQuickCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.QuickCallNotificationManager
import com.daltadex.teams.telemetry.CallTelemetryUtils
import com.daltadex.teams.wrapper.R

class OneToOneQuickCallFragment : Fragment() {
    companion object {
        private val LOGTAG = "Calling"
    }

    private lateinit var binding: FragmentOneToOneQuickCallBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOneToOneQuickCallBinding.inflate(inflater, container, false)

        // Falls back to the localized unknown title when the argument is missing.
        val callTitle = arguments?.getString("callTitle")
            ?: getString(R.string.LS_UnknownCallTitle)

        binding.incomingCallDialogTitle.text = callTitle

        binding.callControl.declineCallButton.setOnClickListener {
            declineCall()
        }

        binding.callControl.answerCallWithVideoButton.setOnClickListener {
            answerCall()
        }
        // Tied to viewLifecycleOwner, so the observer stops with the view. Only a true value
        // closes the activity.
        QuickCallNotificationManager.quickCallNotificationInactiveLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    TeamsLogger.debug(LOGTAG, "dismiss quick call notification")
                    activity?.finish()
                }
            }
        )
        val isFastLoad = arguments?.getBoolean("fastLoadToInCall", false) ?: false
        if (isFastLoad) {
            // The choice was already sent from the notification, so "Answer" only shows the
            // connecting state, with no second bundle or telemetry. Missing or other values leave
            // the screen as is.
            val prechoice = arguments?.getString("quickCallNotifPreChoice", "")
            when (prechoice) {
                "Answer" -> {
                    TeamsLogger.debug(LOGTAG, "answer quick call with fast load")
                    updateConnectingState()
                }
                "Decline" -> {
                    TeamsLogger.debug(LOGTAG, "decline quick call with fast load")
                    activity?.finish()
                }
                else -> {
                    // do nothing
                }
            }
        }
        return binding.root
    }

    private fun declineCall() {
        TeamsLogger.debug(LOGTAG, "decline quick call")
        val bundle = QuickCallNotificationManager.createBundleForDeclineQuickCallNotifIntent()
        QuickCallNotificationManager.handleAppLaunchByQuickCallNotification(requireContext(), bundle)
        activity?.finish()
    }

    private fun answerCall() {
        TeamsLogger.debug(LOGTAG, "answer quick call")
        // Records the acceptance time with this screen's label before the answer is handed on.
        CallTelemetryUtils.setAcceptedIncomingCallTime("One2OneScreenQuickNotification")
        val bundle = QuickCallNotificationManager.createBundleForAnswerQuickCallNotifIntent()
        QuickCallNotificationManager.handleAppLaunchByQuickCallNotification(requireContext(), bundle)
        updateConnectingState()
    }

    private fun updateConnectingState() {
        // Hides the call controls, so answer and decline can't be tapped again while connecting.
        binding.callControl.incomingCallControlBar.visibility = View.GONE
        binding.callConnecting.visibility = View.VISIBLE
        binding.connectingIndicator.connectingText.text = getString(R.string.LS_Connecting)
    }
}
