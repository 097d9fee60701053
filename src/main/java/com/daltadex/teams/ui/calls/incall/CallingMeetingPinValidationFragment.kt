/*
 * Shows a PIN entry screen for a meeting call and hands the typed PIN to
 * CallingMeetingPinValidationViewModel, either from the submit button or from the keyboard's Done
 * action. It reads callId and isHost from its navigation arguments, and from them it fetches the
 * matching CallingViewModel from CallManager. It observes three streams: the prompt text, the
 * validation result (its errorText is shown as a toast) and the call info, whose display state
 * decides when to pop back to the calling list. While the call still waits for a PIN, back or
 * toolbar navigation ends the call. The typed PIN is kept in the arguments bundle across
 * recreation.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.toEditable
import com.daltadex.teams.databinding.FragmentMeetingPinValidationBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.util.UIUtils
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallingMeetingPinValidationFragment : BaseFragment() {
    private val callingMeetingPinValidationViewModel: CallingMeetingPinValidationViewModel by viewModel()

    private lateinit var callId: String
    /**
     * Lazy on callId, which subscribeUi assigns from onCreateView; touching this earlier throws
     * because callId is lateinit. Once resolved, the same view model is reused.
     */
    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }
    private var isHost: Boolean = false
    private lateinit var binding: FragmentMeetingPinValidationBinding
    private var paint: Paint? = null
    /**
     * Set only by the call info observer. It drives the end-call choice on back and the reset in
     * onDestroyView.
     */
    private var lastCallDisplayState: CallDisplayState = CallDisplayState.None
    private val callManager: CallManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeetingPinValidationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        subscribeUi()
        val view = binding.root
        injectToolbar(inflater, view)
        // Ends a waiting call first, then pops; if the nav stack has nothing to pop, it falls back
        // to the activity's own back handling.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            endCallIfNonJoinState()
            if (!findNavController().popBackStack()) callActivityOnBackPressed()
        }
        // Returns the wrapper produced by injectToolbar, not binding.root.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        paint = Paint()
        paint?.textSize = binding.inputField.textSize

        // Restores text that onSaveInstanceState wrote into the arguments; with no saved value the
        // default "" leaves the field empty.
        arguments?.let { bundle ->
            binding.inputField.text =
                bundle.getString(PIN_ENTERED, "").toEditable()
        }
        binding.inputField.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        UIUtils.showSoftKeyboard(requireContext(), binding.inputField)
    }

    override fun onStart() {
        super.onStart()
        // Portrait is locked only between onStart and onStop, where onStop puts back an
        // unspecified orientation.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onPause() {
        super.onPause()
        UIUtils.hideSoftKeyboard(requireContext(), binding.inputField)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes into the fragment's arguments rather than outState, because onViewCreated reads
        // the PIN back from the arguments.
        val args = arguments
        if (args != null) {
            val text: String = binding.inputField.text?.toString() ?: ""
            args.putString(PIN_ENTERED, text)
        }
    }

    override fun onDestroyView() {
        // Leaving while still waiting for a PIN or as host of an unclaimed meeting resets that
        // display state on the call view model.
        if (lastCallDisplayState == CallDisplayState.HostForUnclaimedMeeting ||
            lastCallDisplayState == CallDisplayState.WaitingForMeetingPin
        ) {
            callingViewModel.resetUnClaimedHostDisplayState()
        }
        super.onDestroyView()
    }

    /**
     * Created enabled, so it takes every back press while the view exists.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            endCallIfNonJoinState()
            findNavController().popBackStack()
        }
    }

    private fun endCallIfNonJoinState() {
        if (isWaitingDisplayState()) {
            TeamsLogger.info("Calling", "$TAG OnBackPressed, callingViewModel.endCall().")
            callingViewModel.endCall(EndCallButtonOptions.EndCall)
        }
    }

    private fun isWaitingDisplayState(): Boolean {
        return lastCallDisplayState == CallDisplayState.HostForUnclaimedMeeting ||
                lastCallDisplayState == CallDisplayState.WaitingForMeetingPin
    }

    private fun subscribeUi() {
        // Must run before callingViewModel is first used, since its lazy initializer needs callId.
        callId = CallingMeetingPinValidationFragmentArgs.fromBundle(requireArguments()).callId
        isHost = CallingMeetingPinValidationFragmentArgs.fromBundle(requireArguments()).isHost
        callingMeetingPinValidationViewModel.setCallId(callId, isHost)
        val meetingPinValidationInfo =
            callingMeetingPinValidationViewModel.meetingPinValidationInfo
        meetingPinValidationInfo.observe(viewLifecycleOwner, { mMeetingPinValidationInfo ->
            mMeetingPinValidationInfo?.let {
                TeamsLogger.info(
                    TAG,
                    "getMeetingPinValidationInfo pinQueryText = " + it.pinQueryText
                )
                binding.enterPin.text = it.pinQueryText.toEditable()
            }
        })
        // observe pin validation
        val meetingPinInfo = callingMeetingPinValidationViewModel.meetingPinInfo
        meetingPinInfo.observe(viewLifecycleOwner, { mMeetingPinInfo ->
            mMeetingPinInfo?.let {
                TeamsLogger.info(
                    TAG,
                    "getMeetingPinValidationInfo isPinValid = " + it.isPinValid +
                            ", errorText = " + it.errorText + "."
                )
                Toaster.showLong(activity, it.errorText)
            }
        })
        // observe call info
        val callInfo = callingViewModel.getCallInfo()
        callInfo.observe(viewLifecycleOwner, { mCallInfo ->
            mCallInfo?.let {
                TeamsLogger.info(
                    TAG,
                    "getCallInfo() ${it.displayState}, isHost = $isHost"
                )

                // Reacts only when the state changes, so repeated emissions of the same state are
                // ignored. Example: WaitingForMeetingPin becoming WaitingInLobby pops back to
                // callingListFragment and keeps that destination on the stack (inclusive is
                // false).
                if (lastCallDisplayState != it.displayState) {
                    when (it.displayState) {
                        CallDisplayState.Default,
                        CallDisplayState.PairedDevice,
                        CallDisplayState.MovingDevice,
                        CallDisplayState.WaitingForOthers,
                        CallDisplayState.WaitingInLobby -> {
                            findNavController().popBackStack(R.id.callingListFragment, false)
                        }
                        // These are the states this screen is opened for, so receiving them here
                        // is only logged. lastCallDisplayState still records them.
                        CallDisplayState.WaitingForMeetingPin,
                        CallDisplayState.HostForUnclaimedMeeting -> TeamsLogger.warn(
                            TAG,
                            "should not get this state, getCallInfo() ${it.displayState}"
                        )
                        else -> {/* No operation. */ }
                    }
                    lastCallDisplayState = it.displayState
                }
            }
        })
        binding.deleteDigit.setOnClickListener {
            val enterText = binding.inputField.text.toString()
            // Removes the last character and moves the cursor to the end, so "1234" becomes "123"
            // with the cursor at 3. An empty field is left unchanged.
            if(enterText.length>0){
                val newText = enterText.substring(0,enterText.length-1)
                binding.inputField.setText(newText)
                binding.inputField.setSelection(newText.length)// set cursor to end
            }
        }
        binding.collectPin.setOnClickListener {
            callingMeetingPinValidationViewModel.enterMeetingPin(binding.inputField.text.toString())
        }
        // Only IME_ACTION_DONE submits and returns true to consume the event. Other actions return
        // false so the default handling still runs.
        binding.inputField.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                callingMeetingPinValidationViewModel.enterMeetingPin(binding.inputField.text.toString())
                true
            } else {
                false
            }
        }
    }

    companion object {
        const val TAG = "CallingMeetingPinValidationFragment"
        private const val PIN_ENTERED = "PIN_ENTERED"
    }

}
