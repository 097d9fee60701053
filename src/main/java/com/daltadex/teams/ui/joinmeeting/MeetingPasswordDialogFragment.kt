/*
 * Shows a dialog that asks for a meeting password or registration id, a captcha code, or both,
 * runs the meeting-info query through MeetingInfoPasswordViewModel and reports the outcome to the
 * parent fragment under the "passwordResult" key. newInstance packs the inputs into arguments, and
 * onCreateDialog unpacks them, hands them to the view model and builds the layout from the view
 * model's current initial type. Typing enables OK, and OK or the keyboard's done key submits both
 * fields. The view model's LiveData then drives the captcha image, the captcha audio and each
 * query state, which may dismiss the dialog, mark a field as wrong or show a toast. Cancelling
 * stops captcha audio and posts a false result.
 */
package com.daltadex.teams.ui.joinmeeting

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.daltadex.scf.commonhead.models.CommonStringEnum
import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaInfo
import com.daltadex.scf.commonhead.models.MeetingInfoInitialType
import com.daltadex.scf.commonhead.models.MeetingInfoInputParam
import com.daltadex.scf.commonhead.models.MeetingInfoQueryState
import com.daltadex.scf.commonhead.models.QueryMeetingInfoSecretType
import com.daltadex.scf.commonhead.models.RequestJoinMeetingStruct
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentMeetingPasswordDialogBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.wrapper.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class MeetingPasswordDialogFragment : DialogFragment() {
    companion object {
        const val DIALOG_TAG = "MeetingPasswordDialogFragment"

        private const val KEY_REQUEST_PARAM = "RequestJoinMeetingStruct"
        private const val KEY_TYPE = "MeetingInfoInitialType"
        private const val KEY_PARAM = "MeetingInfoInputParam"
        private const val KEY_CAPTCHA_INFO = "MeetingInfoCaptchaInfo"

        /**
         * Each part of PasswordCaptchaData goes under its own key, and onCreateDialog reads it
         * back with the same key. The initial type is stored as a Serializable and the other three
         * as Parcelables, so the write and read calls must match per key.
         */
        fun newInstance(passwordCaptchaData: PasswordCaptchaData): MeetingPasswordDialogFragment {
            val args = Bundle()
            args.putParcelable(KEY_REQUEST_PARAM, passwordCaptchaData.requestParam)
            args.putSerializable(KEY_TYPE, passwordCaptchaData.initialType)
            args.putParcelable(KEY_PARAM, passwordCaptchaData.param)
            args.putParcelable(KEY_CAPTCHA_INFO, passwordCaptchaData.captchaInfo)
            val dialog = MeetingPasswordDialogFragment()
            dialog.arguments = args
            return dialog
        }
    }

    private val meetingPasswordViewModel by viewModel<MeetingInfoPasswordViewModel>()
    private lateinit var binding: FragmentMeetingPasswordDialogBinding
    /**
     * Every argument falls back to a freshly constructed default when it is absent or of the wrong
     * type, so the dialog still builds with no arguments. initialize must run before
     * updateViewByCurrentInitialType, because that method reads the current initial type and
     * secret type back from the view model. The listeners and observers are wired before the
     * dialog object is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentMeetingPasswordDialogBinding.inflate(layoutInflater)
        val requestParam = arguments?.let {
            // From Android 13 the class-typed getParcelable overload is used. Older versions use
            // the untyped call plus a safe cast, which gives null on a type mismatch and so
            // reaches the default.
            if (hasAndroid13()) {
                it.getParcelable(KEY_REQUEST_PARAM, RequestJoinMeetingStruct::class.java)
            } else {
                it.getParcelable<Parcelable>(KEY_REQUEST_PARAM) as? RequestJoinMeetingStruct
            }
        } ?: RequestJoinMeetingStruct()
        val type = arguments?.let {
            if (hasAndroid13()) {
                it.getSerializable(KEY_TYPE, MeetingInfoInitialType::class.java)
            } else {
                it.getSerializable(KEY_TYPE) as? MeetingInfoInitialType
            }
        } ?: MeetingInfoInitialType.Unknown
        val param = arguments?.let {
            if (hasAndroid13()) {
                it.getParcelable(KEY_PARAM, MeetingInfoInputParam::class.java)
            } else {
                it.getParcelable<Parcelable>(KEY_PARAM) as? MeetingInfoInputParam
            }
        } ?: MeetingInfoInputParam()
        val captchaInfo = arguments?.let {
            if (hasAndroid13()) {
                it.getParcelable(KEY_CAPTCHA_INFO, MeetingInfoCaptchaInfo::class.java)
            } else {
                it.getParcelable<Parcelable>(KEY_CAPTCHA_INFO) as? MeetingInfoCaptchaInfo
            }
        } ?: MeetingInfoCaptchaInfo()
        TeamsLogger.debug(DIALOG_TAG, "type: $type, param: $param, info: $captchaInfo ")

        meetingPasswordViewModel.initialize(requestParam, type, param, captchaInfo)
        updateViewByCurrentInitialType(meetingPasswordViewModel.getCurrentInitialType())
        initViewAction()
        observeState()
        val builder = WebexAlertDialog.Builder(requireContext())
        builder.setView(binding.root)
        builder.setNegativeButton(android.R.string.cancel) { _, _ ->
            handleCancelAction()
        }
        // A null listener still makes AlertDialog create the button. onStart replaces its click
        // handling once the dialog exists, because AlertDialog's getButton returns null until the
        // dialog has been created.
        builder.setPositiveButton(android.R.string.ok, null)
        val dialog = builder.create()
        // Only outside touches are blocked. The back key still cancels the dialog, which goes
        // through onCancel.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * The field table works like this: PasswordAndCaptcha and PasswordOrHostkeyAndCaptcha show
     * both parts, PasswordOrHostkey shows only the password, and CaptchaForHostkey shows only the
     * captcha. A RegistrationId secret is typed as plain visible text with a clear icon. Any other
     * secret is masked and gets a visibility toggle.
     */
    private fun updateViewByCurrentInitialType(currentType: MeetingInfoInitialType) {
        binding.title.text = if (currentType == MeetingInfoInitialType.Captcha) {
            getString(R.string.LS_JoinMeetingCaptchaHeaderTitle)
        } else {
            meetingPasswordViewModel.getCommonString(CommonStringEnum.PasswordInputLabel)
        }
        binding.passwordContainer.hint =
            meetingPasswordViewModel.getCommonString(CommonStringEnum.PasswordInputHints)
        binding.verificationCodeContainer.hint = getString(R.string.LS_JoinMeetingCaptchaText)
        if (meetingPasswordViewModel.getCurrentSecretType() == QueryMeetingInfoSecretType.RegistrationId) {
            binding.passwordContainer.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
            binding.inputPassword.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            binding.passwordContainer.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            binding.inputPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        binding.passwordContainer.isVisible =
            (currentType == MeetingInfoInitialType.Password ||
                    currentType == MeetingInfoInitialType.PasswordAndCaptcha ||
                    currentType == MeetingInfoInitialType.PasswordOrHostkey ||
                    currentType == MeetingInfoInitialType.PasswordOrHostkeyAndCaptcha)
        binding.captchaContainer.isVisible =
            (currentType == MeetingInfoInitialType.Captcha ||
                    currentType == MeetingInfoInitialType.PasswordAndCaptcha ||
                    currentType == MeetingInfoInitialType.CaptchaForHostkey ||
                    currentType == MeetingInfoInitialType.PasswordOrHostkeyAndCaptcha)
        binding.verificationCodeContainer.isVisible = binding.captchaContainer.isVisible
        // With the captcha visible, the keyboard offers "next" to move from the password to the
        // code. Otherwise it offers "done", which handleIMEAction turns into a submit.
        if (binding.captchaContainer.isVisible) {
            binding.inputPassword.imeOptions =
                EditorInfo.IME_ACTION_NEXT or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        } else {
            binding.inputPassword.imeOptions =
                EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        }
    }

    private fun initViewAction() {
        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Enabling checks only the field just edited. With both fields shown, text in either
            // one enables OK. Editing also clears that field's error.
            override fun afterTextChanged(s: Editable?) {
                setPositiveButtonEnabled(s.toString().isNotEmptyOrBlank())
                binding.passwordContainer.error = null
            }
        })
        binding.inputVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setPositiveButtonEnabled(s.toString().isNotEmptyOrBlank())
                binding.verificationCodeContainer.error = null
            }
        })
        // The image is dimmed with a translucent foreground and a spinner is shown until the
        // captchaImage observer loads the new image and resets both. Audio for the old captcha is
        // stopped.
        binding.refreshCaptcha.setOnClickListener {
            TeamsLogger.debug(DIALOG_TAG, "user clicked captcha image, refreshing captcha...")
            meetingPasswordViewModel.refreshCaptcha()
            binding.captchaProgress.isVisible = true
            binding.captchaImage.foreground = ImageUtils.getDrawable(
                requireContext(),
                com.daltadex.teams.palette.R.color.white_alpha_40
            )
            Player.getInstance().stop()
        }
        binding.playCaptchaAudio.setOnClickListener {
            TeamsLogger.debug(DIALOG_TAG, "user clicked play captcha audio icon, playing captcha audio")
            meetingPasswordViewModel.fetchCaptchaAudio()
        }
        binding.inputPassword.setOnEditorActionListener { _, actionId, _ ->
            handleIMEAction(actionId)
        }
        binding.inputVerificationCode.setOnEditorActionListener { _, actionId, _ ->
            handleIMEAction(actionId)
        }
    }

    /**
     * Only the done action is consumed (true). Any other action returns false, so the system
     * handles it, for example moving focus on "next".
     */
    private fun handleIMEAction(actionId: Int) =
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            TeamsLogger.info(DIALOG_TAG, "onClick IME done button")
            handleOKAction()
            true
        } else {
            false
        }

    private fun observeState() {
        // Observers are tied to the fragment's lifecycle. Each new image also forces the captcha
        // container visible, whatever the initial type hid.
        meetingPasswordViewModel.captchaImage.observe(this) {
            TeamsLogger.debug(DIALOG_TAG, "loading captcha image to view")
            binding.captchaContainer.isVisible = true
            binding.captchaProgress.isVisible = false
            binding.captchaImage.foreground = null
            Glide.with(binding.captchaImage).load(it).into(binding.captchaImage)
        }
        meetingPasswordViewModel.captchaAudio.observe(this) {
            // A null emission is ignored. remaining() and get(array) copy the bytes from the
            // current position onward and advance it, so the same buffer yields nothing on a
            // second read. Each playback gets a new random id.
            it?.let {
                TeamsLogger.debug(DIALOG_TAG, "Playing captcha audio, size: ${it.size}")
                val uuid = UUID.randomUUID()
                val array = ByteArray(it.bytes.remaining())
                it.bytes.get(array)
                Player.getInstance().play(array, uuid.toString())
            }
        }
        // The field layout is redrawn from the view model's current type before each state is
        // handled, so visibility follows whatever type the view model holds after a query. A null
        // state throws at the !! operator.
        meetingPasswordViewModel.queryMeetingInfoState.observe(this) {
            updateViewByCurrentInitialType(meetingPasswordViewModel.getCurrentInitialType())
            updateMeetingInfoState(it!!)
        }
    }

    override fun onStart() {
        super.onStart()
        // OK starts disabled, so a submit needs text in a field first.
        setPositiveButtonEnabled(false)
        // Own click handling keeps the dialog open until the query succeeds.
        (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            handleOKAction()
        }
    }

    /**
     * After Busy the OK button stays disabled through PasswordWrong, CaptchaWrong and toast
     * states, until the user edits a field again. The done key still submits meanwhile.
     */
    private fun updateMeetingInfoState(state: MeetingInfoQueryState) {
        when (state) {
            MeetingInfoQueryState.Success -> {
                dismiss()
                // The result carries the view model's meetingInfoInputParam as it stands after the
                // query, not the argument originally passed in.
                parentFragmentManager.setFragmentResult("passwordResult", Bundle().apply {
                    putBoolean("passwordResult", true)
                    putParcelable(
                        "inputParam",
                        meetingPasswordViewModel.meetingInfoInputParam
                    )
                })
            }
            MeetingInfoQueryState.Busy -> {
                setPositiveButtonEnabled(false)
            }
            MeetingInfoQueryState.PasswordWrong -> {
                // The error text stays under the field until afterTextChanged clears it on the
                // next edit.
                binding.passwordContainer.error =
                    meetingPasswordViewModel.getErrorString(state)
            }
            MeetingInfoQueryState.CaptchaWrong -> {
                binding.verificationCodeContainer.error =
                    meetingPasswordViewModel.getErrorString(state)
            }
            MeetingInfoQueryState.Idle -> {
                /* no-op */
            }
            else -> {
                // Every state not matched above is shown as a short toast with the view model's
                // error text for that state.
                Toaster.showShort(requireContext(), meetingPasswordViewModel.getErrorString(state))
            }
        }
    }

    private fun setPositiveButtonEnabled(isEnable: Boolean) {
        (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled =
            isEnable
    }

    /**
     * This catches back-press cancels. The negative button calls handleCancelAction directly from
     * its own listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        handleCancelAction()
    }

    /**
     * Audio is stopped before anything else, so playback ends even when no result can be posted.
     * The isAdded check is needed because parentFragmentManager throws when the fragment is not
     * attached. Without it, a cancel after detachment would crash instead of just skipping the
     * result.
     */
    private fun handleCancelAction() {
        Player.getInstance().stop()
        TeamsLogger.info("JoinMeeting", "cancel when input meeting password")
        if (isAdded) {
            TeamsLogger.info("JoinMeeting", "setFragmentResult PASSWORD_RESULT=false")
            parentFragmentManager.setFragmentResult("passwordResult", Bundle().apply {
                putBoolean("passwordResult", false)
                putParcelable(
                    "inputParam",
                    meetingPasswordViewModel.meetingInfoInputParam
                )
            })
        }
    }

    /**
     * A null text becomes an empty string. Both fields are read even when one is hidden, so the
     * view model receives the hidden field's content, usually empty, and decides what to use.
     */
    private fun handleOKAction() {
        val password = binding.inputPassword.text?.toString() ?: ""
        val verificationCode = binding.inputVerificationCode.text?.toString() ?: ""
        TeamsLogger.trace(
            DIALOG_TAG,
            "password.size: ${password.length}, code: $verificationCode"
        )
        meetingPasswordViewModel.queryMeetingInfo(password, verificationCode)
    }
}
