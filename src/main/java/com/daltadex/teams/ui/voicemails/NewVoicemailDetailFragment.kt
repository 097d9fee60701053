/*
 * Shows one voicemail's detail screen: sender, flags, subject, transcription, recipients, playback
 * controls, reply/forward actions and one-tap call buttons. onCreate passes the recordId argument
 * to VoicemailDetailViewModel and a translation helper, and registers a Bluetooth receiver that
 * onDestroy unregisters. onViewCreated wires the click listeners and observes the view model's
 * LiveData, and most observers end in setVoicemailDetail or bindTranscriptionState, which re-read
 * view-model fields and repaint the views. Seek bar values count Player.UPDATE_INTERVAL steps.
 * canToggleAudio, cleared while a call is active, gates every audio-route change.
 */
package com.daltadex.teams.ui.voicemails

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.SeekBar

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.VoicemailEditableFor
import com.daltadex.scf.commonhead.models.VoicemailMessageFolderType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ai.translate.TranslateViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.registerReceiverFlag
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentNewVoicemailDetailBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.callbuttons.CallButtonsLayout
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.audiomgr.BluetoothBroadcastReceiver
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.ui.voicemails.forward.VoicemailRecordingFragment
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.ui.widget.setLiveAvatar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.PlayState

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Back navigation from the toolbar and from the system back press both go through
 * closePaneAndMoveBack, so the pane and the back stack stay in step.
 */
class NewVoicemailDetailFragment : BaseFragment() {
    private val voicemailViewModel: VoicemailDetailViewModel by viewModel()
    private val translateViewModel: TranslateViewModel by viewModels()
    private val avatarViewModel: AvatarViewModel by inject()
    private val audioDeviceConnectionManager: AudioDeviceConnectionManager by inject()
    private val bluetoothBroadcastReceiver: BluetoothBroadcastReceiver by inject()
    private val appViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val settingsViewModel: SettingsViewModel by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val deviceInfoManager: DeviceInfoManager by inject()
    /**
     * Starts true and follows the callIds observer. When false, a play tap does not re-route
     * audio, the route observer neither stores isStartVoicemailFromPhone nor resets the icon, and
     * onDestroy skips clearing the voicemail audio device.
     */
    private var canToggleAudio = true
    private val createSpaceViewModel: CreateSpaceViewModel by viewModel()
    private val callButtonsViewModel: CallButtonsViewModel by viewModel()
    private val callActionsViewModel: CallActionsViewModel by viewModel()
    private val callManager: CallManager by inject()
    private lateinit var binding: FragmentNewVoicemailDetailBinding
    /**
     * Set once in onCreate, and the empty string when the "recordId" argument is missing; reply,
     * forward and the recipients screen all reuse it.
     */
    private lateinit var recordId: String
    /**
     * True only between the start and end of a user drag on the seek bar; while set, progress
     * emissions and setVoicemailDetail leave the thumb and the playing time alone.
     */
    private var stopUpdateSeekBar = false
    private lateinit var translationHelper: VoicemailTranslationHelper

