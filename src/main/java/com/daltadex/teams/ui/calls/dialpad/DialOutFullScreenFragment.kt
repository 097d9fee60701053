/*
 * Runs a full-screen dialpad that turns typed or keyed input into a call, a meeting join, a
 * cross-launch into another app, a native phone dial or a voicemail call. Display state comes from
 * DialpadViewModel's LiveData and from CallBackViewModel. Each dial is resolved by the view model
 * into a JoinCallInfo, whose type and error type pick the next step through makeCall,
 * joinCallByTeams and handleE911CallAction. Several dialogs re-enter dialCall with bypass flags,
 * so the second pass skips the question the user just answered. An emergency handoff to the native
 * dialer sets launchedE911, which onStart reads on return to offer a VoIP retry; the last dialed
 * text and input mode are saved after each non-empty dial and restored when a call button is
 * pressed on an empty field.
 */
package com.daltadex.teams.ui.calls.dialpad

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceType
import com.daltadex.scf.commonhead.models.CallBackNumber
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallIntent
import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.scf.commonhead.models.EmergencyDialingSequence
import com.daltadex.scf.commonhead.models.JoinCallErrorType
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.containsLetters
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentDialOutFullScreenBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ringtone.RingerManager
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.CallLaunchHelper
import com.daltadex.teams.ui.base.showPhoneUnavailableDialogOptionalNativeDialing
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.callback.CallBackViewModel
import com.daltadex.teams.ui.calls.CallPullUtils
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.callhistory.CallingHubCallHistoryViewModel
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.views.TintableImageButton
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.KeyHaptic
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.VoicemailUtils
import com.daltadex.teams.util.clearAccessibilityAction
import com.daltadex.teams.util.getSoftInputMode
import com.daltadex.teams.util.setAccessibilityAction
import com.daltadex.teams.util.setSoftInputModeToAllowWindowResize
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the dialpad screen. Taps on its twelve digit keys arrive through View.OnClickListener, and
 * line picks from the multi-line voicemail sheet arrive through onLineSelected.
 */
