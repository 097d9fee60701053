/*
 * Shows an in-call DTMF keypad, either as a fixed-size dialog or as a navigation destination. Taps
 * on the on-screen keys and hardware key presses both go through displayDigits, which updates the
 * entry field, and then sendDTMF on the DTMF view model. The entered digits and the show/hide
 * choice are written back into the arguments bundle when state is saved, so onViewCreated can read
 * them again. On compact devices, and only when the view model allows it, a call control bar
 * follows the call's CallInfo and sends its clicks to the CallingViewModel.
 */
package com.daltadex.teams.ui.calls.incall.dtmf

import android.graphics.Paint
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.teams.databinding.KeypadFragmentDialogBinding
import com.daltadex.teams.databinding.NewKeypadBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import java.util.regex.Pattern

/**
 * Sets itself as the click listener for all twelve keypad buttons. onCreateView must run first,
 * because it sets callId, binding and keypadBinding, which every later callback uses.
 */
class KeypadFragment : FullScreenDialogFragment(), View.OnClickListener {
    private val dtmfViewModel: DTMFViewModel by viewModel()
    private val audioDeviceConnectionManager: AudioDeviceConnectionManager by inject()
    private val callManager: CallManager by inject()

    /**
     * Lazy because callId is only known after onCreateView reads the arguments; reading this
     * property any earlier would hit an uninitialized lateinit.
     */
    private val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(callId) }

    private lateinit var binding: KeypadFragmentDialogBinding

    private lateinit var keypadBinding: NewKeypadBinding

    private lateinit var callId: String

    /**
     * Created in onViewCreated with the entry field's text size, so that breakText in
     * displayDigits measures with the same glyph size the field draws with.
     */
    private var paint: Paint? = null
    /**
     * True when the first character of the default locale's display name is right-to-left;
     * displayDigits then wraps the shown digits in the force_ltr string.
     */
    private var mIsRtl: Boolean = false
    /**
     * Holds the Shift state between separate key events, because handleKeyboard gets the Shift
     * press and the 3 or 8 press as separate calls.
     */
    private var shiftDown: Boolean = false

    private val KEYPAD_DIGIT_POUND = "#"
    private val KEYPAD_DIGIT_STAR = "*"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KeypadFragmentDialogBinding.inflate(inflater, container, false)

        keypadBinding = binding.dtmfGridlayout

        val args = KeypadFragmentArgs.fromBundle(requireArguments())
        callId = args.callId

        dtmfViewModel.initialize(callId)

        // check if current window is rtl, use字符的起始方向性（所代表的文字的显示方向性）来做判断
        val directionality =
            Character.getDirectionality(Locale.getDefault().displayName[0])
        // Both RTL directionality classes count, so Hebrew-style and Arabic-style scripts give the
        // same result.
        mIsRtl = (
            directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        paint = Paint().also {
            it.textSize = binding.callControlDtmfEntered.textSize
        }

        // These arguments come from newInstance, or from onSaveInstanceState after the fragment is
        // recreated. The saved show/hide flag overrides the view model's current value, and that
        // flag itself is the fallback when the key is absent.
        arguments?.run {
            val dtmfDigits = getString(DTMF_ENTERED, "")
            binding.callControlDtmfEntered.text = dtmfDigits
            getBoolean(SHOW_DTMF_DIGITS, dtmfViewModel.shouldShowDTMFDigits)?.let {
                dtmfViewModel.shouldShowDTMFDigits = it
            }
        }

        // dtmf dialog and fragment behave differently:
        // In Dialog, 'X' should dismiss itself
        // In Fragment, 'X' is back navigation
        binding.toolbar.setNavigationOnClickListener {
            // showsDialog is true only when the fragment was shown as a dialog, so the same
            // toolbar button works for both ways of hosting it.
            if (this.showsDialog) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }

        setupKeypadButtons()

        // The bar is only set up for compact devices. The observer calls setupCallControlButtons
        // again on every CallInfo emission, so visibility and state follow the live call.
        if (dtmfViewModel.shouldShowCallControl && !OSUtils.isMediumOrExpandedDevice(requireContext())
        ) {
            callingViewModel.getCallInfo().observe(viewLifecycleOwner) {
                setupCallControlButtons(it)
            }
        }

        // The show/hide toggle stays hidden until there is text: on first open it starts as GONE,
        // and displayDigits makes it visible on the first key press.
        binding.showHideDtmfButton.visibility =
            if (binding.callControlDtmfEntered.text.isNotEmpty()) View.VISIBLE else View.GONE
        showHideDTMFSetting()

        binding.showHideDtmfButton.setOnClickListener {
            dtmfViewModel.shouldShowDTMFDigits = !dtmfViewModel.shouldShowDTMFDigits
            showHideDTMFSetting()
        }
    }

    /**
     * Masks the entered digits as dots when showing is off. The icon shows the action a tap would
     * take: the hide icon while digits are visible, the show icon while they are masked.
     */
    private fun showHideDTMFSetting() {
        val shouldShowDTMFDigits = dtmfViewModel.shouldShowDTMFDigits
        when (shouldShowDTMFDigits) {
            true -> {
                // show the digits you have typed
                binding.callControlDtmfEntered.transformationMethod = null
                // show hide icon
                binding.showHideDtmfButton.setImageResource(R.drawable.ic_hide_bold)
            }
            else -> {
                binding.callControlDtmfEntered.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.showHideDtmfButton.setImageResource(R.drawable.ic_show_bold)
            }
        }
    }

    /**
     * Goes through every control button once and handles only AudioMuted, VideoMuted,
     * AudioSettings and EndCall. The mute and video buttons are hidden when their entry is
     * missing. The switch-audio and end-call buttons keep their previous visibility if no entry of
     * their type arrives.
     */
    private fun setupCallControlButtons(callInfo: CallInfo) {
        binding.hideKeypadControl?.visibility = View.VISIBLE
        binding.callControlBar?.visibility = View.VISIBLE
        val controlButtons = callInfo.callControlButtons
        var muteAudioControl: CallControlButton? = null
        var stopVideoControl: CallControlButton? = null
        for (controlButton in controlButtons) {
            when (controlButton.buttonControlType) {
                ButtonControlType.AudioMuted -> {
                    muteAudioControl = controlButton
                }
                ButtonControlType.VideoMuted -> {
                    stopVideoControl = controlButton
                }
                ButtonControlType.AudioSettings -> {
                    // If the entry is not a Control, the button is treated as hidden, the same as
                    // an explicit isHidden.
                    val buttonControl = controlButton as? Control
                    // the audio output switch is hidden on ChromeOS
                    binding.keypadCallControlBar?.switchAudioOutputButton?.visibility =
                        if (buttonControl == null || buttonControl.isHidden || OSUtils.isChromeOS()
                        ) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
                ButtonControlType.EndCall -> {
                    val buttonControl = controlButton as? Control
                    binding.keypadCallControlBar?.callEndButton?.visibility =
                        if (buttonControl == null || buttonControl.isHidden) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
                else -> {
                    // do nothing..
                }
            }
        }

        if (muteAudioControl != null) {
            // Only an explicit false shows the button. isSelected shows the On state, so a muted
            // microphone appears selected.
            binding.keypadCallControlBar?.callMuteButton?.visibility =
                if (muteAudioControl.isHidden == false) View.VISIBLE else View.GONE
            binding.keypadCallControlBar?.callMuteButton?.isEnabled = muteAudioControl.isEnabled
            binding.keypadCallControlBar?.callMuteButton?.isSelected =
                muteAudioControl.buttonState == ButtonState.On
        } else {
            binding.keypadCallControlBar?.callMuteButton?.visibility = View.GONE
        }

        if (stopVideoControl != null) {
            binding.keypadCallControlBar?.callStopVideoButton?.visibility =
                if (stopVideoControl.isHidden == false) View.VISIBLE else View.GONE
            binding.keypadCallControlBar?.callStopVideoButton?.isEnabled =
                stopVideoControl.isEnabled
            binding.keypadCallControlBar?.callStopVideoButton?.isSelected =
                stopVideoControl.buttonState == ButtonState.On
        } else {
            binding.keypadCallControlBar?.callStopVideoButton?.visibility = View.GONE
        }

        // Clicks only pass the control type to callControlAction; the button's state is updated on
        // the next CallInfo emission, not here.
        binding.keypadCallControlBar?.callMuteButton?.setOnClickListener {
            callingViewModel.callControlAction(ButtonControlType.AudioMuted)
        }

        binding.keypadCallControlBar?.callStopVideoButton?.setOnClickListener {
            callingViewModel.callControlAction(ButtonControlType.VideoMuted)
        }

        binding.keypadCallControlBar?.switchAudioOutputButton?.setOnClickListener {
            binding.keypadCallControlBar?.switchAudioOutputButton?.clickAction()
        }

        // Changes the switch button's icon each time the audio route LiveData emits, for as long
        // as the view lifecycle lasts.
        audioDeviceConnectionManager.getAudioRoute().observe(viewLifecycleOwner) {
            binding.keypadCallControlBar?.switchAudioOutputButton?.changeAudioDeviceIcon(it)
        }

        binding.keypadCallControlBar?.callEndButton?.setOnClickListener {
            callingViewModel.endCall(EndCallButtonOptions.EndCall)
        }

        // Closes the keypad by popping the back stack. This assumes the fragment is hosted by a
        // NavController.
        binding.hideKeypadControl?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupKeypadButtons() {
        // The filter also runs on text set in code, so it checks what displayDigits writes and the
        // text restored in onViewCreated.
        binding.callControlDtmfEntered.filters = arrayOf<InputFilter>(DTMFInputFilter())
        binding.callControlDtmfEntered.setOnKeyListener { view, keyCode, event ->
            handleKeyboard(keyCode, event)
        }
        // With no key listener the field does not insert typed characters itself. Hardware keys
        // reach handleKeyboard through the OnKeyListener above, and it writes digits only through
        // displayDigits.
        binding.callControlDtmfEntered.keyListener = null
        binding.callControlDtmfEntered.requestFocus()

        // The button's view tag supplies the key string that onClick reads, so each of these
        // buttons needs its tag set to its digit.
        keypadBinding.n0.setOnClickListener(this)
        keypadBinding.n1.setOnClickListener(this)
        keypadBinding.n2.setOnClickListener(this)
        keypadBinding.n3.setOnClickListener(this)
        keypadBinding.n4.setOnClickListener(this)
        keypadBinding.n5.setOnClickListener(this)
        keypadBinding.n6.setOnClickListener(this)
        keypadBinding.n7.setOnClickListener(this)
        keypadBinding.n8.setOnClickListener(this)
        keypadBinding.n9.setOnClickListener(this)
        keypadBinding.pound.setOnClickListener(this)
        keypadBinding.star.setOnClickListener(this)
    }

    /**
     * Returns true only when a key was turned into a DTMF tone, which uses up the event. Example:
     * Shift down, then 3 down sends "#". Shift plus 8 sends "*". Shift plus any other digit gives
     * false. Letters A–D work with or without Shift, because that check comes after the
     * Shift/digit branch.
     */
    private fun handleKeyboard(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN &&
            (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT)
        ) {
            shiftDown = true
        } else if (event.action == KeyEvent.ACTION_UP &&
            (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT)
        ) {
            shiftDown = false
        }

        if (event.action == KeyEvent.ACTION_DOWN) {
            if (shiftDown) {
                if (keyCode == KeyEvent.KEYCODE_3) {
                    displayDigits(KEYPAD_DIGIT_POUND)
                    TeamsLogger.debug("CallDialpad", "handleKeyboard, # pressed from BT")
                    dtmfViewModel.sendDTMF(KEYPAD_DIGIT_POUND)
                    return true
                } else if (keyCode == KeyEvent.KEYCODE_8) {
                    displayDigits(KEYPAD_DIGIT_STAR)
                    TeamsLogger.debug("CallDialpad", "handleKeyboard, * pressed from BT")
                    dtmfViewModel.sendDTMF(KEYPAD_DIGIT_STAR)
                    return true
                }
            } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
                // Gets the printed label from the device's key map, so KEYCODE_7 gives '7' and
                // KEYCODE_B gives 'B'.
                val keypadKey = event.keyCharacterMap.getDisplayLabel(keyCode)

                TeamsLogger.debug("CallDialpad", "handleKeyboard, key pressed from BT")
                displayDigits("" + keypadKey)
                dtmfViewModel.sendDTMF(keypadKey.toString())
                return true
            }

            if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_D) {
                val keypadKey = event.keyCharacterMap.getDisplayLabel(keyCode)

                TeamsLogger.debug("CallDialpad", "handleKeyboard, key pressed from BT")
                displayDigits("" + keypadKey)
                dtmfViewModel.sendDTMF(keypadKey.toString())
                return true
            }
        }
        return false
    }

    override fun onClick(view: View?) {
        // Views without a tag are ignored; the tag is the same string that gets shown and sent.
        val key = view?.tag
        key?.let {
            val keypadKey = key as String
            displayDigits(keypadKey)
            dtmfViewModel.sendDTMF(keypadKey)
        }
    }

    override fun onStart() {
        super.onStart()

        // The dialog window is only available once the dialog has started. The size is converted
        // from dp so it stays the same on screens of any density.
        if (showsDialog) {
            val height = 540.getDp()
            val width = 480.getDp()
            dialog?.window?.setLayout(width, height)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes into the arguments bundle, which survives recreation along with the fragment.
        // onViewCreated then restores from it just as it does for newInstance arguments.
        arguments?.putString(DTMF_ENTERED, binding.callControlDtmfEntered.text.toString())
        arguments?.putBoolean(SHOW_DTMF_DIGITS, dtmfViewModel.shouldShowDTMFDigits)
    }

    /**
     * Is attached to the entry field in setupKeypadButtons. Example: a chunk "12" passes, but "1x"
     * returns "" and neither character is inserted.
     */
    private class DTMFInputFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Rejects the whole inserted chunk if any character is outside 0-9, #, * or A-D in
            // either case, or the left-to-right mark that RTL locales put in front. Returning ""
            // drops the chunk and null accepts it unchanged.
            run {
                var i = start
                while (i < end) {
                    if (!Pattern.compile("[1234567890#\\*ABCDabcd\u200E]").matcher(
                            source[i].toString()
                        ).matches()
                    ) {
                        return ""
                    }
                    i++
                }
            }
            return null
        }
    }

    /**
     * This handles the display of the dial pad digits.
     * If the dialpad digits exceed the view width, we scale it by stripping out
     * the front digits, and keeping the trailing digits visible.
     * Any RTL strings are displayed using the Unicode override character for LTR display.
     * @param keyPressed pressed UI character, i.e. one of #, *, 0-9, A-D
     */
    private fun displayDigits(keyPressed: String) {
        // Takes the current field text, drops a leading mark, adds the new key, and keeps only the
        // tail that fits. paint must already be set, which onViewCreated does before any listener
        // can fire.
        var dialpadString: CharSequence = binding.callControlDtmfEntered.text

        // if we added a left-to-right mark, remove it before we handle ui length
        if (dialpadString.isNotEmpty() && dialpadString[0] == '\u200E') {
            // Removes the mark before measuring, so it is neither counted in the width nor
            // repeated when the text is wrapped again.
            dialpadString = dialpadString.subSequence(1, dialpadString.length)
        }

        binding.showHideDtmfButton.visibility = View.VISIBLE

        val keypadString = dialpadString.toString() + keyPressed
        val length = keypadString.length

        // Measure the string against the view's content width with the paint,
        // and strip off the leading characters that don't fit.
        val displayLength = binding.callControlDtmfEntered.measuredWidth - binding.callControlDtmfEntered.paddingLeft - binding.callControlDtmfEntered.paddingRight
        // With measureForwards false, breakText counts how many characters from the end fit in the
        // width. Example: a content width of 300 − 20 − 20 = 260 px, with "123456789#" (10
        // characters) of which 8 fit, gives 8.
        val actualLength = paint!!.breakText(keypadString, 0, length, false, displayLength.toFloat(), null)

        // Continuing that example: subSequence(2, 10) keeps "3456789#", so the most recent digits
        // stay visible and the oldest ones are dropped.
        val displayDigitStr = keypadString.subSequence(length - actualLength, length)

        // tag the dialpad so it displays correctly.
        val rtlFilteredString =
            if (mIsRtl) {
                getString(com.daltadex.teams.R.string.force_ltr, displayDigitStr)
            } else {
                displayDigitStr
            }

        // Assigning the text runs it through DTMFInputFilter again.
        binding.callControlDtmfEntered.text = rtlFilteredString
    }

    companion object {
        const val DIALOG_TAG = "keypad_fragment"
        private const val DTMF_ENTERED = "dtmfEntered"
        private const val SHOW_DTMF_DIGITS = "showDTMFDigits"
        /**
         * Stores the call id under "callId" and the starting digits and mask flag under the keys
         * that onViewCreated reads. showDTMFDigits defaults to false, so the digits start masked
         * unless the caller asks otherwise.
         */
        fun newInstance(callId: String, dtmf: String, showDTMFDigits: Boolean = false) =
            KeypadFragment().apply {
                arguments = Bundle().apply {
                    putString("callId", callId)
                    putString(DTMF_ENTERED, dtmf)
                    putBoolean(SHOW_DTMF_DIGITS, showDTMFDigits)
                }
            }
    }
}
