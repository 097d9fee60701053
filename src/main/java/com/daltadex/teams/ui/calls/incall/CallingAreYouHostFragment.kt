/*
 * Asks whether the user is the host or a guest of an unclaimed meeting, and reacts to the call's
 * display state. subscribeUi reads callId from the arguments and then observes call info. When the
 * display state changes, it pops back to the calling list for calling or waiting states, or opens
 * the meeting PIN screen. The chosen role goes to the view model and is kept in isHost, which is
 * passed on to the PIN screen. Back press and toolbar navigation end the call unless the last seen
 * state is a join state.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentAreYouHostBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject

/**
 * Asks the user whether they are the host or a guest of an unclaimed meeting.
 */
class CallingAreYouHostFragment : BaseFragment() {

    private lateinit var binding: FragmentAreYouHostBinding

    private val callManager: CallManager by inject()
    private lateinit var callId: String
    private var isHost = false
    /**
     * Resolved on first access through callId, so touching it before subscribeUi sets callId
     * throws for the uninitialized lateinit.
     */
    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }

    /**
     * Starts at None, so the first other state the observer sees counts as a change.
     */
    private var lastCallDisplayState: CallDisplayState = CallDisplayState.None

    /**
     * Enabled from the start; registering it with viewLifecycleOwner removes it when the view is
     * destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            endCallIfNonJoinState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAreYouHostBinding.inflate(inflater, container, false)
        subscribeUi()
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.setNavigationOnClickListener {
            endCallIfNonJoinState()

            // popBackStack returns false when nothing was popped; the activity then handles the
            // back action.
            if (!findNavController().popBackStack())
                callActivityOnBackPressed()
        }
        return viewWithTeamsToolbar
    }

    /**
     * Relies on callingViewModel, so onCreateView must have run subscribeUi first.
     */
    override fun onDestroyView() {
        // Reset the display Type on leave
        if (lastCallDisplayState == CallDisplayState.HostForUnclaimedMeeting)
            callingViewModel.resetUnClaimedHostDisplayState()
        super.onDestroyView()
    }

    private fun endCallIfNonJoinState() {
        if (!isJoinDisplayState()) {
            TeamsLogger.info("Calling", "CallingAreYouHostFragment OnBackPressed, callingViewModel.endCall().")
            callingViewModel.endCall(EndCallButtonOptions.EndCall)
        }
    }

    /**
     * Only these four states count as joined. Any other state, WaitingInLobby and None included,
     * lets back navigation end the call.
     */
    private fun isJoinDisplayState() = when (lastCallDisplayState) {
        // Calling views
        CallDisplayState.Default,
        CallDisplayState.PairedDevice,
        CallDisplayState.MovingDevice,
        CallDisplayState.WaitingForOthers,
        -> {
            true
        }
        else -> false
    }

    private fun subscribeUi() {
        callId = CallingAreYouHostFragmentArgs.fromBundle(requireArguments()).callId

        // Start observing the data
        callingViewModel.getCallInfo().observe(viewLifecycleOwner) { callInfo ->
            callInfo?.let {
                TeamsLogger.info(TAG, "getCallInfo() ${it.displayState}")

                // Repeated emissions of the same state are ignored, so navigation happens only
                // once per change.
                if (lastCallDisplayState != it.displayState) {
                    when (it.displayState) {
                        // Calling views
                        CallDisplayState.Default,
                        CallDisplayState.PairedDevice,
                        CallDisplayState.MovingDevice,
                        CallDisplayState.WaitingForOthers,
                        CallDisplayState.WaitingInLobby,
                        -> {
                            findNavController().popBackStack(R.id.callingListFragment, false)
                        }

                        // Passes the role chosen so far; isHost stays false if neither button was
                        // pressed.
                        CallDisplayState.WaitingForMeetingPin -> {
                            goToMeetingPinView(callId)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                    lastCallDisplayState = it.displayState
                }
            }
        }

        binding.iamguest.setOnClickListener {
            areYouHost(false)
        }
        binding.iamhost.setOnClickListener {
            areYouHost(true)
        }
    }

    /**
     * Stored before the view model is told, so the value is already set when a PIN state triggers
     * goToMeetingPinView.
     */
    private fun areYouHost(isHost: Boolean) {
        this.isHost = isHost
        callingViewModel.setUnclaimedMeetingUserTheHostNative(isHost)
    }

    private fun goToMeetingPinView(callId: String) {
        val directions = CallingAreYouHostFragmentDirections
            .actionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment(callId, isHost)
        findNavController().navigateOrCatch(context, directions)
    }

    companion object {
        const val TAG = "CallingAreYouHostFragment"
    }
}
