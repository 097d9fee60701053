/*
 * Shows one voicemail record: sender, subject, flags, recipient chips, a transcription with a
 * translate button, an audio player with a seek bar, call buttons and bottom actions. onCreate
 * reads the record id from the arguments and passes it to the detail view model and the
 * translation helper. onViewCreated then wires clicks to view model actions and observes its
 * LiveData, redrawing through setVoicemailDetail and bindTranscriptionState. The stopUpdateSeekBar
 * flag is shared between the seek bar listener and the progress and redraw code so that a drag is
 * not overwritten. Back presses and toolbar navigation both end in closePaneAndMoveBack.
 */
package com.daltadex.teams.ui.voicemails

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.VoicemailMessageFolderType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ai.translate.TranslateViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentVoicemailDetailBinding
import com.daltadex.teams.databinding.VoicemailBottomButtonsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.callbuttons.CallButtonsLayout
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.PlayState
import com.daltadex.teams.util.VoicemailUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.setToolBarAccessibilityHeading
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoicemailDetailFragment : BaseFragment() {

    /**
     * Koin view model scoped to this fragment; its id must be set in onCreate before any view code
     * reads sender, recipients or playback state from it.
     */
    private val voicemailViewModel: VoicemailDetailViewModel by viewModel()

    /**
     * Taken from the "recordId" argument and left as an empty string when it is absent; it is also
     * the argument of the recipients-list navigation.
     */
    private lateinit var recordId: String

    /**
     * Uses the AndroidX fragment delegate rather than Koin, so this instance is scoped to this
     * fragment.
     */
    private val translateViewModel by viewModels<TranslateViewModel>()

    private val avatarViewModel by inject<AvatarViewModel>()

    private val mobileSettingsViewModel by inject<MobileSettingsViewModel>()

    /**
     * Built in onCreate; it receives bindTranscriptionState so it can redraw the transcription
     * after its own state changes.
     */
    private lateinit var translationHelper: VoicemailTranslationHelper
    /**
     * Shared with the host activity; its isFold LiveData decides whether the toolbar shows an up
     * arrow.
     */
    private val appViewModel by activityViewModel<TeamsActivity.ApplicationViewModel>()
    private val deviceInfoManager by inject<DeviceInfoManager>()
    private val callButtonsViewModel: CallButtonsViewModel by viewModel()
    private val callActionsViewModel: CallActionsViewModel by viewModel()

    private lateinit var binding: FragmentVoicemailDetailBinding

    private lateinit var callButtonsLayout: CallButtonsLayout

    private lateinit var vmBottomBinding: VoicemailBottomButtonsBinding

    /**
     * True only while the user drags the seek bar, so progress emissions and redraws leave the
     * thumb and the playing time alone; it is cleared on release and on RESET.
     */
    private var stopUpdateSeekBar = false

    override fun onPause() {
        super.onPause()
        // The callback is removed here and added again in onResume, so it intercepts back presses
        // only while this fragment is resumed.
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        toolbarBinding.toolbar.title = getString(R.string.voicemail_information)

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Enabled from construction, so while registered it consumes every back press and routes it to
     * closePaneAndMoveBack instead of the default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closePaneAndMoveBack()
        }
    }

    /**
     * Runs on each non-null isFold value: it reinstalls the toolbar as the support action bar and
     * shows the up arrow only when not folded. The navigation listener is then set again, so icon
     * taps still close the pane.
     */
    private fun updateToolbarIcon(isFold: Boolean) {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(toolbarBinding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(!isFold)
            }
        }
        toolbarBinding.toolbar.setNavigationOnClickListener { closePaneAndMoveBack() }
    }

    /**
     * The pane is closed only when the host is a TeamsActivity, but the back stack is popped in
     * every case.
     */
    private fun closePaneAndMoveBack() {
        (activity as? TeamsActivity)?.apply {
            closePane()
        }
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty id here; onCreateView checks the raw argument
        // separately and navigates to the logo screen.
        recordId = arguments?.getString("recordId") ?: ""
        voicemailViewModel.id = recordId

        // The helper gets the record id, the navigation action to the translation language
        // settings and this fragment's transcription redraw as a callback.
        translationHelper = VoicemailTranslationHelper(
            voicemailViewModel,
            translateViewModel,
            mobileSettingsViewModel,
            recordId,
            R.id.action_voicemailDetailFragment_to_translationLanguageSettingsFragment,
            ::bindTranscriptionState,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVoicemailDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        vmBottomBinding = binding.voicemailBottomButtonContainer
        // Wraps the binding root with the shared toolbar; the fragment returns
        // viewWithTeamsToolbar, not binding.root.
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = getString(R.string.voicemail_information)
        toolbarBinding.toolbar.setToolBarAccessibilityHeading()
        // On expanded screens the navigation icon is removed, though a later isFold emission can
        // turn home-as-up back on.
        if (deviceInfoManager.isExpandedScreen(requireActivity())) {
            toolbarBinding.toolbar.navigationIcon = null
        }
        appViewModel.isFold().observe(viewLifecycleOwner, Observer {
            it?.let {
                updateToolbarIcon(it)
            }
        })
        // With no record id the fragment navigates to the logo screen, but the remaining setup
        // still runs with the empty id set in onCreate.
        if (arguments?.getString("recordId") == null) {
            findNavController().navigateOrCatch(context, VoicemailDetailFragmentDirections.actionVoicemailDetailFragmentToTeamsLogoScreenFragment())
        }
        // Set here as well because updateToolbarIcon only runs once isFold emits a non-null value.
        toolbarBinding.toolbar.setNavigationOnClickListener { closePaneAndMoveBack() }
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        avatarViewModel.getContactAvatar(voicemailViewModel.senderId, ImageSize.Large).observe(viewLifecycleOwner) {
            binding.avatarView.setAvatar(it)
        }

        setupSingleClickCall(view)

        // Draws the current view model state before any observer is attached; the voicemailDetail
        // observer redraws later changes.
        setVoicemailDetail()

        vmBottomBinding.moreButton.setOnClickListener {
            setMoreButtonClickAction()
        }

        vmBottomBinding.markAsRead.setOnClickListener {
            voicemailViewModel.clickMarkButton()
        }

        vmBottomBinding.delete.setOnClickListener {
            deleteVoicemail()
        }

        binding.playRecord.setOnClickListener {
            voicemailViewModel.clickPlayRecord()
        }

        binding.transcriptionTranslateButton.setOnClickListener {
            translateTranscription()
        }

        // Disabled until the first progress emission arrives and disabled again on RESET, so the
        // user cannot seek before playback has data.
        binding.playerSeekBar.isEnabled = false

        binding.playerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress counts player update intervals, so the duration shown is progress times
                // Player.UPDATE_INTERVAL; progress 30 means 30 intervals. This runs for drags and
                // for programmatic updates alike.
                binding.playingTime.text = DateUtils.formatDuration(progress.toLong().times(Player.UPDATE_INTERVAL))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                stopUpdateSeekBar = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                stopUpdateSeekBar = false
                // Seeks only when the drag ends, using the same interval units as the seek bar.
                voicemailViewModel.seekTo(seekBar.progress)
            }
        })

        voicemailViewModel.apply {
            voicemailDetail.observe(viewLifecycleOwner) {
                // A record that has moved to the Deleted folder finishes the whole host activity,
                // not just this fragment.
                if (it.record.folderType == VoicemailMessageFolderType.Deleted) {
                    requireActivity().finish()
                } else {
                    setVoicemailDetail()
                }
            }

            maxProgressLiveData.observe(viewLifecycleOwner) {
                TeamsLogger.debug("Voicemail", "voicemail maxprogress changed $it")
                // The seek bar max uses interval units, and totalTime is formatted the same way,
                // replacing the text that setVoicemailDetail writes from
                // voicemailViewModel.totalTime.
                binding.playerSeekBar.max = it
                binding.totalTime.text = DateUtils.formatDuration(it.toLong().times(Player.UPDATE_INTERVAL))
            }

            progressLiveData.observe(viewLifecycleOwner) {
                // Skipped while dragging; the first accepted value enables the seek bar and hides
                // any earlier play error.
                if (!stopUpdateSeekBar) {
                    TeamsLogger.debug("Voicemail", "voicemail progress changed $it")
                    binding.playerSeekBar.isEnabled = true
                    binding.playerSeekBar.progress = it
                    binding.playingTime.text = getPlayingTime()
                    binding.playErrorMessage.visibility = View.GONE
                }
            }

            playStateLiveData.observe(viewLifecycleOwner) {
                TeamsLogger.debug("Voicemail", "voicemail playState change to $it")
                // FETCHED starts playback at once, so a single tap on play covers both fetching
                // and playing.
                if (it == PlayState.FETCHED) {
                    voicemailViewModel.playVoicemail()
                } else if (it == PlayState.RESET) {
                    binding.playerSeekBar.isEnabled = false
                    stopUpdateSeekBar = false
                    binding.playerSeekBar.progress = 0
                    binding.playingTime.text = getPlayingTime()
                }
                // Called for every state; FETCHED falls into the no-op branch, so the button keeps
                // its previous look.
                updatePlayButtonSate(it)
            }

            playErrorLiveData.observe(viewLifecycleOwner) {
                TeamsLogger.debug("Voicemail", "voicemail play error")
                // The message is shown only when true is emitted, but the play icon is restored
                // for either value.
                binding.playErrorMessage.visibility = if (it) View.VISIBLE else View.GONE
                setActionStop()
            }

            smsRequestFailure.observe(viewLifecycleOwner) {
                WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), it.title, it.description)
            }

            smsChatCreationCompleteSuccessfully.observe(viewLifecycleOwner) {
                // The emitted value is passed straight to the SMS message screen as its navigation
                // argument.
                findNavController().navigateOrCatch(context, VoicemailDetailFragmentDirections.actionVoicemailDetailFragmentToSmsMessageFragment(it))
            }

            // All three transcription LiveData trigger the same redraw, which reads current view
            // model values rather than the emitted one.
            displayedTranscriptionLiveData.observe(viewLifecycleOwner) {
                bindTranscriptionState()
            }

            isTranscriptionTranslatedLiveData.observe(viewLifecycleOwner) {
                bindTranscriptionState()
            }

            isTranslateEnabledLiveData.observe(viewLifecycleOwner) {
                bindTranscriptionState()
            }
        }

        // The helper's observers start only after the view exists, because their callbacks touch
        // the binding.
        translationHelper.observeTranslateUiState(viewLifecycleOwner, requireContext())
        translationHelper.observePendingTranslationRequest(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so callActionsViewModel sees each return to the app while this
        // screen is shown.
        callActionsViewModel.handleReturnToApp(requireActivity())
    }

    private fun deleteVoicemail() {
        // The delete request is issued and the screen closes at once, without waiting for the
        // result.
        voicemailViewModel.delete()
        (activity as? TeamsActivity)?.apply {
            closePane()
        }
        findNavController().popBackStack()
    }

    private fun setupSingleClickCall(view: View) {
        callButtonsLayout = view.findViewById(R.id.call_buttons_layout)
        TeamsLogger.debug(
            "Calling",
            "isAudioCallVisible: ${voicemailViewModel.isAudioCallVisible()}, isVideoCallVisible: ${voicemailViewModel.isVideoCallVisible()}"
        )
        // Each call button container is shown or hidden only from the view model's visibility
        // checks at view creation.
        callButtonsLayout.audioCallContainer.visibility = if (voicemailViewModel.isAudioCallVisible()) View.VISIBLE else View.GONE
        callButtonsLayout.videoCallContainer.visibility = if (voicemailViewModel.isVideoCallVisible()) View.VISIBLE else View.GONE
        setupSingleClickActions()
    }

    private fun setupSingleClickActions() {
        // The call target is the sender's contact id plus the sender number and number type; both
        // view models get an empty RenderedEntity and the "voicemail" string.
        val targetUserId = voicemailViewModel.details.record.sender.contactId
        val targetPhoneNumber = PhoneNumber().apply {
            number = voicemailViewModel.getSenderNumber()
            phoneNumberType = voicemailViewModel.getSenderNumberType()
        }
        callButtonsViewModel.initialize(targetUserId, RenderedEntity(), "voicemail", targetPhoneNumber)
        callActionsViewModel.initialize(requireContext(), targetUserId, RenderedEntity(), "voicemail")

        callButtonsLayout.setupOnClickListener {
            val isAudio = it.id == R.id.audio_call_button
            val requiredPermissions = if (isAudio) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL
            // Without the needed permissions the call is not placed; the request is made and the
            // call is stored as pending, and handlePermissionResult forwards the outcome to
            // callActionsViewModel.
            if (!permissionsHelperV2.hasAllPermissions(requiredPermissions)) {
                TeamsLogger.info("Voicemail", "Request permissions for calling [isAudio: $isAudio]")
                permissionHandler?.requestUserPermissions(requiredPermissions) { requestCode, _ ->
                    handlePermissionResult(requestCode)
                }
                callActionsViewModel.setPendingCallAction(isAudio, targetPhoneNumber)
            } else {
                callActionsViewModel.processSingleClickCall(
                    requireActivity(),
                    isAudio,
                    targetPhoneNumber
                )
            }
        }

        // Null emissions are ignored; otherwise the layout redraws its buttons from the emitted
        // list.
        callButtonsViewModel.callActivities.observe(viewLifecycleOwner) {
            it?.let { buttons -> callButtonsLayout.updateCallButtons(buttons) }
        }
    }

    /**
     * Runs once at view creation and on each voicemailDetail emission. It refreshes translation
     * state first so that bindTranscriptionState reads current values.
     */
    private fun setVoicemailDetail() {
        refreshVoicemailTranslationState()
        binding.apply {
            senderName.text = voicemailViewModel.senderName
            // Unread records show the sender in bold.
            senderName.typeface = if (voicemailViewModel.isRead) {
                Typeface.DEFAULT
            } else {
                Typeface.DEFAULT_BOLD
            }
            senderNumber.text = voicemailViewModel.getSenderNumber()
            senderNumber.visibility = if (voicemailViewModel.getSenderNumber().isNotEmpty()) View.VISIBLE else View.GONE
            isUrgent.visibility = if (voicemailViewModel.isUrgent) View.VISIBLE else View.GONE
            isExclusive.visibility = if (voicemailViewModel.isExclusive) View.VISIBLE else View.GONE
            isSecure.visibility = if (voicemailViewModel.isSecure) View.VISIBLE else View.GONE
            voicemailSubject.text = voicemailViewModel.getVoicemailSubject()
            voicemailSubject.visibility = if (voicemailViewModel.getVoicemailSubject().isNotEmpty()) View.VISIBLE else View.GONE
            bindTranscriptionState()
            // When the more button is visible it takes the place of the mark-read button, whose
            // text, description and enabled state are set only in the else branch.
            if (voicemailViewModel.isMoreButtonVisible()) {
                vmBottomBinding.voicemailMarkRead.visibility = View.GONE
                vmBottomBinding.voicemailDetailMore.visibility = View.VISIBLE
            } else {
                vmBottomBinding.voicemailMarkRead.visibility = View.VISIBLE
                vmBottomBinding.voicemailDetailMore.visibility = View.GONE
                vmBottomBinding.markAsReadText.setText(voicemailViewModel.getMarkReadString())
                vmBottomBinding.markAsRead.contentDescription = getString(voicemailViewModel.getMarkReadString())
                vmBottomBinding.voicemailMarkRead.isEnabled = voicemailViewModel.markAsReadEnabled
            }
            vmBottomBinding.voicemailDetailDelete.isEnabled = voicemailViewModel.deleteEnabled
            vmBottomBinding.markAsRead.isEnabled = voicemailViewModel.markAsReadEnabled
            vmBottomBinding.delete.isEnabled = voicemailViewModel.deleteEnabled
            updatePlayButtonSate(voicemailViewModel.playState)
            // A stopped voicemail keeps the playing time it already shows
            val hasPlayingTime = voicemailViewModel.playState == PlayState.STOPPED && binding.playingTime.text.isNotEmpty()
            // The playing time is rewritten only when no drag is in progress and a stopped record
            // has no time shown yet.
            if (!stopUpdateSeekBar && !hasPlayingTime) {
                playingTime.text = voicemailViewModel.getPlayingTime()
            }
            totalTime.text = voicemailViewModel.totalTime
            // Chips are rebuilt on every redraw, so setChips must clear the old ones first.
            setChips()
            // Gives the whole header a single accessibility description made of name, subject and
            // number.
            binding.detailTopAcc.contentDescription = getString(
                R.string.voicemail_detail_top_acc,
                voicemailViewModel.senderName,
                voicemailViewModel.getVoicemailSubject(),
                voicemailViewModel.getSenderNumber()
            )
        }
    }

    private fun refreshVoicemailTranslationState() {
        translationHelper.refreshTranslationState()
    }

    private fun translateTranscription() {
        translationHelper.translateTranscription(requireContext(), findNavController())
    }

    /**
     * Visibility follows the original transcription, but the text shown is transcriptionContent,
     * which may be the translated text. The translate button also needs on-device translation
     * enabled in settings, and its tint turns to the success color once the text is translated.
     */
    internal fun bindTranscriptionState() {
        val hasTranscription = voicemailViewModel.getOriginalTranscriptionContent().isNotEmpty()
        binding.transcriptionContent.text = voicemailViewModel.transcriptionContent
        binding.transcriptionContainer.visibility = if (hasTranscription) View.VISIBLE else View.GONE
        binding.transcriptionTranslateButton.visibility = if (hasTranscription && mobileSettingsViewModel.isVoicemailOnDeviceTranslationEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val tintRes = if (voicemailViewModel.isTranscriptionTranslated) {
            com.daltadex.teams.R.color.theme_text_success_normal_ldt
        } else {
            com.daltadex.teams.R.color.theme_text_secondary_normal_ldt
        }
        binding.transcriptionTranslateButton.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), tintRes)
        )
    }

    /**
     * Sheet items are keyed by string resource ids, and the mark-read id is computed again at
     * click time to match the item that was clicked.
     */
    private fun setMoreButtonClickAction() {
        BottomActionSheetDialog.Builder(requireActivity()).apply {
            addItem(R.string.send_sms, com.daltadex.teams.palette.R.drawable.ic_sms_message_regular)
            addItem(voicemailViewModel.getMarkReadString(), com.daltadex.teams.appshared.R.drawable.ic_email_read_20)
            setOnItemClickListener { _, id ->
                when (id) {
                    R.string.send_sms -> {
                        voicemailViewModel.createSmsChat(voicemailViewModel.getSenderNumber())
                    }
                    voicemailViewModel.getMarkReadString() -> {
                        voicemailViewModel.clickMarkButton()
                    }
                }
            }
        }.show()
    }

    private fun setChips() {
        // The section is hidden when there are no recipients or the only recipient is the sender.
        val recipients = voicemailViewModel.recipients
        if (recipients.isEmpty() ||
            (recipients.size == 1 && recipients[0].contactId == voicemailViewModel.senderId)
        ) {
            binding.recipientsContainer.visibility = View.GONE
            return
        }
        binding.recipientsContainer.visibility = View.VISIBLE
        // Needed because each redraw calls this again; without it chips would pile up.
        binding.recipients.removeAllViews()
        var recipientsStringForAccessibility = getString(R.string.voicemail_recipients)
        // Up to CHIP_COUNT named chips are added, then one "more" chip for the rest: five
        // recipients give two named chips and a more chip for 3. Exactly two recipients give two
        // chips and no more chip.
        for ((count, recipient) in recipients.withIndex()) {
            if (count < CHIP_COUNT) {
                val displayString = VoicemailUtils.getDisplayString(requireContext(), recipient)
                addChip(R.layout.chip_item_vm_recipient, displayString)
                recipientsStringForAccessibility = "$recipientsStringForAccessibility,$displayString"
            } else {
                TeamsLogger.debug("Voicemail", "set chip more---recipientsSize=${recipients.size}, more count=${recipients.size - CHIP_COUNT}")
                addChip(
                    R.layout.chip_item_vm_more,
                    getString(R.string.voicemail_to_chip_more, recipients.size - CHIP_COUNT)
                )
                break
            }
        }
        // The accessibility text lists only the named chips, separated by commas, and leaves out
        // the more count.
        binding.recipientsContainer.contentDescription = recipientsStringForAccessibility
    }

    /**
     * Every chip, named or "more", opens the recipients list for this record; it uses navigate
     * directly rather than navigateOrCatch.
     */
    private fun addChip(layout: Int, text: String) {
        val inflater = LayoutInflater.from(context)
        val chip = inflater.inflate(layout, binding.recipients, false) as Chip
        chip.setOnClickListener {
            findNavController().navigate(
                VoicemailDetailFragmentDirections.actionVoicemailDetailFragmentToVoicemailRecipientsFragment(recordId)
            )
            TeamsLogger.debug("Voicemail", "navigate to VoicemailRecipientsFragment")
        }
        chip.text = text
        binding.recipients.addView(chip)
    }

    private fun updatePlayButtonSate(state: PlayState?) {
        // STOPPED and RESET both show the play icon; null and any other state leave the button
        // unchanged.
        when (state) {
            PlayState.STOPPED, PlayState.RESET -> setActionStop()
            PlayState.PLAYING -> setActionPlay()
            PlayState.FETCHING -> setActionPrepare()
            else -> Unit
        }
    }

    private fun setActionPlay() {
        // Child 0 of the flipper holds the play record button; only its background and description
        // change.
        binding.actionFlipper.displayedChild = 0
        binding.playRecord.setBackgroundResource(R.drawable.ic_btn_pause)
        binding.playRecord.contentDescription = getString(R.string.stop_play_voicemail)
    }

    private fun setActionStop() {
        binding.actionFlipper.displayedChild = 0
        binding.playRecord.setBackgroundResource(R.drawable.ic_btn_play)
        binding.playRecord.contentDescription = getString(R.string.start_play_voicemail)
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        TeamsLogger.info("Voicemail", "Single click enabled, handle permission result")
        callActionsViewModel.onRequestPermissionsResult(requireActivity(), requestCode)
    }

    /**
     * Switches the flipper to its second child and changes only the description, so the play
     * button keeps its last background.
     */
    private fun setActionPrepare() {
        binding.actionFlipper.displayedChild = 1
        binding.playRecord.contentDescription = getString(R.string.fetching_voicemail)
    }

    override fun onStop() {
        super.onStop()
        TeamsLogger.debug("Voicemail", "onStop")
        // Playback pauses whenever the fragment stops, so audio does not continue while the screen
        // is not visible.
        voicemailViewModel.pauseVoicemail()
    }

    companion object {
        /**
         * The number of recipient chips shown by name before the single "more" chip.
         */
        private const val CHIP_COUNT = 2
    }
}
