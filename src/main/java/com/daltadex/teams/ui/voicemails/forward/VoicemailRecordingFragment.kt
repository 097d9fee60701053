/*
 * Screen for recording a voice message, choosing its recipients and sending it, optionally
 * alongside a forwarded voicemail whose sender row and attachment player are shown when the
 * purpose is Forward. onViewCreated seeds the ViewModel, wires the controls, then observes the
 * ViewModel's LiveData, which drives the recorder panel and the attachment player. The ViewModel's
 * isPlayRecording flag decides which of the two players the shared duration, progress and
 * play-state streams update. The draft lives in a temporary WAV file whose existence gates
 * sending; it is deleted after a successful send, on retry, when the take is too short, and when
 * the fragment is finally destroyed. Recipients come back from the search screen as a fragment
 * result.
 */
package com.daltadex.teams.ui.voicemails.forward

import android.app.Activity
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ForwardVoicemailSender
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.VoicemailAudio
import com.daltadex.scf.commonhead.models.VoicemailEditableFor
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.scf.commonhead.models.VoicemailVoiceAttachment
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.TimeNarrowFormatType
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentSendVoicemailBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.base.BaseBackFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.voicemails.RecordingBottomDialogCallback
import com.daltadex.teams.ui.voicemails.RecordingWebexSheetDialogFragment
import com.daltadex.teams.ui.voicemails.VoicemailSendingProgressDialog
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.ui.widget.setLiveAvatar
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.PlayState
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.VoicemailUtils
import com.daltadex.teams.util.WavUtil
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Acts as the result listener for the recipient search screen and as the callback of the recording
 * sheet, whose onDismiss ends a recording take.
 */
class VoicemailRecordingFragment: BaseBackFragment(), FragmentResultListener, RecordingBottomDialogCallback {

    /**
     * Scoped to this fragment and kept across configuration changes, which is why initialized()
     * checks the ViewModel's own initialized flag before seeding it.
     */
    private val voicemailRecordingViewModel: VoicemailRecordingViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()

    /**
     * Holds vmId and purpose; newInstance writes the same "vmId" and "purpose" keys.
     */
    private val args: VoicemailRecordingFragmentArgs by navArgs()

    private lateinit var adapter: VoicemailRecipientListAdapter
    private lateinit var binding: FragmentSendVoicemailBinding
    /**
     * True while the user drags the player seek bar, so incoming progress updates do not move the
     * thumb during the drag.
     */
    private var stopUpdateSeekBar = false
    /**
     * Built from constant bits, so every instance uses the same id string; draft playback passes
     * this id, while attachment playback uses recordId.
     */
    private val recordingDraftId = UUID(1,1).toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSendVoicemailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initialized() must run before the observers, because it creates the adapter that
     * updateRecipients submits to, and LiveData delivers its current value as soon as it is
     * observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        setOnClickListeners()
        voicemailRecordingViewModel.voicemailRecordingStateData.observe(viewLifecycleOwner) { voicemailRecordingState ->
            updateRecordingState(voicemailRecordingState)
        }