class DialOutFullScreenFragment :
    BaseFragment(),
    MultiLineVoiceMailBottomSheetClickListener,
    View.OnClickListener {
    /**
     * When true, a voicemail call is waiting on call permissions. handlePermissionResult runs
     * callVoicemail once every permission in the request is granted, then resets the flag so a
     * later grant does not repeat the call.
     */
    var requestCallVoicemail = false
    /**
     * Window soft-input mode read in onCreateView before updateInputTypeUI changes it, and written
     * back in onDestroyView, so the host window gets back the mode it had before this screen
     * opened.
     */
    private var prevSoftInputMode = 0

    /**
     * Answers whether emergency dialing is available; the CS_FIRST branch and the default branch
     * of handleE911CallAction check it before choosing the native dialer. onCreateView assigns a
     * new registered instance, and onDestroyView unregisters whichever instance is held then.
     */
    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState? = null
    private lateinit var binding: FragmentDialOutFullScreenBinding
    /**
     * Holds INPUT_TYPE_KEYPAD or INPUT_TYPE_KEYBOARD. It starts in keypad mode, flips in
     * onToggleKeypadClick and is set from Settings in restoreLastInput; updateInputTypeUI and
     * updateToolbar read it to choose what to show.
     */
    private var inputType = INPUT_TYPE_KEYPAD

    /**
     * Copy of the main layout's constraints, taken in onViewCreated. The second dialpad observer
     * edits this copy and reapplies it to move the caller-id view, so the copy has to exist before
     * that observer first fires.
     */
    private lateinit var constraintSet: ConstraintSet
    /**
     * Built in onCreateView once the call history view model, activity and permission helper are
     * at hand; only the toolbar's pull-call button uses it.
     */
    private lateinit var callPullUtils: CallPullUtils

    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    val dialpadViewModel: DialpadViewModel by viewModel()
    private val callBackViewModel: CallBackViewModel by viewModel()
    private val callingHubCallHistoryViewModel: CallingHubCallHistoryViewModel by activityViewModel()

    private val coreFramework: CoreFramework by inject()
    private val ringerManager: RingerManager by inject()
    /**
     * Lazy, so the helper is built with this fragment on first use, which is the initialize call
     * in onCreateView; teardown in onDestroyView is the matching call.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }

    private val settings: Settings by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Whether outgoing calls start from this phone or from a room system. Each dialpad update sets
     * it from isRoomSystem, and the more-options sheet sets it on a pick; the sheet also reads it
     * to mark its selected radio button. It is null until one of these runs.
     */
    private var selectedCallSource: CallSource? = null
    private val networkConnection: NetworkConnection by inject()

    /**
     * Toolbar view looked up in updateToolbar and kept here so the first dialpad observer can show
     * or hide it on later updates.
     */
    private var voiceMailButton: ComposeView? = null
    /**
     * Compose state for the unread voicemail indicator; the first dialpad observer writes it on
     * every update.
     */
    val showVoicemailButtonBadge = mutableStateOf(false)

    /**
     * Added to the activity's back dispatcher in onViewCreated and removed in onDestroyView. While
     * it is enabled, a system back press on this screen pops the navigation back stack instead of
     * reaching the activity.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialOutFullScreenBinding.inflate(inflater, container, false)

        // Read here, before updateInputTypeUI below sets ADJUST_PAN or the resize mode, so
        // onDestroyView can put back the mode the window had before.
        prevSoftInputMode = activity?.window.getSoftInputMode()
        binding.inputField.requestFocus()

        // The view model gets the device's phone capability before any observer or getDialpadData
        // call below reads dialpad data from it.
        dialpadViewModel.initialize(OSUtils.hasCallCapability())

        // First of three observers on dialpadLiveData. This one drives the voicemail button and
        // its badge, the audio and video buttons and the call source. Voicemail stays hidden for
        // users with call capability only, even when the data asks to show it.
        dialpadViewModel.dialpadLiveData.observe(viewLifecycleOwner) { dialpadViewData ->
            voiceMailButton?.visibility = if (dialpadViewData.showCallVoicemail && !mobileSettingsViewModel.hasCallCapabilityOnly) View.VISIBLE else View.GONE
            showVoicemailButtonBadge.value = dialpadViewData.showUnreadVoicemailIndicator
            binding.call.visibility = if (dialpadViewData.showJoinWithAudio) View.VISIBLE else View.GONE
            binding.videoCall.visibility = if (!dialpadViewData.showJoinWithVideo) View.GONE else View.VISIBLE
            selectedCallSource = if (dialpadViewData.isRoomSystem) CallSource.ROOM_SYSTEM else CallSource.PHONE
        }

        updateInputTypeUI()
        initializeUI()
        // Requests the video-call permission set each time the view is created and any part of it
        // is missing; the answer comes back through handlePermissionResult.
        checkCallPermissions()

        // A fresh listener is created and registered on every view creation, replacing any
        // listener passed in earlier through setEmergencyDialingServiceStateListener.
        emergencyDialingServiceStateListener = EmergencyDialingServiceState().also {
            it.registerEmergencyListener(requireContext())
        }

        joinMeetingHelper.initialize()
        callPullUtils = CallPullUtils(
            callingHubCallHistoryViewModel,
            requireActivity(),
            requireContext(),
            permissionsHelperV2,
            this
        )

        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // updateToolbar finds its views through viewWithTeamsToolbar, so it runs here, after
        // onCreateView has returned the view built by injectToolbar.
        updateToolbar()

        // Create ConstraintSet
        val set = ConstraintSet()
        // The clone records the constraints as inflated; later edits go to this copy, and applyTo
        // pushes them onto binding.main.
        set.clone(binding.main)
        constraintSet = set
    }

    override fun onStart() {
        super.onStart()
        // Compact devices are locked to portrait while this screen is started; onStop releases the
        // lock.
        if (!OSUtils.isMediumOrExpandedDevice(requireContext())) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // launchedE911 is set by navigateToNativeDialer after an emergency call is handed to the
        // phone dialer. On return the user is offered a VoIP emergency call instead. Dismissing
        // the dialog in any way clears the flag, so the offer appears once per return.
        if (dialpadViewModel.launchedE911) {
            TeamsLogger.debug(TAG, "Navigate back to dialpad, show VoIP options dialog")
            WebexAlertDialog.Builder(requireContext())
                .setMessage(R.string.emergency_911_call_placed_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.emergency_911_call_via_voip) { _, _ ->
                    TeamsLogger.info(TAG, "making emergency call via VoIP")
                    if (networkConnection.isConnected()) {
                        // Places a video call with bypassE911 set, the same redial that
                        // joinCallByTeams uses for E911 results. dialCall reads the number again
                        // from the input field, which still holds it.
                        dialCall(isAudioOnlyCall = false, bypassE911 = true)
                    } else {
                        presentNetworkUnavailableError()
                    }
                }
                .setOnDismissListener { dialpadViewModel.launchedE911 = false }
                .create()
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Button enablement depends on the view model's data as well as the typed text, so it is
        // refreshed each time the screen returns.
        updateCallingButtons()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard on pause so it does not stay on screen over whatever comes next.
        UIUtils.hideSoftKeyboard(requireContext(), binding.inputField)
    }

    override fun onStop() {
        super.onStop()
        // Releases the portrait lock that onStart may have set.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Reverses the setup from onCreateView and onViewCreated: the saved soft-input mode goes back
     * on the window, the emergency listener is unregistered, the back callback is removed and the
     * join-meeting helper is torn down.
     */
    override fun onDestroyView() {
        activity?.window?.setSoftInputMode(prevSoftInputMode)
        emergencyDialingServiceStateListener?.unregisterEmergencyListener()
        super.onDestroyView()
        onBackPressedCallback.remove()
        joinMeetingHelper.teardown()
    }

    /**
     * The toolbar has no up arrow or navigation icon. Its child layout holds the close,
     * dialing-mode, input-toggle, pull-call and voicemail views that updateToolbar wires.
     */
    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_dialpad)
            .withNavigateUp(false)
            .withShowNavigationIcon(false)
            .build()
    }

    /**
     * Runs from onViewCreated and again on each keypad toggle. So every run sets visibility for
     * both input modes and replaces the click listeners and the voicemail Compose content.
     */
    private fun updateToolbar() {
        viewWithTeamsToolbar.findViewById<TintableImageButton>(R.id.close_button).setOnClickListener {
            // popBackStack returns false when there is nothing to pop, for example when this
            // screen is the start destination; the activity's own back handling then closes it.
            if (!findNavController().popBackStack()) {
                callActivityOnBackPressed()
            }
        }

        viewWithTeamsToolbar.findViewById<TextView>(R.id.dialing_mode_label).text = dialpadViewModel.getDialpadData().dialingModeLabel
        viewWithTeamsToolbar.findViewById<TextView>(R.id.dialing_mode_text).text = getString(com.daltadex.teams.appshared.R.string.LS_DialerDialingModeText)

        viewWithTeamsToolbar.findViewById<TintableImageButton>(R.id.dialpad_button).apply {
            // Each toggle button shows the mode the user can switch to. In keyboard mode the
            // dialpad button is visible; in keypad mode the keyboard button is visible. Both call
            // the same toggle.
            visibility = if (inputType == INPUT_TYPE_KEYBOARD) View.VISIBLE else View.GONE
            setOnClickListener {
                onToggleKeypadClick()
            }
        }
        viewWithTeamsToolbar.findViewById<TintableImageButton>(R.id.keyboard_button).apply {
            visibility = if (inputType == INPUT_TYPE_KEYPAD) View.VISIBLE else View.GONE
            setOnClickListener {
                onToggleKeypadClick()
            }
        }

        viewWithTeamsToolbar.findViewById<TintableImageButton>(R.id.pull_call_button).apply {
            // Shown only when the dialpad data reports showCallPull. A tap sends a telemetry
            // event, then starts the pull through callPullUtils.
            visibility = if (dialpadViewModel.getDialpadData().showCallPull) View.VISIBLE else View.GONE
            setOnClickListener {
                GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Pull Call")
                callPullUtils.startCallPull()
            }
        }

        voiceMailButton = viewWithTeamsToolbar.findViewById(R.id.voicemail_button)
        // Voicemail is hidden for call-capability-only users here. The dialpad observer later sets
        // visibility by the same rule.
        voiceMailButton?.visibility = if (dialpadViewModel.getDialpadData().showCallVoicemail && !mobileSettingsViewModel.hasCallCapabilityOnly) View.VISIBLE else View.GONE
        voiceMailButton?.setContent {
            WebexTeamsTheme(getToolkitThemeType()) {
                VoicemailToolbarContent(this@DialOutFullScreenFragment)
            }
        }

        // The label text set above is rewritten or hidden here, depending on
        // isPreferredDialingModeEnabled.
        updateDialingModeLabel()
    }

    /**
     * Keypad mode shows the digit grid and delete key, keeps the soft keyboard from opening on
     * focus and sets the window to pan. Keyboard mode hides both, lets the field open the soft
     * keyboard and allows the window to resize. Both modes end by refreshing the call buttons.
     */
    private fun updateInputTypeUI() {
        if (inputType == INPUT_TYPE_KEYPAD) {
            binding.dialpadContainer.visibility = View.VISIBLE
            binding.deleteDigit.visibility = View.VISIBLE
            // With showSoftInputOnFocus off, the field still keeps its cursor and selection for
            // the digit keys to insert at, but focusing it does not raise the soft keyboard.
            binding.inputField.showSoftInputOnFocus = false
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            UIUtils.hideSoftKeyboard(requireContext(), binding.inputField)
        } else {
            binding.dialpadContainer.visibility = View.GONE
            binding.deleteDigit.visibility = View.GONE
            binding.inputField.showSoftInputOnFocus = true
            activity?.window?.setSoftInputModeToAllowWindowResize()
            UIUtils.showSoftKeyboard(requireContext(), binding.inputField)
        }
        updateCallingButtons()
    }

    /**
     * Replaces the emergency listener. onCreateView assigns its own instance, so a listener set
     * before the view is created is overwritten.
     */
    fun setEmergencyDialingServiceStateListener(emergencyDialingServiceStateListener: IEmergencyDialingServiceState) {
        this.emergencyDialingServiceStateListener = emergencyDialingServiceStateListener
    }

    /**
     * Wires the delete key, the text watcher, the three call buttons, a second dialpad observer
     * for the caller-id area, the number prefilled from arguments, the digit keys and the device
     * option text.
     */
    private fun initializeUI() {
        binding.deleteDigit.setOnClickListener {
            val start = binding.inputField.selectionStart
            val end = binding.inputField.selectionEnd
            // A plain cursor past the first character deletes one character before it: in
            // "5551234" with the cursor at 3, the third "5" goes. Otherwise the selected range is
            // removed; a cursor at 0 gives delete(0, 0), which changes nothing.
            if (start == end && start > 0) {
                binding.inputField.text?.delete(start - 1, start)
            } else {
                binding.inputField.text?.delete(start, end)
            }
            with(KeyHaptic) { dialPadVibration() }
        }

        binding.deleteDigit.setOnLongClickListener {
            // Clears the whole field. setText fires the text watcher below, which refreshes the
            // buttons. Returning true stops a click from also firing.
            binding.inputField.setText("")
            true
        }

        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Video button visibility is recomputed for the current text. The first dialpad
                // observer also sets it from its own data, so whichever ran last decides.
                binding.videoCall.visibility = if (dialpadViewModel.getDialpadData(getInputTextString()).showJoinWithVideo) View.VISIBLE else View.GONE
                updateCallingButtons()
            }
        })

        // The call button dials audio only; the video button below dials the same text with video.
        binding.call.setOnClickListener {
            dialCall(isAudioOnlyCall = true)
        }
        binding.videoCall.setOnClickListener {
            dialCall(isAudioOnlyCall = false)
        }
        binding.moreOptions.setOnClickListener {
            showMoreOptions()
        }
        // This observer is bound to the view lifecycle. LiveData only dispatches
        // once the owner is started, which is after onViewCreated has set constraintSet, so the
        // lateinit is ready when the observer runs.
        dialpadViewModel.dialpadLiveData.observe(viewLifecycleOwner) { viewData ->
            val isMobileMultilineSelectionEnabled = viewData.isMobileMultilineSelectionEnabled
            val isCallerIdSelectionEnabled = viewData.isCallerIdSelectionEnabled
            val isOutgoingCallerModeEnabled = viewData.isOutgoingCallerModeEnabled

            // Each setup helper makes the caller-id ComposeView visible and replaces its content;
            // at most one of them runs per update.
            fun setupMultilineMenu() {
                binding.callerid.visibility = View.VISIBLE
                binding.callerid
                    .setContent {
                        MultiLineMenuContent(this@DialOutFullScreenFragment, viewData).Content()
                    }
            }

            fun setupCallerIdShortcut() {
                val callerIdData = CallerIdData()
                // Shortcut strings come from a fresh getDialpadData call, not from the viewData
                // passed to this observer.
                callerIdData.callerIdShortcutTitle = dialpadViewModel.getDialpadData().callerIdShortcutTitle
                callerIdData.callerIdShortcutSubtitle = dialpadViewModel.getDialpadData().callerIdShortcutSubtitle
                callerIdData.callerIdShortcutAccessibilityString = dialpadViewModel.getDialpadData().callerIdShortcutAccessibilityString
                callerIdData.a11yLabelChangeCallerId = dialpadViewModel.getDialpadData().callerIdShortcutA11yLabelChangeCallerId
                binding.callerid.visibility = View.VISIBLE
                binding.callerid
                    .setContent {
                        CallingModeContent(this@DialOutFullScreenFragment, callerIdData).Content()
                    }
            }
            fun setupPreferredDialingMode() {
                binding.callerid.visibility = View.VISIBLE
                binding.callerid
                    .setContent {
                        PreferredDialingModeContent(this@DialOutFullScreenFragment).Content()
                    }
            }

            when {
                // Branches are tried in order on the three flags. With all three true, the fourth
                // branch matches and the caller-id shortcut is shown. With outgoing mode and
                // multiline set, preferred dialing mode is shown. When no flag is set, nothing
                // runs and the caller-id view keeps its earlier state.
                isOutgoingCallerModeEnabled && !isCallerIdSelectionEnabled && !isMobileMultilineSelectionEnabled -> {
                    setupPreferredDialingMode()
                }

                isCallerIdSelectionEnabled && !isOutgoingCallerModeEnabled && !isMobileMultilineSelectionEnabled -> {
                    setupCallerIdShortcut()
                }

                isMobileMultilineSelectionEnabled && !isOutgoingCallerModeEnabled && !isCallerIdSelectionEnabled -> {
                    setupMultilineMenu()
                }

                isOutgoingCallerModeEnabled && isCallerIdSelectionEnabled -> {
                    setupCallerIdShortcut()
                }

                isOutgoingCallerModeEnabled && isMobileMultilineSelectionEnabled && !isCallerIdSelectionEnabled -> {
                    setupPreferredDialingMode()
                }

                isMobileMultilineSelectionEnabled && isCallerIdSelectionEnabled && !isOutgoingCallerModeEnabled -> {
                    setupMultilineMenu()
                }
            }
            // Single-line mode puts the caller-id view below the dial buttons with a 40dp top
            // margin, stretched across the parent and tied to its bottom, and hides more-options.
            // clear runs first so earlier constraints on the view do not pile up over repeated
            // updates.
            if (viewData.isShowSingleLineCallNumberEnabled) {
                val callerIdId = binding.callerid.id
                constraintSet.clear(callerIdId)
                constraintSet.connect(callerIdId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(callerIdId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.connect(callerIdId, ConstraintSet.TOP, binding.dialButtonsContainer.id, ConstraintSet.BOTTOM, UIUtils.dpToPx(binding.root.resources, 40f))
                constraintSet.connect(callerIdId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constraintSet.applyTo(binding.main)
                binding.moreOptions.visibility = View.GONE
            }

            // The "call as" text uses the selected call-back number's label and falls back to
            // viewData.myNumber when none is selected. When the text is non-empty, the caller-id
            // view is hidden, even if a branch above just showed it, because this step runs after
            // the when.
            val callBackNumber: CallBackNumber = callBackViewModel.getCallBackInfo().selectedCallBackNumber
            val myNumberOrLabel = if (callBackNumber.number.isNotEmpty()) {
                callBackViewModel.getCallBackUsingNumberLabel(callBackNumber.number, callBackNumber.name)
            } else {
                viewData.myNumber!!
            }
            if (myNumberOrLabel.isNotEmpty()) {
                binding.callAs.text = myNumberOrLabel
                binding.callerid.visibility = View.GONE
            }
        }

        // A number passed in the navigation arguments prefills the field. The watcher is already
        // attached, so setText also refreshes the buttons for it.
        arguments?.let {
            val fragmentArgs = DialOutFullScreenFragmentArgs.fromBundle(it)
            fragmentArgs.numberToCall?.let { numberToCall ->
                binding.inputField.setText(numberToCall, TextView.BufferType.EDITABLE)
            }
        }

        setupKeypadDigits()

        // Set once now, then refreshed whenever either the dialpad data or the call-back info
        // changes.
        updateDeviceOption()
        dialpadViewModel.dialpadLiveData.observe(viewLifecycleOwner) {
            updateDeviceOption()
        }
        callBackViewModel.getCallBackInfoLiveData().observe(viewLifecycleOwner) {
            updateDeviceOption()
        }
    }

    /**
     * Shows the selected call-back number's text. When getText gives an empty string, it falls
     * back to the current device's display name.
     */
    private fun updateDeviceOption() {
        val callBackNumber: CallBackNumber = callBackViewModel.getCallBackInfo().selectedCallBackNumber
        binding.deviceOptionTextView.text =
            callBackViewModel.getText(callBackNumber)
                .ifEmpty { dialpadViewModel.getDialpadData().deviceDisplayName }
    }

    /**
     * Label and explanatory text are shown or hidden together, following
     * isPreferredDialingModeEnabled; the label text is taken from the dialpad data again each
     * time.
     */
    private fun updateDialingModeLabel() {
        val dialingModeLabel = viewWithTeamsToolbar.findViewById<TextView>(R.id.dialing_mode_label)
        val dialingModeText = viewWithTeamsToolbar.findViewById<TextView>(R.id.dialing_mode_text)
        if (dialpadViewModel.getDialpadData().isPreferredDialingModeEnabled) {
            dialingModeLabel.visibility = View.VISIBLE
            dialingModeLabel.text = dialpadViewModel.getDialpadData().dialingModeLabel
            dialingModeText.visibility = View.VISIBLE
        } else {
            dialingModeLabel.visibility = View.GONE
            dialingModeText.visibility = View.GONE
        }
    }

    /**
     * Only audio and video call requests are handled here, and only when every permission in the
     * request was granted. Any other request code is evaluated and ignored.
     */
    internal fun handlePermissionResult(requestCode: PermissionRequest) {
        // once the permissions are granted, continue a pending voicemail call
        when (requestCode) {
            PermissionRequest.AUDIO_CALL, PermissionRequest.VIDEO_CALL -> {
                if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                    TeamsLogger.info(TAG_PERMISSION, "all call permissions granted")
                    if (requestCallVoicemail) {
                        callVoicemail()
                        requestCallVoicemail = false
                    }
                }
            }

            else ->
                // noop
                requestCode
        }
    }

    /**
     * Places a voicemail call. lineId keeps its default of -1 unless a line was picked in the
     * multi-line sheet through onLineSelected. The paired-device check and the registered-service
     * error both end the method early, before the result type is examined.
     */
    fun callVoicemail(
        bypassNativeDialing: Boolean = false,
        lineId: Int = -1
    ) {
        // When the paired device cannot call voicemail, the positive button switches to the local
        // device and retries with the same bypassNativeDialing and lineId.
        if (!dialpadViewModel.canPairedDeviceCallVoicemail()) {
            // The alert's positive button moves calling to the local device, then retries with the
            // same bypassNativeDialing and lineId.
            showPairedDeviceCannotCallAlert {
                    _, _ ->
                selectLocalDeviceForCallVoicemail()
                callVoicemail(bypassNativeDialing, lineId)
            }
            return
        }

        val joinCall = dialpadViewModel.callVoicemail(bypassNativeDialing, lineId)

        // This error is checked before the call type, so its dialog wins over any navigation the
        // type would cause.
        if (joinCall.joinCallErrorType == JoinCallErrorType.PhoneServiceRegisteredError) {
            TeamsLogger.debug(TAG, "Show phone service registered error dialog.")
            showPhoneUnavailableDialogOptionalNativeDialing(joinCall.errorTitle, joinCall.errorMessage)
            return
        }

        when (joinCall.type) {
            JoinCallType.NativeDialingAsk -> {
                // Show dialog for the owner to choose whether to perform native dialing call or app-to-app call.
                TeamsLogger.debug(TAG_NATIVE_CALL, "Show native dialing ask dialog.")
                DialogHelper.showNativeDialingAskAlert(requireActivity(), dialpadViewModel.getInviteForVoicemail()) { shouldTryWebex ->
                    if (shouldTryWebex) {
                        TeamsLogger.debug(TAG_NATIVE_CALL, "User choose to use Webex.")
                        // The Webex choice retries with bypassNativeDialing set; on this path
                        // lineId goes back to its default of -1.
                        callVoicemail(true)
                    } else {
                        TeamsLogger.debug(TAG_NATIVE_CALL, "User choose native dialing option.")
                        dialpadViewModel.sendNativaDialerTelemetry(true, CallIntent.Voicemail)
                    }
                }
            }

            JoinCallType.NativeDialing -> {
                TeamsLogger.debug(TAG_NATIVE_CALL, "Perform call over native phone dialer.")
                // Opens the phone dialer with the voicemail invite from the view model instead of
                // the typed text; this also clears launchedE911.
                navigateToNativeDialerWithoutVoIPSuggestion(dialpadViewModel.getInviteForVoicemail())
                dialpadViewModel.sendNativaDialerTelemetry(true, CallIntent.Voicemail)
            }

            else -> {
                // Any other type is routed by its navigate target. CallView starts the in-call
                // screen without popping this one, unlike navigateToInCallUI. Alert shows the
                // existing-call dialog. CallInterstitial and the remaining targets are only
                // logged.
                when (joinCall.dialpadNavigateTarget) {
                    CallButtonExport.CallView -> {
                        InCallActivity.start(requireContext(), joinCall.callId)
                    }
                    CallButtonExport.CallInterstitial -> {
                        TeamsLogger.debug(TAG, "do not return callInterstitial in call Voicemail.")
                    }
                    CallButtonExport.Alert -> {
                        VoicemailUtils.showExistingCallDialog(requireContext())
                    }
                    else -> {
                        TeamsLogger.debug(TAG, "the CallButtonExport is : " + joinCall.dialpadNavigateTarget)
                    }
                }
            }
        }
    }

    /**
     * Single entry for the call buttons and all redials. The bypass flags default to false;
     * retries set one of them so the view model skips the step already answered.
     */
    private fun dialCall(
        isAudioOnlyCall: Boolean,
        bypassE911: Boolean = false,
        useMyComputerOrPhone: Boolean = false,
        bypassPhoneDialerOption: Boolean = false,
    ) {
        val textInput = getInputTextString()
        // An empty field restores instead of dialing. If "5551234" was the last dial, the first
        // press fills the field and the saved input mode, and a second press dials it.
        if (textInput.isNotEmpty()) {
            // check whether the dialed text is a meeting link
            val params = RequestJoinMeetingParams(value = textInput, callOrigin = "dialpad")
            // A meeting link is tried first. A Webex cross-launch is tried only when the feature
            // is on and the text is a supported URL. Anything else becomes a call.
            val joinMeetingResult = joinMeetingHelper.handleJoinMeeting(params)
            if (joinMeetingResult.handled()) {
                TeamsLogger.debug(
                    TAG_CALLING,
                    "handleJoinMeeting, value: $textInput, origin: dialpad"
                )
            } else if (coreFramework.isWebExCrossLaunchEnabled() && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForUrl(textInput)) {
                TeamsLogger.debug(TAG_CALLING, "do cross launch to join WebexMeeting from call history detail.")
                navigateWebexMeetingApp(textInput)
            } else {
                makeCall(
                    isAudioOnlyCall,
                    textInput,
                    bypassE911,
                    useMyComputerOrPhone,
                    bypassPhoneDialerOption
                )
            }
            // Saved after all three branches, including meeting joins and cross-launches, so an
            // empty-field press can restore a link as well as a number.
            saveLastDialNumberState()
        } else {
            restoreLastInput()
        }
    }

    /**
     * Asks the view model to resolve the text, then acts on the result type. Types without a
     * branch are only logged.
     */
    private fun makeCall(
        isAudioOnlyCall: Boolean,
        dialedText: String,
        bypassE911: Boolean,
        useMyComputerOrPhone: Boolean,
        bypassPhoneDialerOption: Boolean
    ) {
        val joinCallInfo =
            dialpadViewModel.callWithInput(
                isAudioOnlyCall,
                dialedText,
                bypassE911,
                useMyComputerOrPhone,
                bypassPhoneDialerOption
            )

        TeamsLogger.debug(TAG, "joinCallInfo.type:" + joinCallInfo.type)

        when (joinCallInfo.type) {
            JoinCallType.ExternalApp -> {
                // The other app is launched only when isCrossLaunchSupported agrees. Otherwise the
                // result is handled by navigate like any other call.
                if (isCrossLaunchSupported(dialedText, joinCallInfo.externalAppProtocol)) {
                    navigateExternalApp(joinCallInfo)
                } else {
                    navigate(joinCallInfo)
                }
            }

            JoinCallType.WebexTeams -> {
                joinCallByTeams(joinCallInfo, isAudioOnlyCall, dialedText)
            }

            JoinCallType.NativeDialingAsk -> {
                // Show dialog for the owner to choose whether to perform native dialing call or app-to-app call.
                TeamsLogger.debug(TAG_NATIVE_CALL, "Show native dialing ask dialog.")
                DialogHelper.showNativeDialingAskAlert(requireActivity(), dialedText) { shouldTryWebex ->
                    if (shouldTryWebex) {
                        TeamsLogger.debug(TAG_NATIVE_CALL, "User choose to use Webex.")
                        // The Webex choice redials with bypassPhoneDialerOption set and bypassE911
                        // carried over; useMyComputerOrPhone goes back to false.
                        dialCall(isAudioOnlyCall, bypassE911, bypassPhoneDialerOption = true)
                    } else {
                        TeamsLogger.debug(TAG_NATIVE_CALL, "User choose native dialing option.")
                        dialpadViewModel.sendNativaDialerTelemetry(true)
                    }
                }
            }

            JoinCallType.NativeDialing -> {
                TeamsLogger.debug(TAG_NATIVE_CALL, "Perform call over native phone dialer.")
                // Telemetry is sent, then the phone dialer opens with the current input; this path
                // also clears launchedE911.
                dialpadViewModel.sendNativaDialerTelemetry(true)
                navigateToNativeDialerWithoutVoIPSuggestion()
            }

            JoinCallType.E911 -> {
                handleE911CallAction(joinCallInfo, isAudioOnlyCall)
            }
            else -> {
                TeamsLogger.debug(TAG, "joinCallInfo.type:" + joinCallInfo.type)
            }
        }
    }

    /**
     * Does nothing when no number was saved. Otherwise it restores the saved input mode, then the
     * text, with the cursor at the end.
     */
    private fun restoreLastInput() {
        val isDigitalKeypad = if (settings.isDigitalKeypad) 1 else 0
        val dialOutNumber = settings.lastDialOutNumber
        if (dialOutNumber != null) {
            // Maps the saved flag to a mode through the constants' values: true gives 1 xor 1 = 0,
            // INPUT_TYPE_KEYPAD; false gives 0 xor 1 = 1, INPUT_TYPE_KEYBOARD.
            inputType = isDigitalKeypad xor 1
            updateInputTypeUI()
            binding.inputField.setText(dialOutNumber, TextView.BufferType.EDITABLE)
            binding.inputField.setSelection(dialOutNumber.length)
        }
    }

    /**
     * Chooses between the phone dialer, a VoIP call and an error dialog from the emergency dialing
     * sequence in the result. VoIP paths check the network first, except BLOCK.
     */
    private fun handleE911CallAction(joinCallInfo: JoinCallInfo, isAudioOnlyCall: Boolean) {
        val emergencyConfig: EmergencyDialingSequence = joinCallInfo.emergencyDialingSequence
        TeamsLogger.info(TAG, "emergencyConfig = " + emergencyConfig.name)
        when (emergencyConfig) {
            EmergencyDialingSequence.VOIP_ONLY ->
                if (networkConnection.isConnected()) {
                    joinCallByTeams(joinCallInfo, isAudioOnlyCall)
                } else {
                    presentVoIPOnlyError()
                }

            // CS_FIRST opens the dialer through navigateToNativeDialer, which sets launchedE911,
            // so returning to this screen brings up the VoIP offer in onStart. The other dialer
            // paths clear that flag instead.
            EmergencyDialingSequence.CS_FIRST ->
                if (emergencyDialingServiceStateListener != null &&
                    emergencyDialingServiceStateListener!!.isEmergencyDialingAvailable()
                ) {
                    navigateToNativeDialer()
                } else {
                    if (networkConnection.isConnected()) {
                        joinCallByTeams(joinCallInfo, isAudioOnlyCall)
                    } else {
                        presentCannotCallError()
                    }
                }

            EmergencyDialingSequence.CS_VOIP ->
                if (IntentUtils.deviceCanDial(activity?.packageManager)) {
                    navigateToNativeDialerWithoutVoIPSuggestion()
                } else {
                    if (networkConnection.isConnected()) {
                        joinCallByTeams(joinCallInfo, isAudioOnlyCall)
                    } else {
                        presentCannotCallError()
                    }
                }

            // BLOCK goes straight to joinCallByTeams with no network check.
            EmergencyDialingSequence.BLOCK -> joinCallByTeams(joinCallInfo, isAudioOnlyCall)

            else ->
                if (emergencyDialingServiceStateListener != null &&
                    emergencyDialingServiceStateListener!!.isEmergencyDialingAvailable()
                ) {
                    // Any other sequence uses the phone dialer when emergency dialing is
                    // available. Otherwise the error depends on OSUtils.hasCallCapability: the
                    // cannot-call error when true, the no-cellular error when false.
                    navigateToNativeDialerWithoutVoIPSuggestion()
                } else {
                    if (OSUtils.hasCallCapability()) {
                        presentCannotCallError()
                    } else {
                        presentNoCellularError()
                    }
                }
        }
    }

    /**
     * Acts on the result's error type; the when is a statement, so any error type without a branch
     * does nothing. dialedText is used only by the phone dialer option dialog; the E911 callers
     * leave it as the empty default.
     */
    private fun joinCallByTeams(joinCallInfo: JoinCallInfo, isAudioOnlyCall: Boolean, dialedText: String = "") {
        TeamsLogger.debug(TAG, "callType:" + joinCallInfo.type)
        when (joinCallInfo.joinCallErrorType) {
            // These three error types go ahead normally. A WebexTeams result navigates. An E911
            // result redials the current input as video with bypassE911 set.
            JoinCallErrorType.None, JoinCallErrorType.NetworkUnavailable, JoinCallErrorType.InvalidLineId -> {
                TeamsLogger.info(
                    TAG,
                    "Call info JoinCallErrorType is " + joinCallInfo.joinCallErrorType + "."
                )
                if (joinCallInfo.type == JoinCallType.WebexTeams) {
                    navigate(joinCallInfo)
                } else if (joinCallInfo.type == JoinCallType.E911) {
                    // emergency call: dial again, bypassing the E911 handling
                    TeamsLogger.debug(TAG, "joinCallInfo.type:" + joinCallInfo.type)
                    dialCall(isAudioOnlyCall = false, bypassE911 = true)
                }
            }

            // The positive button redials with useMyComputerOrPhone set and bypassE911 left at its
            // default of false.
            JoinCallErrorType.PairedDeviceMakeCallError ->
                // the paired device cannot place the call: inform the user and
                // allow them to proceed on this device instead
                showPairedDeviceCannotCallAlert { _, _ ->
                    dialCall(isAudioOnlyCall = isAudioOnlyCall, useMyComputerOrPhone = true)
                }

            JoinCallErrorType.ShowPhoneDialerOption -> {
                TeamsLogger.debug(TAG, "Show phone dialer option dialog.")
                // The view model's telemetry method is handed over as a function reference for the
                // dialog to call. Only the Webex choice redials, with bypassPhoneDialerOption set;
                // the native choice is only logged here.
                DialogHelper.showPhoneDialerOption(
                    requireActivity(),
                    dialedText,
                    dialpadViewModel::sendNativaDialerTelemetry
                ) { shouldTryWebex ->
                    if (shouldTryWebex) {
                        TeamsLogger.debug(TAG, "User choose to use Webex.")
                        dialCall(isAudioOnlyCall, bypassPhoneDialerOption = true)
                    } else {
                        TeamsLogger.debug(TAG, "User choose to use native phone dialer.")
                    }
                }
            }

            JoinCallErrorType.PhoneServiceRegisteredError -> {
                TeamsLogger.debug(TAG, "Show phone service registered error dialog.")
                // showPositiveButtonForError controls whether the dialog offers its action button;
                // that button opens the phone dialer with the current input.
                showPhoneUnavailableDialogOptionalNativeDialing(joinCallInfo.errorTitle, joinCallInfo.errorMessage, joinCallInfo.showPositiveButtonForError) {
                    navigateToNativeDialerWithoutVoIPSuggestion()
                }
            }
        }
    }

    /**
     * This dialog and the three below cannot be cancelled and have one OK button that only
     * dismisses them; they differ only in title and message.
     */
    private fun presentVoIPOnlyError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_VOIP_Only_Error_Title)
            .setMessage(R.string.E911_VOIP_Only_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) {
                    dialog, _
                ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Shown when the VoIP emergency retry from onStart finds no network.
     */
    private fun presentNetworkUnavailableError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_VOIP_Only_Error_Title)
            .setMessage(R.string.E911_Network_Unavailable_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) {
                    dialog, _
                ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Shown when an emergency call has no native path and no network for VoIP, or, in the default
     * sequence, when the device has call capability but emergency dialing is unavailable.
     */
    private fun presentCannotCallError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_CS_Only_Error_Title)
            .setMessage(R.string.E911_CS_Only_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) {
                    dialog, _
                ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Shown by the default emergency sequence when the device has no call capability.
     */
    private fun presentNoCellularError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_CS_Only_No_Cellular_Error_title)
            .setMessage(R.string.E911_CS_Only_No_Cellular_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) {
                    dialog, _
                ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * A null number means the current input text. Clearing launchedE911 keeps onStart from
     * offering the VoIP emergency retry after this handoff.
     */
    private fun navigateToNativeDialerWithoutVoIPSuggestion(number: String? = null) {
        CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(requireActivity(), number ?: getInputTextString())
        dialpadViewModel.launchedE911 = false
    }

    private fun selectLocalDeviceForCallVoicemail() {
        dialpadViewModel.selectLocalDeviceForCalling()
    }

    /**
     * Paired with restoreLastInput: stores whether keypad mode was active and the exact text
     * dialed.
     */
    private fun saveLastDialNumberState() {
        settings.isDigitalKeypad = inputType == INPUT_TYPE_KEYPAD
        settings.lastDialOutNumber = getInputTextString()
    }

    /**
     * Cannot be dismissed by back or an outside tap. The positive button runs the given listener;
     * cancel closes the dialog with no other action.
     */
    private fun showPairedDeviceCannotCallAlert(listener: DialogInterface.OnClickListener) {
        WebexAlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setTitle(R.string.cloud_device_make_call_error)
            .setMessage(R.string.cloud_device_make_call_error_detail)
            .setPositiveButton(R.string.disconnect_and_call, listener)
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    /**
     * Builds a radio-button sheet of call sources and call-back numbers. dialpadData and
     * callBackNumber are read once while the sheet is built, and the click handler uses those
     * values.
     */
    private fun showMoreOptions() {
        val dialpadData = dialpadViewModel.getDialpadData()

        val builder = BottomActionSheetDialog.Builder(requireContext())
        builder.setTitle(R.string.call_source_menu_header)

        val callBackNumber: CallBackNumber = callBackViewModel.getCallBackInfo().selectedCallBackNumber
        // One row per available device. The WebexTeams device gets the phone label and a PHONE
        // payload; every other type gets its own name and a ROOM_SYSTEM payload. Device rows show
        // as selected only while no call-back number is selected.
        dialpadData.availableDevices.forEach { device ->
            if (device.deviceType == AuxiliaryDeviceType.WebexTeams) {
                builder.addItemWithRadioButton(
                    resources.getString(R.string.call_source_phone),
                    selectedCallSource == CallSource.PHONE && callBackNumber.number.isEmpty(),
                    CallSource.PHONE
                )
            } else {
                builder.addItemWithRadioButton(
                    device.deviceDisplayName,
                    selectedCallSource == CallSource.ROOM_SYSTEM && callBackNumber.number.isEmpty(),
                    CallSource.ROOM_SYSTEM
                )
            }
        }

        callBackViewModel.getCallBackInfo().callBackNumbersList.forEach { number ->
            val isSelected = callBackNumber.name == number.name &&
                callBackNumber.number == number.number
            builder.addItemWithRadioButton(callBackViewModel.getText(number), isSelected, number)
        }

        builder.setOnItemClickListener { which, payload ->
            when (payload) {
                is CallSource -> {
                    selectedCallSource = payload

                    // Picking a call source first disconnects any active call-back number.
                    if (callBackNumber.number.isNotEmpty()) {
                        callBackViewModel.disconnectCallBackNumber(callBackNumber)
                    }

                    // PHONE selects the WebexTeams device. ROOM_SYSTEM calls setSelectedDevice for
                    // each Cloudberry or OnPremCloudberry device in list order; other device types
                    // match neither branch.
                    dialpadData.availableDevices.forEach { it ->
                        if (it.deviceType == AuxiliaryDeviceType.WebexTeams && selectedCallSource == CallSource.PHONE) {
                            dialpadViewModel.setSelectedDevice(it.deviceId)
                        } else if (it.isRoomSystem() && selectedCallSource == CallSource.ROOM_SYSTEM) {
                            dialpadViewModel.setSelectedDevice(it.deviceId)
                        }
                    }
                }

                is CallBackNumber -> {
                    // When a room system is selected, picking a call-back number switches the
                    // selected device back to the first WebexTeams device, then selects the
                    // number.
                    if (dialpadData.isRoomSystem) {
                        dialpadData.availableDevices.firstOrNull { it.deviceType == AuxiliaryDeviceType.WebexTeams }?.let {
                            dialpadViewModel.setSelectedDevice(it.deviceId)
                        }
                    }
                    callBackViewModel.selectCallBackNumber(payload)
                }
            }
        }

        builder.show()
    }

    /**
     * Only the two Cloudberry types count as room systems.
     */
    private fun AuxiliaryDevice.isRoomSystem() = deviceType == AuxiliaryDeviceType.Cloudberry || deviceType == AuxiliaryDeviceType.OnPremCloudberry

    private fun isCrossLaunchSupported(dialedText: String, crossLaunchProtocol: String): Boolean {
        // "abc123" has letters, so the result is false without checking the protocol; "5551234"
        // with a non-empty protocol is decided by the view model for this context.
        return if (dialedText.containsLetters() || crossLaunchProtocol.isEmpty()) {
            // not support cross launch.
            false
        } else {
            dialpadViewModel.isCallLaunchProtocolHandled(requireContext(), crossLaunchProtocol)
        }
    }

    // open external app to make call
    private fun navigateExternalApp(
        joinCallInfo: JoinCallInfo
    ) {
        // Builds the intent from the current field text rather than the resolved result. The
        // keyboard is hidden and kept closed, the other app is started, then this screen backs
        // out.
        val number = getInputTextString()
        val crossLaunchProtocol = joinCallInfo.externalAppProtocol
        val intent = CallLaunchHelper.createCallLaunchIntent(number, crossLaunchProtocol)

        UIUtils.hideSoftKeyboard(requireContext(), binding.inputField)
        binding.inputField.showSoftInputOnFocus = false

        startActivitySafely(intent)
        callActivityOnBackPressed()
    }

    // open the native phone dialer with the dialed number
    private fun navigateToNativeDialer() {
        val number = getInputTextString()
        // After starting the dialer, launchedE911 is set so onStart offers a VoIP retry when the
        // user returns.
        val intent: Intent = IntentUtils.createNativeDialerIntent(number)

        UIUtils.hideSoftKeyboard(requireContext(), binding.inputField)
        binding.inputField.showSoftInputOnFocus = false

        startActivitySafely(intent)
        dialpadViewModel.launchedE911 = true
    }

    private fun checkCallPermissions() {
        // Only the video-call permission set is checked; handlePermissionResult accepts results
        // for both the audio and the video request.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            TeamsLogger.info(TAG_PERMISSION, "requesting call permissions")
            permissionHandler?.requestUserPermissions(PermissionRequest.VIDEO_CALL) { requestCode, _ -> handlePermissionResult(requestCode) }
        } else {
            TeamsLogger.debug(TAG_PERMISSION, "all call permissions granted")
        }
    }

    // navigate to WebexMeeting app for join meeting URL
    private fun navigateWebexMeetingApp(dialedText: String) {
        // The keyboard is hidden and this screen backs out before the meeting URL is handed to the
        // cross-launch view model.
        UIUtils.hideSoftKeyboard(requireContext(), binding.inputField)
        binding.inputField.showSoftInputOnFocus = false

        callActivityOnBackPressed()
        TeamsLogger.info(TAG_CALLING, "do cross launch to join WebexMeeting with url, dialedText = $dialedText")
        scfWebExCrossLaunchViewModel.joinWebexMeetingWithUrl(dialedText, WebexMeetingEntryPoint.ManualDialIn)
    }

    /**
     * Hides the keyboard and keeps it closed, then routes by navigate target. CallView opens the
     * in-call screen, Alert shows a dial failure dialog and any other target is only logged.
     */
    private fun navigate(joinCallInfo: JoinCallInfo) {
        UIUtils.hideSoftKeyboard(requireContext(), binding.inputField)
        binding.inputField.showSoftInputOnFocus = false

        TeamsLogger.debug(TAG, "dialpadNavigateTarget:" + joinCallInfo.dialpadNavigateTarget)
        when (joinCallInfo.dialpadNavigateTarget) {
            CallButtonExport.CallView -> {
                navigateToInCallUI(joinCallInfo.callId)
            }
            CallButtonExport.Alert -> {
                WebexAlertDialog.Builder(requireContext())
                    .setMessage(resources.getString(R.string.call_from_dialpad_fail_dialog_description))
                    .setPositiveButton(R.string.ok, null)
                    .create()
                    .show()
            }
            else -> {
                TeamsLogger.debug(TAG, "button export:" + joinCallInfo.dialpadNavigateTarget)
            }
        }
    }

    private fun getInputTextString(): String = binding.inputField.text.toString()

    /**
     * Flips the mode, then rebuilds both the input area and the toolbar, so the visible toggle
     * button swaps to the other mode.
     */
    private fun onToggleKeypadClick() {
        inputType = if (inputType == INPUT_TYPE_KEYPAD) INPUT_TYPE_KEYBOARD else INPUT_TYPE_KEYPAD
        updateInputTypeUI()
        updateToolbar()
    }

    /**
     * Starts the in-call activity, then pops this screen off the back stack.
     */
    private fun navigateToInCallUI(callId: String) {
        InCallActivity.start(requireContext(), callId)
        findNavController().popBackStack()
    }

    /**
     * Long-pressing 0 or * replaces the selection at the cursor with the text from a string
     * resource. Short taps on all twelve keys go to onClick.
     */
    private fun setupKeypadDigits() {
        binding.dialpad.n0.setOnLongClickListener {
            val start = binding.inputField.selectionStart
            val end = binding.inputField.selectionEnd

            binding.inputField.text?.delete(start, end)
            binding.inputField.text?.insert(start, getString(R.string.call_control_digit_0_text))

            true
        }

        binding.dialpad.star.setOnLongClickListener {
            val start = binding.inputField.selectionStart
            val end = binding.inputField.selectionEnd

            binding.inputField.text?.delete(start, end)
            binding.inputField.text?.insert(start, getString(R.string.call_control_digit_asterisk_text))

            true
        }

        binding.dialpad.n0.setOnClickListener(this)
        binding.dialpad.n1.setOnClickListener(this)
        binding.dialpad.n2.setOnClickListener(this)
        binding.dialpad.n3.setOnClickListener(this)
        binding.dialpad.n4.setOnClickListener(this)
        binding.dialpad.n5.setOnClickListener(this)
        binding.dialpad.n6.setOnClickListener(this)
        binding.dialpad.n7.setOnClickListener(this)
        binding.dialpad.n8.setOnClickListener(this)
        binding.dialpad.n9.setOnClickListener(this)
        binding.dialpad.star.setOnClickListener(this)
        binding.dialpad.pound.setOnClickListener(this)
    }

    /**
     * Keys without a tag are ignored. The tag text replaces the selection at the cursor: with "12"
     * and the cursor at 1, tapping a key tagged "5" gives "152". A key tone is then played by view
     * id, followed by haptic feedback.
     */
    override fun onClick(view: View?) {
        if (view?.tag != null) {
            val tag = view.tag as String
            val start = binding.inputField.selectionStart
            val end = binding.inputField.selectionEnd

            binding.inputField.text?.delete(start, end)
            binding.inputField.text?.insert(start, tag)

            ringerManager.playKeyTone(view.id)
            with(KeyHaptic) { dialPadVibration() }
        }
    }

    /**
     * Both buttons are enabled when the field is empty, so a press can restore the last number, or
     * when the view model enables the call button for the text. For "" both are on; for text the
     * view model rejects, both are off.
     */
    private fun updateCallingButtons() {
        val number = getInputTextString()
        val dialpadFieldData = dialpadViewModel.getDialpadData(number)

        binding.call.isEnabled = dialpadFieldData.isCallButtonEnabled || number.isEmpty()
        binding.videoCall.isEnabled = !(!dialpadFieldData.isCallButtonEnabled && number.isNotEmpty())

        var dict = ""
        // Phone numbers are spaced out for the content description: "123" becomes "1 2 3 " so each
        // digit is read on its own. Other text is used as typed.
        if (Strings.isPhoneNumber(number)) {
            val builder = StringBuilder()
            for (i in number.indices) {
                builder.append(number[i]).append(" ")
            }
            dict = builder.toString()
        } else {
            dict = number
        }

        binding.call.contentDescription = getString(R.string.dialpad_audio_call_accessibility, dict)
        binding.videoCall.contentDescription = getString(R.string.dialpad_video_call_accessibility, dict)
        // Only when accessibility is enabled: a blank field with a saved non-blank last number
        // adds the autofill action to both buttons, and any typed text removes it. A blank field
        // with nothing saved leaves the actions as they were.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            if (number.isEmptyOrBlank()) {
                val lastDialNumber = settings.lastDialOutNumber
                if (lastDialNumber?.isNotEmptyOrBlank() == true) {
                    binding.call.setAccessibilityAction(R.string.dialpad_autofill_accessibility)
                    binding.videoCall.setAccessibilityAction(R.string.dialpad_autofill_accessibility)
                }
            } else {
                binding.call.clearAccessibilityAction(R.string.dialpad_autofill_accessibility)
                binding.videoCall.clearAccessibilityAction(R.string.dialpad_autofill_accessibility)
            }
        }
    }

    companion object {
        /**
         * restoreLastInput depends on these values being 0 and 1 for its xor mapping.
         */
        private const val INPUT_TYPE_KEYPAD = 0
        private const val INPUT_TYPE_KEYBOARD = 1

        private const val TAG = "CallDialpad"
        private const val TAG_NATIVE_CALL = "NativeCall"
        private const val TAG_CALLING = "Calling"
        private const val TAG_PERMISSION = "PermissionsTAG"
    }

    /**
     * A line picked in the multi-line voicemail sheet places the voicemail call on that line with
     * native dialing bypassed.
     */
    override fun onLineSelected(lineId: Int) {
        callVoicemail(bypassNativeDialing = true, lineId = lineId)
    }
}