    /**
     * The safe cast makes the pane close a no-op under any other host activity, but the back stack
     * is popped in every case.
     */
    private fun closePaneAndMoveBack() {
        (activity as? TeamsActivity)?.closePane()
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view-model id must be set here, before onViewCreated reads sender, details or
        // buttons from the view model.
        recordId = arguments?.getString("recordId") ?: ""
        voicemailViewModel.id = recordId
        // The callback gives the helper a way to repaint the transcription views after a
        // translation change; it touches binding, so it only works once the view exists.
        translationHelper =
            VoicemailTranslationHelper(
                voicemailViewModel = voicemailViewModel,
                translateViewModel = translateViewModel,
                mobileSettingsViewModel = mobileSettingsViewModel,
                recordId = recordId,
                navigationActionId = R.id.action_newVoicemailDetailFragment_to_translationLanguageSettingsFragment,
                onBindTranscriptionState = { bindTranscriptionState() },
            )

        // A failed registration is only logged, and onDestroy still tries to unregister inside its
        // own try/catch.
        try {
            requireActivity().registerReceiver(
                bluetoothBroadcastReceiver,
                BluetoothBroadcastReceiver.getIntentFilter(),
                registerReceiverFlag()
            )
        } catch (e: Exception) {
            TeamsLogger.error(
                "AudioDevice",
                e,
                "cannot register receiver"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Every later method reads views through this binding, so it is only valid between
        // onCreateView and the view's destruction.
        binding = FragmentNewVoicemailDetailBinding.inflate(inflater, container, false)

        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = getString(R.string.voicemail_information)

        // On expanded screens the toolbar starts without a navigation icon, but the isFold
        // observer below can still turn the up arrow on.
        val isExpanded = deviceInfoManager.isExpandedScreen(requireActivity())
        if (isExpanded) {
            toolbarBinding.toolbar.setNavigationIcon(null) // 隐藏返回按钮
            toolbarBinding.toolbar.setBackgroundColor(requireContext().getColor(com.daltadex.teams.palette.R.color.transparent)) // 工具栏透明
        }

        // 观察折叠屏状态并更新工具栏
        appViewModel.isFold.observe(viewLifecycleOwner) { isFold ->
            if (isFold != null) { // 确保isFold不是null
                updateToolbarIcon(isFold)
            }
        }

        // When the argument is missing the screen navigates to the logo screen, yet the rest of
        // this method still runs and returns the view.
        val detailId = arguments?.getString("recordId")

        if (detailId == null) {
            findNavController().navigateOrCatch(context,
                NewVoicemailDetailFragmentDirections.actionNewVoicemailDetailFragmentToTeamsLogoScreenFragment()
            )
        }

        // updateToolbarIcon replaces this listener with one that does the same thing.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            closePaneAndMoveBack()
        }
        return viewWithTeamsToolbar
    }

    /**
     * Runs on every isFold emission: the toolbar becomes the support action bar, and the up arrow
     * shows only when not folded (isFold false gives true).
     */
    private fun updateToolbarIcon(isFold: Boolean) {
        val activity = activity as? AppCompatActivity
        activity?.setSupportActionBar(toolbarBinding.toolbar)

        // 根据折叠屏状态决定是否显示返回箭头
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(!isFold)

        // 设置返回按钮点击事件
        toolbarBinding.toolbar.setNavigationOnClickListener {
            closePaneAndMoveBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The avatar is looked up by the sender id parsed as a UUID, at the large image size, and
        // stays live with the view lifecycle.
        binding.avatarView.setLiveAvatar(
            viewLifecycleOwner,
            avatarViewModel.getContactAvatarByUuid(voicemailViewModel.senderId.toUuid(), ImageSize.Large),
        )
        // Marks the output toggle as used outside a call.
        binding.vmDetailPlayer.toggleAudioOutput.fromCall = false
        // The call buttons read voicemailViewModel.details, which depends on the id set in
        // onCreate.
        setupSingleClickCall(view)
        setupMessageButton()
        setVoicemailDetail()
        binding.voicemailDetailButtons.replyButton.setOnClickListener {
            reply()
        }
        binding.voicemailDetailButtons.replyAllButton.setOnClickListener {
            replyAll()
        }
        binding.voicemailDetailButtons.forwardButton.setOnClickListener {
            forward()
        }
        binding.vmDetailPlayer.markAsReadButton.setOnClickListener {
            voicemailViewModel.clickMarkButton()
        }
        binding.vmDetailPlayer.deleteButton.setOnClickListener {
            deleteVoicemail()
        }
        binding.transcriptionTranslateButton.setOnClickListener {
            translateTranscription()
        }
        // With no active call, the current output device is applied again before play or pause, so
        // playback uses the chosen route.
        binding.vmDetailPlayer.playRecord.setOnClickListener {
            if (canToggleAudio) {
                audioDeviceConnectionManager.toggleAudioOutput(
                    audioDeviceConnectionManager.currentAudioDevice,
                    false
                )
            }
            voicemailViewModel.clickPlayRecord()
        }
        // Stays disabled until the first progress emission enables it; a RESET disables it again.
        binding.vmDetailPlayer.playerSeekBar.isEnabled = false
        binding.vmDetailPlayer.playerSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Fires for user drags and for progress set in code, so the label follows both; for
            // example, a progress of 35 is shown as 35 × UPDATE_INTERVAL milliseconds.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // progress values are counted in 100 ms steps
                binding.vmDetailPlayer.playingTime.text =
                    DateUtils.formatDuration(progress.toLong() * Player.UPDATE_INTERVAL)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                stopUpdateSeekBar = true
            }

            // The seek is sent once, when the finger lifts, not for each move; clearing the flag
            // first lets the next progress emission update the bar again.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                stopUpdateSeekBar = false
                voicemailViewModel.seekTo(seekBar.progress)
            }
        })

        voicemailViewModel.voicemailDetail.observe(viewLifecycleOwner) {
            // a voicemail moved to the `Deleted` folder closes the detail page
            if (it.record.folderType == VoicemailMessageFolderType.Deleted) {
                requireActivity().finish()
            } else {
                setVoicemailDetail()
            }
        }
        voicemailViewModel.voicemailConnectionStateChanged.observe(viewLifecycleOwner) {
            setVoicemailDetail()
        }
        // The max uses the same step unit as progress, so the total time is max × UPDATE_INTERVAL
        // milliseconds.
        voicemailViewModel.maxProgressLiveData.observe(viewLifecycleOwner) { max ->
            TeamsLogger.debug("Voicemail", "voicemail max progress changed $max")
            binding.vmDetailPlayer.playerSeekBar.max = max
            binding.vmDetailPlayer.totalTime.text =
                DateUtils.formatDuration(max.toLong() * Player.UPDATE_INTERVAL)
        }
        // The first accepted emission enables the seek bar and hides any earlier play error.
        voicemailViewModel.progressLiveData.observe(viewLifecycleOwner) { progress ->
            if (!stopUpdateSeekBar) {
                TeamsLogger.debug("Voicemail", "voicemail progress changed $progress")
                binding.vmDetailPlayer.playerSeekBar.isEnabled = true
                binding.vmDetailPlayer.playerSeekBar.progress = progress
                binding.vmDetailPlayer.playingTime.text = voicemailViewModel.getPlayingTime()
                binding.playErrorMessage.isVisible = false
            }
        }

        // FETCHED starts playback at once, and updatePlayButtonSate leaves the button unchanged
        // for it until PLAYING arrives. RESET rewinds the bar to 0 and clears the drag flag.
        voicemailViewModel.playStateLiveData.observe(viewLifecycleOwner) { state ->
            TeamsLogger.debug("Voicemail", "voicemail playState change to $state")
            if (state == PlayState.FETCHED) {
                voicemailViewModel.playVoicemail()
            } else if (state == PlayState.RESET) {
                binding.vmDetailPlayer.playerSeekBar.isEnabled = false
                stopUpdateSeekBar = false
                binding.vmDetailPlayer.playerSeekBar.progress = 0
                binding.vmDetailPlayer.playingTime.text = voicemailViewModel.getPlayingTime()
            }
            updatePlayButtonSate(state)
        }
        // The message follows the emitted value, but the button is switched back to the play icon
        // in both cases.
        voicemailViewModel.playErrorLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Voicemail", "voicemail play error")
            binding.playErrorMessage.isVisible = it
            setActionStop()
        }
        voicemailViewModel.smsRequestFailure.observe(viewLifecycleOwner) {
            WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), it.title, it.description)
        }
        // Navigation to the SMS screen uses the action from VoicemailDetailFragmentDirections,
        // passing the emitted value.
        voicemailViewModel.smsChatCreationCompleteSuccessfully.observe(viewLifecycleOwner) {
            findNavController().navigateOrCatch(
                context,
                VoicemailDetailFragmentDirections.actionVoicemailDetailFragmentToSmsMessageFragment(
                    it
                )
            )
        }

        // These three sources all lead to the same repaint, so a change in any of them refreshes
        // the text, the visibility and the tint together.
        voicemailViewModel.displayedTranscriptionLiveData.observe(viewLifecycleOwner) {
            bindTranscriptionState()
        }
        voicemailViewModel.isTranscriptionTranslatedLiveData.observe(viewLifecycleOwner) {
            bindTranscriptionState()
        }
        voicemailViewModel.isTranslateEnabledLiveData.observe(viewLifecycleOwner) {
            bindTranscriptionState()
        }

        // Any change to the call list is checked again: an active call id that is a valid UUID
        // disables the output toggle and canToggleAudio.
        callManager.callIdsLiveData.observe(viewLifecycleOwner) {
            setAudioToggleEnabled(!callManager.getActiveCallId().isValidUuid())
        }
        // Both helper observers are tied to the view lifecycle, so they stop when the view is
        // destroyed.
        translationHelper.observeTranslateUiState(viewLifecycleOwner, requireContext())
        translationHelper.observePendingTranslationRequest(viewLifecycleOwner)
        setupAudioToggleButton()
        // Registered with viewLifecycleOwner, so it is removed with the view; while it is
        // registered, a back press closes the pane and pops instead of using the default behavior.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Created enabled, so it handles every back press for as long as it stays registered.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closePaneAndMoveBack()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, including when the user returns from another app.
        callActionsViewModel.handleReturnToApp(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Receiver state is reset before unregistering; if unregistering throws, the error is
            // only logged.
            BluetoothBroadcastReceiver.resetPreviousState()
            requireActivity().unregisterReceiver(bluetoothBroadcastReceiver)
        } catch (e: Exception) {
            TeamsLogger.error("AudioDevice", e, "exception on unregister receiver")
        }
        // While a call holds the audio route, the voicemail audio device is left as it is.
        if (canToggleAudio) {
            audioDeviceConnectionManager.clearAudioDeviceForVoicemail()
        }
    }

    /**
     * The screen pops right away and does not wait for the delete to finish.
     */
    private fun deleteVoicemail() {
        voicemailViewModel.delete()
        findNavController().popBackStack()
    }

    private fun setupMessageButton() {
        // The container shows only when messageButton exists and is not hidden; the Compose
        // content is set either way.
        binding.sendMessageContainer.isVisible =
            voicemailViewModel.messageButton != null && (voicemailViewModel.messageButton?.isHidden == false)
        binding.sendMessage.setContent {
            WebexTheme {
                NewVoicemailDetailFragmentMessageButton(this@NewVoicemailDetailFragment)()
            }
        }
    }

    /**
     * Called from the Compose message button, which is given this fragment. The coroutine runs in
     * the fragment's lifecycleScope, and it stops silently if the contact id or the looked-up
     * conversation id is not a valid UUID.
     */
    internal fun handleSendMessageOnClick() {
        lifecycleScope.launch {
            val buddyContactId = voicemailViewModel.contactId.toUuid()
            if (buddyContactId.isInvalidUuid()) {
                return@launch
            }
            val conversationId = createSpaceViewModel.getOneToOneConversationIdFromContactId(buddyContactId)
            if (conversationId.toUuid().isInvalidUuid()) {
                return@launch
            }
            findNavController().navigateOrCatch(
                context,
                NewVoicemailDetailFragmentDirections.actionNewVoicemailDetailFragmentToMessageFragment(
                    conversationId,
                )
            )
        }
    }

    private fun setupSingleClickCall(view: View) {
        // callButtonsLayout is a lateinit field, so it must be assigned here before
        // setupSingleClickActions uses it.
        callButtonsLayout = view.findViewById(R.id.call_buttons_layout)

        TeamsLogger.debug(
            "Calling",
            "isAudioCallVisible: ${voicemailViewModel.isAudioCallVisible()}, isVideoCallVisible: ${voicemailViewModel.isVideoCallVisible()}"
        )
        callButtonsLayout.audioCallContainer.isVisible = voicemailViewModel.isAudioCallVisible()
        callButtonsLayout.videoCallContainer.isVisible = voicemailViewModel.isVideoCallVisible()

        setupSingleClickActions()
    }

    private lateinit var callButtonsLayout: CallButtonsLayout

    private fun setupSingleClickActions() {
        // The contact id and the phone number come from the sender; the same number goes to the
        // button setup, to pending calls and to direct calls.
        val contactId = voicemailViewModel.details.record.sender.contactId
        val number = PhoneNumber().apply {
            number = voicemailViewModel.getSenderNumber()
            phoneNumberType = voicemailViewModel.getSenderNumberType()
        }

        // Both call view models are initialized with the "voicemail" source and an empty
        // RenderedEntity.
        callButtonsViewModel.initialize(
            contactId,
            RenderedEntity(),
            "voicemail",
            number,
        )

        callActionsViewModel.initialize(
            requireContext(),
            contactId,
            RenderedEntity(),
            "voicemail",
        )

        callButtonsLayout.setupOnClickListener { v ->
            val isAudio = v.id == R.id.audio_call_button

            // Without permissions, the call is stored as pending and the request result goes to
            // handlePermissionResult; if permissionHandler is null, no request is made, but the
            // pending action is still stored.
            if (!permissionsHelperV2.hasAllPermissions(if (isAudio) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL)) {
                TeamsLogger.info("Voicemail", "Request permissions for calling [isAudio: $isAudio]")

                permissionHandler?.requestUserPermissions(if (isAudio) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL) { requestCode, _ ->
                    handlePermissionResult(requestCode)
                }
                callActionsViewModel.setPendingCallAction(isAudio, number)
                return@setupOnClickListener
            }

            callActionsViewModel.processSingleClickCall(requireActivity(), isAudio, number)
        }

        // Null call-activity lists are ignored, so the buttons keep their last state.
        callButtonsViewModel.callActivities.observe(viewLifecycleOwner) { updatedCallActivities ->
            updatedCallActivities?.let { callButtonsLayout.updateCallButtons(it) }
        }
    }

    /**
     * Repaints the whole screen from view-model fields. It runs on view creation and from several
     * observers, so each step must give the same result when repeated.
     */
    private fun setVoicemailDetail() {
        refreshVoicemailTranslationState()
        binding.senderName.text = voicemailViewModel.senderName
        // Unread voicemails show the sender name in bold.
        binding.senderName.typeface = if (voicemailViewModel.isRead)
            Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        binding.senderNumber.text = voicemailViewModel.getSenderNumber()
        binding.senderNumber.isVisible = voicemailViewModel.getSenderNumber().isNotEmpty()
        binding.isUrgent.isVisible = voicemailViewModel.isUrgent
        binding.isExclusive.isVisible = voicemailViewModel.isExclusive
        binding.isSecure.isVisible = voicemailViewModel.isSecure
        binding.voicemailSubject.text = voicemailViewModel.getVoicemailSubject()
        binding.voicemailSubject.isVisible = voicemailViewModel.getVoicemailSubject().isNotEmpty()
        bindTranscriptionState()
        binding.date.currentDate.text =
            DateUtils.formatVoicemailDetailDate(requireContext(), voicemailViewModel.date)
        binding.voicemailDetailButtons.apply {
            // A null button config hides and disables the button, because comparing null with
            // false or true yields false.
            replyButton.isVisible =
                voicemailViewModel.replyButton?.isHidden == false
            replyButton.isEnabled = voicemailViewModel.replyButton?.isEnabled == true

            replyAllButton.isVisible =
                voicemailViewModel.replyAllButton?.isHidden == false
            replyAllButton.isEnabled = voicemailViewModel.replyAllButton?.isEnabled == true

            forwardButton.isVisible =
                voicemailViewModel.forwardButton?.isHidden == false
            forwardButton.isEnabled = voicemailViewModel.forwardButton?.isEnabled == true
        }

        binding.vmDetailPlayer.apply {
            markAsReadButton.isVisible = voicemailViewModel.markAsReadButtonVisible
            markAsReadButton.isEnabled = voicemailViewModel.markAsReadEnabled
            deleteButton.isEnabled = voicemailViewModel.deleteEnabled
        }
        // The icon and description offer the opposite action: a read voicemail shows "mark as
        // unread" with the email icon, an unread one shows "mark as read".
        if (voicemailViewModel.isRead) {
            binding.vmDetailPlayer.markAsReadButton.contentDescription =
                getString(R.string.mark_as_unread)
            binding.vmDetailPlayer.markAsReadButton.setCompoundDrawablesWithIntrinsicBounds(
                com.daltadex.teams.palette.R.drawable.ic_email_bold, 0, 0, 0
            )
        } else {
            binding.vmDetailPlayer.markAsReadButton.contentDescription =
                getString(R.string.mark_as_read)
            binding.vmDetailPlayer.markAsReadButton.setCompoundDrawablesWithIntrinsicBounds(
                com.daltadex.teams.palette.R.drawable.ic_email_read_bold, 0, 0, 0
            )
        }

        // The play button follows the current play state, and the playing time is left alone while
        // the user drags.
        updatePlayButtonSate(voicemailViewModel.playState)
        if (!stopUpdateSeekBar) {
            binding.vmDetailPlayer.playingTime.text = voicemailViewModel.getPlayingTime()
        }
        binding.vmDetailPlayer.totalTime.text = voicemailViewModel.totalTime

        // Recipients are repainted on every detail refresh, so the listener handling below must
        // tolerate repeated calls.
        setupRecipients()
        binding.detailTopAcc.contentDescription = getString(
            R.string.voicemail_detail_top_acc,
            voicemailViewModel.senderName,
            voicemailViewModel.getVoicemailSubject(),
            voicemailViewModel.getSenderNumber(),
        )
    }

    private fun refreshVoicemailTranslationState() {
        translationHelper.refreshTranslationState()
    }

    private fun translateTranscription() {
        translationHelper.translateTranscription(
            context = requireContext(),
            navController = findNavController(),
        )
    }

    internal fun bindTranscriptionState() {
        // Visibility depends on the original transcription, while the text shown is
        // transcriptionContent, which may be the translation.
        val transcriptionContent = voicemailViewModel.originalTranscriptionContent
        val hasTranscription = transcriptionContent.isNotEmpty()
        binding.transcriptionTitle.isVisible = hasTranscription
        binding.transcriptionContent.isVisible = hasTranscription
        binding.transcriptionContent.text = voicemailViewModel.transcriptionContent
        binding.transcriptionTranslateButton.isVisible =
            hasTranscription && mobileSettingsViewModel.isVoicemailOnDeviceTranslationEnabled
        // The translate icon uses the success color while a translation is shown and the secondary
        // color otherwise.
        val colorRes = if (voicemailViewModel.isTranscriptionTranslated) {
            R.color.theme_text_success_normal_ldt
        } else {
            R.color.theme_text_secondary_normal_ldt
        }
        binding.transcriptionTranslateButton.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), colorRes)
        )
    }

    /**
     * Runs after layout: the "more" label shows only if the last line of the recipients text has
     * ellipsized characters; with zero lines it is hidden.
     */
    private val recipientsLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val l = binding.recipients.layout
        val lines = l.lineCount
        binding.moreLabel.isVisible =
            if (lines > 0) l.getEllipsisCount(lines - 1) > 0 else false
    }

    private fun setupRecipients() {
        val recipients = voicemailViewModel.recipients
        // No recipients hides both the title and the row.
        if (recipients.isEmpty()) {
            binding.recipientsTitle.isVisible = false
            binding.recipientsRow.isVisible = false
        } else {
            binding.recipientsTitle.isVisible = true
            binding.recipientsRow.isVisible = true
            var recipientsString = ""
            // Names are joined with ", " and no trailing separator; for example, A, B and C become
            // "A, B, C".
            for (i in recipients.indices) {
                recipientsString += if (i != recipients.size - 1) {
                    "${recipients[i].displayName}, "
                } else {
                    recipients[i].displayName
                }
            }
            binding.recipients.text = recipientsString
            binding.recipientsRow.setOnClickListener {
                val action = NewVoicemailDetailFragmentDirections.actionNewVoicemailDetailFragmentToVoicemailRecipientsFragment(
                    recordId
                )
                findNavController().navigateOrCatch(context, action)
                TeamsLogger.debug("Voicemail", "navigate to VoicemailRecipientsFragment")
            }
            // Removing the listener before adding it keeps one listener on the view however often
            // this runs.
            binding.recipients.viewTreeObserver.removeOnGlobalLayoutListener(recipientsLayoutListener)
            binding.recipients.viewTreeObserver.addOnGlobalLayoutListener(recipientsLayoutListener)
        }
    }

    private fun updatePlayButtonSate(state: PlayState) {
        when (state) {
            PlayState.STOPPED, PlayState.RESET -> setActionStop()
            PlayState.PLAYING -> setActionPlay()
            PlayState.FETCHING -> setActionPrepare()
            // FETCHED leaves the button as it is; the observer starts playback, and PLAYING then
            // switches the icon.
            PlayState.FETCHED -> {
            }
        }
    }

    private fun setActionPlay() {
        binding.vmDetailPlayer.apply {
            // setActionPlay and setActionStop show flipper child 0 and swap only the drawable and
            // description, while setActionPrepare shows child 1.
            actionFlipper.displayedChild = 0
            playRecord.setCompoundDrawablesWithIntrinsicBounds(
                com.daltadex.teams.palette.R.drawable.ic_pause_bold, 0, 0, 0
            )
            playRecord.contentDescription = getString(R.string.stop_play_voicemail)
        }
    }

    private fun setActionStop() {
        binding.vmDetailPlayer.apply {
            actionFlipper.displayedChild = 0
            playRecord.setCompoundDrawablesWithIntrinsicBounds(
                com.daltadex.teams.palette.R.drawable.ic_play_bold, 0, 0, 0
            )
            playRecord.contentDescription = getString(R.string.start_play_voicemail)
        }
    }

    /**
     * Passes the request result to the call actions view model, which handles the pending call
     * stored before the request.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        TeamsLogger.info("Voicemail", "Single click enabled, handle permission result")
        callActionsViewModel.onRequestPermissionsResult(requireActivity(), requestCode)
    }

    private fun setActionPrepare() {
        binding.vmDetailPlayer.apply {
            // The playRecord drawable is not changed here, so it keeps whatever icon it had before
            // fetching.
            actionFlipper.displayedChild = 1
            playRecord.contentDescription = getString(R.string.fetching_voicemail)
        }
    }

    private fun reply() {
        // Medium or expanded devices show the recording screen as a dialog in
        // childFragmentManager; compact devices navigate to it. replyAll and forward follow the
        // same pattern and differ only in the VoicemailEditableFor mode.
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            VoicemailRecordingFragment.newInstance(
                recordId.toUuid(),
                VoicemailEditableFor.Reply
            ).show(childFragmentManager, "voicemail_recording_fragment_tag")
        } else {
            findNavController().navigateOrCatch(
                context,
                NewVoicemailDetailFragmentDirections.actionNewVoicemailDetailFragmentToVoicemailRecordingFragment(
                    recordId.toUuid(), VoicemailEditableFor.Reply
                )
            )
        }
    }

    private fun replyAll() {
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            VoicemailRecordingFragment.newInstance(
                recordId.toUuid(),
                VoicemailEditableFor.ReplyAll
            ).show(childFragmentManager, "voicemail_recording_fragment_tag")
        } else {
            findNavController().navigateOrCatch(
                context,
                NewVoicemailDetailFragmentDirections.actionNewVoicemailDetailFragmentToVoicemailRecordingFragment(
                    recordId.toUuid(),
                    VoicemailEditableFor.ReplyAll
                )
            )
        }
    }

    private fun forward() {
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            VoicemailRecordingFragment.newInstance(
                recordId.toUuid(),
                VoicemailEditableFor.Forward
            ).show(childFragmentManager, "voicemail_recording_fragment_tag")
        } else {
            findNavController().navigateOrCatch(
                context,
                NewVoicemailDetailFragmentDirections.actionNewVoicemailDetailFragmentToVoicemailRecordingFragment(
                    recordId.toUuid(),
                    VoicemailEditableFor.Forward
                )
            )
        }
    }

    /**
     * Playback is paused whenever the fragment stops, so audio does not continue after the screen
     * is left or hidden.
     */
    override fun onStop() {
        super.onStop()
        TeamsLogger.debug("Voicemail", "onStop")
        voicemailViewModel.pauseVoicemail()
    }

    private fun setupAudioToggleButton() {
        // The button starts unselected, and the voicemail audio starts on the speaker before the
        // route is observed.
        updateToggleAudioButtonBackground(false)
        audioDeviceConnectionManager.initAudioDeviceForVoicemail(AudioDeviceConnectionManager.AudioDevice.SPEAKER)
        audioDeviceConnectionManager.getAudioRoute()
            .observe(viewLifecycleOwner) { audioDevice: AudioDeviceConnectionManager.AudioDevice ->
                when (audioDevice) {
                    // Phone and speaker routes share the earpiece icon in mutableIcon; the
                    // phone-or-speaker choice is stored in settings only while no call holds the
                    // audio.
                    AudioDeviceConnectionManager.AudioDevice.PHONE,
                    AudioDeviceConnectionManager.AudioDevice.SPEAKER -> {
                        binding.vmDetailPlayer.toggleAudioOutput.mutableIcon.value =
                            com.daltadex.teams.palette.R.drawable.ic_earpiece_32
                        binding.vmDetailPlayer.toggleAudioOutput.setImageResource(R.drawable.call_control_bar_audio_device_phone)
                        if (canToggleAudio) {
                            settingsViewModel.isStartVoicemailFromPhone = audioDevice == AudioDeviceConnectionManager.AudioDevice.PHONE
                        }
                    }

                    else -> {
                        // Other devices, such as Bluetooth, are handed to the button's own icon
                        // logic.
                        setupToggleAudioOutputButton(audioDevice)
                    }
                }

                // With no active call, the image is set to the value held in mutableIcon.
                if (canToggleAudio) {
                        binding.vmDetailPlayer.toggleAudioOutput.setImageResource(
                            binding.vmDetailPlayer.toggleAudioOutput.mutableIcon.value
                    )
                }

                // Selected for every route except PHONE, the speaker included.
                updateToggleAudioButtonBackground(
                    selected = audioDevice != AudioDeviceConnectionManager.AudioDevice.PHONE
                )
            }
    }

    private fun updateToggleAudioButtonBackground(selected: Boolean) {
        binding.vmDetailPlayer.toggleAudioOutput.isSelected = selected
        // The background drawable is applied again each time, while the selected state decides how
        // it looks.
        binding.vmDetailPlayer.toggleAudioOutput.setBackgroundResource(R.drawable.btn_secondary)
    }

    private fun setupToggleAudioOutputButton(currentAudioDevice: AudioDeviceConnectionManager.AudioDevice) {
        TeamsLogger.debug("Voicemail", "currentAudioDevice = $currentAudioDevice")
        // The pending audio-device toast is dropped, so this screen never shows it.
        if (audioDeviceConnectionManager.needShowAudioDeviceToast) {
            // resetting audio device toast
            audioDeviceConnectionManager.needShowAudioDeviceToast = false
        }
        binding.vmDetailPlayer.toggleAudioOutput.changeAudioDeviceIcon(currentAudioDevice)
    }

    /**
     * Updates the button's enabled state and canToggleAudio together, so the UI and the guards in
     * the play, route and destroy paths stay in step.
     */
    private fun setAudioToggleEnabled(enabled: Boolean) {
        binding.vmDetailPlayer.toggleAudioOutput.isEnabled = enabled
        canToggleAudio = enabled
    }
}