        // One duration stream serves both players: while isPlayRecording is true it sets the
        // recorder seek bar's max, otherwise the attachment progress bar's max.
        voicemailRecordingViewModel.recordingDurationLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Voicemail", "recording max progress changed to: $it, isPlayingRecording: ${voicemailRecordingViewModel.isPlayRecording}")
            if (voicemailRecordingViewModel.isPlayRecording){
                binding.recorderPanel.playerSeekBar.max = it
            }else{
                binding.senderInfo.attachmentPlayProgress.max = it
            }
        }

        // Draft progress is dropped while stopUpdateSeekBar is set; the attachment progress bar
        // has no such guard.
        voicemailRecordingViewModel.recordingProgressLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Voicemail", "voicemail progress changed $it,isPlayingRecording: ${voicemailRecordingViewModel.isPlayRecording}")
            if (voicemailRecordingViewModel.isPlayRecording){
                if(!stopUpdateSeekBar) {
                    binding.recorderPanel.playerSeekBar.isEnabled = true
                    binding.recorderPanel.playerSeekBar.progress = it
                    binding.recorderPanel.playingTime.text = voicemailRecordingViewModel.getPlayingTime()
                }
            }else{
                binding.senderInfo.attachmentPlayProgress.progress = it
            }
        }

        voicemailRecordingViewModel.recipientsData.observe(viewLifecycleOwner) {
            updateRecipients(it)
        }

        voicemailRecordingViewModel.voicemailRecordingSenderInfoData.observe(viewLifecycleOwner) {
            updateVoicemailSenderInfo(it)
        }

        // On FETCHED, playback switches to the attachment by clearing isPlayRecording and calling
        // playVoicemail with no bytes and the record id; updatePlayButtonSate makes no UI change
        // for FETCHED.
        voicemailRecordingViewModel.attachmentPlayStateLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Voicemail",
                "voicemail playState change to $it, isPlayingRecording: ${voicemailRecordingViewModel.isPlayRecording}"
            )
            if( it == PlayState.FETCHED){
                voicemailRecordingViewModel.isPlayRecording = false
                val fileId = voicemailRecordingViewModel.recordId.toString()
                voicemailRecordingViewModel.playVoicemail(null,fileId)
            }
            updatePlayButtonSate(it)
        }

        // A successful send deletes the temporary recording before leaving the screen.
        voicemailRecordingViewModel.voicemailSentSuccessEvent.observe(viewLifecycleOwner) {
            VoicemailUtils.removeTempFile(requireContext())
            popBackStack()
        }

        // The progress dialog is found by the tag it was shown under on childFragmentManager in
        // the send click handler.
        voicemailRecordingViewModel.stopWaitingSendVoicemailEvent.observe(viewLifecycleOwner) {
            (childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? VoicemailSendingProgressDialog)?.dismissAllowingStateLoss()
        }

        // The progress dialog is dismissed only if its dialog is currently showing.
        voicemailRecordingViewModel.voicemailMessageAlert.observe(viewLifecycleOwner) {
            showAlertDialog(it)
            (childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? VoicemailSendingProgressDialog)?.takeIf {
                it.dialog?.isShowing == true
            }?.dismissAllowingStateLoss()
        }

        // Tied to viewLifecycleOwner, so the listener is dropped when the view is destroyed and
        // registered again with the next view.
        parentFragmentManager.setFragmentResultListener(VOICEMAIL_SEARCH_FRAGMENT_KEY, viewLifecycleOwner, this)
    }

    override fun onResume() {
        super.onResume()
        // Added on every resume and removed in onPause, so the dispatcher routes back presses here
        // only while this fragment is resumed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        // only want to handle back button presses when this fragment is in use
        onBackPressedCallback.remove()
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the activity is only being recreated for a configuration change, the file is kept
        // so the draft survives together with the ViewModel state.
        if( !requireActivity().isChangingConfigurations) {
            VoicemailUtils.removeTempFile(requireContext())
        }
    }
    /**
     * On Android 13 and later the typed overload is used. A null list leaves the recipients
     * unchanged, and the stored result is cleared in every case so it is not delivered again.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == VOICEMAIL_SEARCH_FRAGMENT_KEY) {
            val selectedRecipients = if(hasAndroid13()) result.getParcelableArrayList(ADDED_RECIPIENTS_BUNDLE_KEY, VoicemailRecordingContact::class.java)
                                     else result.getParcelableArrayList(ADDED_RECIPIENTS_BUNDLE_KEY)

            selectedRecipients?.let{ voicemailRecordingViewModel.updateRecipients(selectedRecipients.toList()) }
        }
        parentFragmentManager.clearFragmentResult(requestKey)
    }

    /**
     * Measures the saved WAV in milliseconds. Under 1000, for example 800, the take is rejected
     * with a toast and retryRecording deletes the file and resets. A failed read returns 0 and is
     * rejected the same way.
     */
    override fun onDismiss() {
        val saveAudioFile = VoicemailUtils.getRecordingWAVFile(requireContext())
        val duration = saveAudioFile.absolutePath.getAudioDuration()
        if(duration < 1000) {
            Toaster.showLong(requireContext(), getString(com.daltadex.teams.wrapper.R.string.LS_VoiceMessageTooShort))
            retryRecording()
            return
        }
        voicemailRecordingViewModel.finishRecording()
    }

    private val onBackPressedCallback = object: OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            popBackStack()
        }
    }

    /**
     * Seeds the ViewModel from the arguments only once, even when the view is recreated. The
     * adapter is rebuilt each time because it is bound to the current view lifecycle owner. The
     * subject is restored from the ViewModel.
     */
    private fun initialized(){

        if(!voicemailRecordingViewModel.initialized){
            voicemailRecordingViewModel.initialized(args.vmId, args.purpose)
            voicemailRecordingViewModel.recordId = args.vmId
        }

        adapter = VoicemailRecipientListAdapter(avatarViewModel = avatarViewModel, viewLifecycleOwner = viewLifecycleOwner)
        binding.recipientList.adapter = adapter
        binding.subjectInput.setText(voicemailRecordingViewModel.subjectTitle)
        binding.subjectInput.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    private fun setOnClickListeners() {
        binding.recorderPanel.recordButton.setOnClickListener {
            startRecording()
        }
        binding.recorderPanel.retryButton.setOnClickListener {
            retryRecording()
        }
        binding.recorderPanel.playButton.setOnClickListener {
            playRecording()
        }
        binding.recorderPanel.pauseButton.setOnClickListener {
            pausePlayingRecording()
        }
        binding.sendTo.setOnClickListener{
            navigateToVoicemailSearchFragment()
        }
        // Every edit is written to the ViewModel, which is where initialized() restores the
        // subject after view recreation.
        binding.subjectInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                voicemailRecordingViewModel.subjectTitle = s.toString()
            }
        })

        binding.recorderPanel.playerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The progress value is multiplied by 100 before formatting; progress 25 is shown
                // as formatDuration(2500).
                binding.recorderPanel.playingTime.text = DateUtils.formatDuration(progress * 100L)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                stopUpdateSeekBar = true
            }

            // Seeking happens only on release, with the final thumb position, not continuously
            // during the drag.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                stopUpdateSeekBar = false
                voicemailRecordingViewModel.seekTo( seekBar!!.progress )
            }

        })
        binding.toolbar.setNavigationOnClickListener {
            popBackStack()
        }

        // Playback is paused and the progress dialog is shown before sending, so the dismiss
        // observers can find it by tag. The WAV is attached only if it exists, which lets a
        // Forward go out without a new recording.
        binding.sendButton.setOnClickListener {
            pausePlayingRecording()
            VoicemailSendingProgressDialog().show(childFragmentManager, PROGRESS_DIALOG_TAG)
            VoicemailUtils.getRecordingWAVFile(requireContext()).let { file ->
                if ( file.exists()){
                    voicemailRecordingViewModel.recordingAttachments.add( file.absolutePath.createVoicemailVoiceAttachment() )
                }
            }
            voicemailRecordingViewModel.send()
        }
    }

    /**
     * Fills the sender row only for Forward; for any other purpose the row is left as inflated.
     * Date and narrow duration are joined with " . ", and the row's play button calls
     * clickPlayRecord.
     */
    private fun updateVoicemailSenderInfo(sender: ForwardVoicemailSender) {
        if (args.purpose == VoicemailEditableFor.Forward) {
            binding.senderInfo.apply {
                binding.senderInfo.name.text = sender.displayName

                binding.senderInfo.dateAndDuration.text =
                    "${DateUtils.formatTimeToNumericDate(requireContext(), sender.sendDate)} . ${
                        DateUtils.formatMillisecondsToNarrow(
                            sender.attachedVoiceDuration.toLong(),
                            TimeNarrowFormatType.REMOVE_USELESS_ZERO_VALUE
                        )
                    }"

                val avatarDisplay = avatarViewModel.getContactAvatarByUuid(sender.contactId, ImageSize.Small)
                binding.senderInfo.avatar.setLiveAvatar(viewLifecycleOwner, avatarDisplay)

                binding.senderInfo.root.visibility = View.VISIBLE

                binding.senderInfo.playRecord.setOnClickListener {
                    voicemailRecordingViewModel.clickPlayRecord()
                }
            }
        }
    }

    /**
     * Maps the attachment play state onto both players; FETCHED needs no change here because its
     * observer already starts playback.
     */
    private fun updatePlayButtonSate( state: PlayState ){
        when(state){
            PlayState.PLAYING -> setActionPlay()
            PlayState.FETCHING -> setActionPrepare()
            PlayState.STOPPED -> setActionStop()
            PlayState.FETCHED -> {
            }
            PlayState.RESET -> setActionReset()
        }
    }

    /**
     * During draft playback the recorder panel shows its pause control and the attachment play
     * button is disabled. During attachment playback the recorder controls are disabled and the
     * attachment button shows pause, so only one source is controllable at a time.
     */
    private fun setActionPlay(){
        if (voicemailRecordingViewModel.isPlayRecording){
            updateRecordingState(VoicemailRecordingState.PLAYING)
            binding.senderInfo.playRecord.isEnabled = false
        }else {
            binding.senderInfo.apply {
                actionFlipper.displayedChild = 0
                playRecord.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause_bold,0, 0,0)
                playRecord.contentDescription = getString(com.daltadex.teams.R.string.stop_play_voicemail)
            }
            binding.recorderPanel.apply {
                playButton.isEnabled = false
                retryButton.isEnabled = false
                pauseButton.isEnabled = false
            }
        }
    }

    /**
     * Mirror of setActionPlay that re-enables whichever controls playing had disabled.
     */
    private fun setActionStop(){
        if(voicemailRecordingViewModel.isPlayRecording){
            updateRecordingState(VoicemailRecordingState.STOPPED)
            binding.senderInfo.playRecord.isEnabled = true
        }else {
            binding.senderInfo.apply {
                actionFlipper.displayedChild = 0
                playRecord.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_bold, 0, 0, 0)
                playRecord.contentDescription = getString(com.daltadex.teams.R.string.start_play_voicemail)
            }
            binding.recorderPanel.apply {
                playButton.isEnabled = true
                retryButton.isEnabled = true
                pauseButton.isEnabled = true
            }
        }
    }

    /**
     * For the draft, it rewinds the seek bar to 0, shows zero time and disables seeking. For the
     * attachment, it zeroes its progress, shows play and re-enables the recorder controls.
     */
    private fun setActionReset(){
        if(voicemailRecordingViewModel.isPlayRecording){
            binding.recorderPanel.secondButton.displayedChild = 0
            binding.recorderPanel.playerSeekBar.progress = 0
            binding.recorderPanel.playingTime.text = DateUtils.formatDuration(0L)
            binding.recorderPanel.playerSeekBar.isEnabled = false
        }else{
            binding.senderInfo.apply {
                actionFlipper.displayedChild = 0
                playRecord.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_bold, 0, 0, 0)
                playRecord.contentDescription = getString(com.daltadex.teams.R.string.start_play_voicemail)
                attachmentPlayProgress.progress = 0
            }
            binding.recorderPanel.apply {
                playButton.isEnabled = true
                retryButton.isEnabled = true
                pauseButton.isEnabled = true
            }
        }
    }

    /**
     * Switches the attachment flipper to its second child while the attachment is being fetched.
     */
    private fun setActionPrepare(){
        binding.senderInfo.apply {
            actionFlipper.displayedChild = 1
            playRecord.contentDescription = getString(com.daltadex.teams.R.string.fetching_voicemail)
        }
    }

    /**
     * A change of recipients can change whether sending is allowed, so the send button is
     * re-evaluated.
     */
    private fun updateRecipients(recipients: List<VoicemailRecordingContact>) {
        adapter.submitList(recipients)
        updateSendButtonStatus()
    }

    /**
     * Driven both by the recording-state LiveData and directly by setActionPlay and setActionStop.
     */
    private fun updateRecordingState( state: VoicemailRecordingState ) {
        TeamsLogger.debug("Voicemail","updateRecordState: $state")
        when(state) {
            VoicemailRecordingState.IDLE -> updateIdleState()
            VoicemailRecordingState.FINISHED -> updateFinishState()
            VoicemailRecordingState.PLAYING -> updatePlayingState()
            VoicemailRecordingState.STOPPED -> updatePausedState()
        }
    }

    /**
     * Only the record button and the tip are visible. The Forward tip is used as plain text, while
     * the tip for any other purpose is parsed as HTML.
     */
    private fun updateIdleState() {
        binding.recorderPanel.apply {
            recordButton.visibility = View.VISIBLE
            retryButton.visibility = View.GONE
            secondButton.visibility = View.GONE
            recordingProgress.visibility = View.GONE
            recordingFinishedTip.visibility = View.GONE
            recordingTip.text = if (args.purpose == VoicemailEditableFor.Forward )getText(com.daltadex.teams.wrapper.R.string.LS_ClickRecordForFWTip).toString()
                                  else HtmlUtils.fromHtml(getText(com.daltadex.teams.wrapper.R.string.LS_ClickRecordTip).toString())
            recordingTip.visibility = View.VISIBLE
        }
        updateSendButtonStatus()
    }

    /**
     * Total time comes from the file on disk. If reading it fails, getAudioDuration deletes the
     * file, so the send check below then sees no recording for non-Forward purposes.
     */
    private fun updateFinishState() {
        binding.recorderPanel.apply {
            recordButton.visibility = View.GONE
            retryButton.visibility = View.VISIBLE
            secondButton.visibility = View.VISIBLE
            recordingProgress.visibility = View.VISIBLE
            playerSeekBar.isEnabled = false
            secondButton.displayedChild = 0
            recordingTip.visibility = View.GONE
            recordingFinishedTip.text = getText(com.daltadex.teams.wrapper.R.string.LS_VoicemailRecordedTip)
            recordingFinishedTip.visibility = View.VISIBLE
        }

        val filePath = VoicemailUtils.getRecordingWAVFile(requireContext()).absolutePath
        val duration = filePath.getAudioDuration()
        TeamsLogger.debug("Voicemail","duration: $duration")
        binding.recorderPanel.totalTime.text =  DateUtils.formatDuration(duration.toLong())
        updateSendButtonStatus()
    }

    /**
     * Flipper child 1 while the draft plays; updatePausedState and updateFinishState show child 0.
     */
    private fun updatePlayingState() {
        binding.recorderPanel.secondButton.displayedChild = 1
        binding.recorderPanel.playerSeekBar.isEnabled = true
    }

    private fun updatePausedState() {
        binding.recorderPanel.secondButton.displayedChild = 0
        binding.recorderPanel.playerSeekBar.isEnabled = true
    }

    /**
     * Needs RECORD_AUDIO to open the recording sheet. Without it the permission is requested, and
     * the callback only reacts to a denial, so after a grant the sheet opens on the next tap.
     */
    private fun startRecording() {
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            RecordingWebexSheetDialogFragment.show(childFragmentManager)
        } else {
            permissionHandler?.requestUserPermissions(PermissionRequest.RECORD_AUDIO) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        }
    }

    /**
     * Stops the shared player before deleting the file it may be reading, then resets the
     * ViewModel's playback state.
     */
    private fun retryRecording() {
        Player.getInstance().stop()
        VoicemailUtils.removeTempFile(requireContext())
        voicemailRecordingViewModel.resetPlayRecording()
    }

    /**
     * Reads the whole WAV into memory. isPlayRecording is set before playVoicemail so the
     * resulting updates are routed to the recorder panel.
     */
    private fun playRecording() {
        val saveAudioFile = VoicemailUtils.getRecordingWAVFile(requireContext())
        val audioAmrData = WavUtil.readWavFileToByteArray(saveAudioFile)
        voicemailRecordingViewModel.isPlayRecording = true
        voicemailRecordingViewModel.playVoicemail(audioAmrData,recordingDraftId)
    }

    private fun pausePlayingRecording(){
        voicemailRecordingViewModel.pausePlayingVoicemail()
    }

    /**
     * Passes the current recipients so the search screen starts from them. Medium or expanded
     * devices get a dialog on parentFragmentManager, the same manager the result listener is
     * registered on; other devices navigate with a "recipients" bundle.
     */
    private fun navigateToVoicemailSearchFragment() {
        val currentRecipientList = voicemailRecordingViewModel.recipientsData.value ?: emptyList()
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            VoicemailSearchFragment.newInstance(currentRecipientList)
                .show(parentFragmentManager, "voicemail_search_fragment_tag")
        } else {
            val bundle = Bundle()
            bundle.putParcelableArrayList("recipients", ArrayList(currentRecipientList))
            findNavController().navigateOrCatch(com.daltadex.teams.R.id.voicemailSearchFragment, bundle)
        }
    }

    /**
     * Rechecks the actual permission instead of trusting the callback. The settings dialog appears
     * only when RECORD_AUDIO was the request and is still missing.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest): Boolean {
        val haveMicroPhonePermission = permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
        if (requestCode == PermissionRequest.RECORD_AUDIO && !haveMicroPhonePermission) {
            TeamsLogger.info("PermissionsTAG", "Microphone permission denied")
            showGoToSettingsDialog(
                activity,
                com.daltadex.teams.R.string.interstitial_page_permissions_description_micro_speaker_denied
            )
        }
        return haveMicroPhonePermission
    }


    /**
     * Shows nothing unless the activity is a BaseActivity.
     */
    private fun showGoToSettingsDialog(activity: Activity?, @StringRes microChatText: Int, callback: ((Boolean) -> Unit)? = null) {
        (activity as? BaseActivity)?.showPermissionDeniedDialog(ResUtils.resToString(microChatText), callback)
    }

    /**
     * Wraps the receiver file path in an attachment whose audio is flagged to be read from that
     * file.
     */
    private fun String.createVoicemailVoiceAttachment(): VoicemailVoiceAttachment{
        val voicemailVoiceAttachment = VoicemailVoiceAttachment()
        voicemailVoiceAttachment.waveStorage = VoicemailAudio().apply {
            filePath = this@createVoicemailVoiceAttachment
            readFromFile = true
        }
        return voicemailVoiceAttachment
    }

    /**
     * Returns the metadata duration in milliseconds, or 0 when it is absent. Any exception deletes
     * the temporary recording and also yields 0. Release runs in runCatching so a release failure
     * cannot replace the result.
     */
    private fun String.getAudioDuration(): Int {
        val mediaPlayer = MediaMetadataRetriever()
        return try {
            mediaPlayer.setDataSource(this)
            val duration = mediaPlayer.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            duration?.toInt()?:0
        } catch (e: Exception) {
            TeamsLogger.debug("Voicemail", "can't get audio duration, error: $e")
            VoicemailUtils.removeTempFile(requireContext())
            0
        } finally {
            runCatching { mediaPlayer.release() }
        }
    }

    /**
     * Sending needs at least one recipient, plus either the Forward purpose or an existing WAV.
     * Two recipients and no file with any other purpose gives a disabled button.
     */
    private fun updateSendButtonStatus() {
        val recipients = voicemailRecordingViewModel.recipientsData.value
        TeamsLogger.debug("Voicemail","purpose: ${args.purpose}, has recording: ${VoicemailUtils.getRecordingWAVFile(requireContext()).exists()} " +
                ", recipients: ${recipients?.size?:0}")
        binding.sendButton.isEnabled = !recipients.isNullOrEmpty()
            && (args.purpose == VoicemailEditableFor.Forward || VoicemailUtils.getRecordingWAVFile(requireContext()).exists())
    }

    private fun showAlertDialog(messageAlert: MessageAlert) {
        showAlertMessageDialog(messageAlert)
    }

    companion object {
        /**
         * Writes the same keys that navArgs reads, plus "showFragmentAsDialog" set to true.
         */
        fun newInstance(recordId: UUID, purpose: VoicemailEditableFor): VoicemailRecordingFragment {
            val args = Bundle().apply {
                putSerializable(RECORD_ID, recordId)
                putSerializable(PURPOSE, purpose)
                putBoolean("showFragmentAsDialog", true)
            }
            return VoicemailRecordingFragment().apply {
                arguments = args
            }
        }

        const val TAG = "voicemail_recording_fragment_tag"
        /**
         * VOICEMAIL_SEARCH_FRAGMENT_KEY and ADDED_RECIPIENTS_BUNDLE_KEY must match the keys the
         * search screen uses for its result, or onFragmentResult ignores it or reads a null list.
         */
        const val VOICEMAIL_SEARCH_FRAGMENT_KEY = "voicemail_search_fragment_key"
        const val ADDED_RECIPIENTS_BUNDLE_KEY = "added_recipients_bundle_key"
        const val PROGRESS_DIALOG_TAG = "send_progress_dialog_tag"

        private const val RECORD_ID = "vmId"
        private const val PURPOSE = "purpose"
    }
}
