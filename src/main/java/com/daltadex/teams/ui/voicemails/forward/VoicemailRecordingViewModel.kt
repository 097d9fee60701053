/*
 * Connects a shared voicemail-recording model to Android LiveData for a screen that records, plays
 * back and sends a voicemail. UI calls go to scfVoicemailRecordingViewModel, and its callbacks
 * (fetched attachments, alerts, send results) come back through this class, which posts them to
 * LiveData or single-shot events. Playback runs through the Player singleton, whose observer
 * callbacks drive the private playState, and a native phone ring or off-hook pauses it.
 * Registration happens at construction and is undone in onCleared, and initialized must succeed
 * before recipients, subject and sender are filled in.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.ForwardVoicemailSender
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertEx
import com.daltadex.scf.commonhead.models.VoicemailAudioFormat
import com.daltadex.scf.commonhead.models.VoicemailEditableFor
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.scf.commonhead.models.VoicemailVoiceAttachment
import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModel
import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.NativePhoneStateListener
import com.daltadex.teams.ui.calls.NativePhoneStateManager
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.util.PlayState
import com.daltadex.teams.util.WavUtil

import java.io.IOException
import java.util.UUID

/**
 * Serves as the callback for the shared model, the Player and the native call state, so all three
 * sources update the same LiveData fields below.
 */
class VoicemailRecordingViewModel(
    private val scfVoicemailRecordingViewModel: IVoicemailRecordingViewModel,
    private val nativePhoneStateManager: NativePhoneStateManager
) : ViewModel(), IVoicemailRecordingViewModelCallback, Player.PlayerObserver, NativePhoneStateListener {
    val voicemailRecordingStateData = MutableLiveData<VoicemailRecordingState>()

    val recordingDurationLiveData = MutableLiveData<Int>()

    val recordingProgressLiveData = MutableLiveData<Int>()

    val attachmentPlayStateLiveData = MutableLiveData<PlayState>()

    val voicemailRecordingSenderInfoData = MutableLiveData<ForwardVoicemailSender>()

    /**
     * Fires once for each successful send, carrying the voicemail id that the shared model
     * reports.
     */
    val voicemailSentSuccessEvent = SingleLiveEvent<UUID>()

    val stopWaitingSendVoicemailEvent = SingleLiveEvent<UUID>()

    val recipientsData = MutableLiveData<List<VoicemailRecordingContact>>()

    val voicemailMessageAlert = MutableLiveData<MessageAlert>()

    /**
     * Set only when the shared model's initialize returns true, and stays false otherwise.
     */
    var initialized: Boolean = false

    /**
     * Tracks the Player for this screen, and clickPlayRecord chooses its action from it. RESET is
     * only posted to the UI and is never stored here.
     */
    private var playState = PlayState.STOPPED
    /**
     * Holds the merged WAV of all fetched attachments, so later plays reuse it instead of fetching
     * again.
     */
    private var cachedData: ByteArray? = null // cache voicemail attachment data

    /**
     * Beep sound read lazily and kept after the first successful read.
     */
    private var voicemailBeep: ByteArray? = null

    /**
     * Compared with the id in onFetchAttachment and, as a string, with the Player source in
     * onError, so it must match the voicemail being played.
     */
    var recordId: UUID = NULL_UUID
    var subjectTitle: String = ""
    var isPlayRecording: Boolean = false
    /**
     * send passes this list to the shared model as the voice attachments.
     */
    val recordingAttachments = mutableListOf<VoicemailVoiceAttachment>()

    init {
        scfVoicemailRecordingViewModel.register(this)

        // Skipped under unit and UI tests, so there the Player and the phone state never call back
        // into this object.
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            Player.getInstance().addObserver(this)
            nativePhoneStateManager.startListenNativeCallState(this)
        }
    }

    /**
     * Posts IDLE whether or not initialization succeeds. On failure, recipients, subject and
     * sender stay unset.
     */
    fun initialized(vmId: UUID, purpose: VoicemailEditableFor) {
        if (scfVoicemailRecordingViewModel.initialize(vmId, purpose)) {
            initialized = true
            // postValue can be called off the main thread, and observers receive the value later
            // on the main thread.
            recipientsData.postValue(getRecipients())
            subjectTitle = getSubject()
            voicemailRecordingSenderInfoData.postValue(getSenderInfo())
        }

        voicemailRecordingStateData.postValue(VoicemailRecordingState.IDLE)
    }

    fun getAudioFormat(): VoicemailAudioFormat {
        return scfVoicemailRecordingViewModel.getAudioFormat()
    }

    private fun getSubject(): String {
        return scfVoicemailRecordingViewModel.subject()
    }

    private fun getSenderInfo(): ForwardVoicemailSender {
        return scfVoicemailRecordingViewModel.forwardVoicemailSender()
    }

    private fun getRecipients(): List<VoicemailRecordingContact> {
        return scfVoicemailRecordingViewModel.recipients()
    }

    private fun updateSubject(subject: String) {
        scfVoicemailRecordingViewModel.updateSubject(subject)
    }

    private fun setRecipients(recipients: List<VoicemailRecordingContact>) {
        scfVoicemailRecordingViewModel.setRecipients(recipients)
    }

    private fun setVoicemailAttachment(attachments: List<VoicemailVoiceAttachment>) {
        scfVoicemailRecordingViewModel.setVoiceAttachment(attachments)
    }

    fun getReachMaxRecordingTimeAlert(): MessageAlert = scfVoicemailRecordingViewModel.getRecording().reachMaxRecordingTime

    /**
     * Builds one playable buffer from each attachment's bytes in order, with a beep between
     * consecutive clips but not after the last. For three attachments the playlist is A, beep, B,
     * beep, C (five entries) before WavUtil.mergeWav joins them. If the beep cannot be loaded, the
     * clips are joined with no beep.
     */
    private fun mergeAttachments(attachments: List<VoicemailVoiceAttachment>) {
        val playlist = mutableListOf<ByteArray>()

        attachments.forEachIndexed { index, attachment ->
            val buffer = attachment.waveStorage.content
            // Copies the bytes from the buffer's current position to its limit, and the bulk get
            // advances that position.
            val data = ByteArray(buffer.remaining())
            buffer[data]
            playlist.add(data)
            val beepData = getVoiceMailBeep()
            if (index < attachments.size - 1 && beepData != null) {
                playlist.add(beepData)
            }
        }
        cachedData = WavUtil.mergeWav(playlist)
    }

    /**
     * Reads the raw resource only once it succeeds. On IOException it logs and returns null, and
     * the next call tries again because nothing was cached.
     */
    private fun getVoiceMailBeep(): ByteArray? {
        if (voicemailBeep != null) {
            return voicemailBeep
        }

        try {
            voicemailBeep = TeamsApplication.getInstance().resources.openRawResource(R.raw.voicemail_beep).use {
                it.readBytes()
            }
        } catch (e: IOException) {
            TeamsLogger.error(TAG, e, "IO Error with input stream: ${e.message}")
        }
        return voicemailBeep
    }

    /**
     * Stores STOPPED so the next click can play or fetch again, while the UI receives RESET.
     */
    private fun setPlayErrorData() {
        playState = PlayState.STOPPED
        attachmentPlayStateLiveData.postValue(PlayState.RESET)
    }

    /**
     * PLAYING pauses. STOPPED plays the cached audio, or fetches it when nothing is cached.
     * FETCHING, FETCHED and RESET do nothing, so after a successful fetch further clicks are
     * ignored until the Player reports a state change.
     */
    fun clickPlayRecord() {
        when (playState) {
            PlayState.FETCHING -> {
                TeamsLogger.debug(TAG, "already start fetching, fetching attachments for $recordId")
            }
            PlayState.PLAYING -> {
                TeamsLogger.debug(TAG, "$recordId is currently playing, will pause")
                Player.getInstance().pause()
            }
            PlayState.STOPPED -> {
                cachedData?.let {
                    TeamsLogger.debug(TAG, "cannot find attachment in cache, try to Fetch voicemail: $recordId")
                    isPlayRecording = false
                    playVoicemail(it, "$recordId")
                } ?: kotlin.run {
                    TeamsLogger.debug(TAG, "play voicemail: $recordId")
                    fetchAttachment()
                }
            }
            PlayState.FETCHED, PlayState.RESET -> {
                TeamsLogger.debug(TAG, "reset fetched is used to setting voicemail view ")
            }
        }
    }

    /**
     * Only updates the LiveData. The shared model receives the list when send runs.
     */
    fun updateRecipients(contacts: List<VoicemailRecordingContact>) {
        recipientsData.postValue(contacts)
    }

    /**
     * Requests the fetch, then marks FETCHING. The result arrives in onFetchAttachment, which
     * caches data only while the state is FETCHING.
     */
    private fun fetchAttachment() {
        scfVoicemailRecordingViewModel.fetchAttachment()
        playState = PlayState.FETCHING
        attachmentPlayStateLiveData.postValue(playState)
    }

    /**
     * Pushes subject, recipients and attachments into the shared model before sending, so the
     * edits made on this screen are what gets sent. A null recipient value becomes an empty list.
     * The outcome returns through onSentSuccess or onStopWaiting.
     */
    fun send() {
        updateSubject(subjectTitle)
        setRecipients(recipientsData.value ?: emptyList())
        setVoicemailAttachment(recordingAttachments)
        scfVoicemailRecordingViewModel.send()
    }

    /**
     * The posted duration is the Player's max, read immediately after play is called.
     */
    fun playVoicemail(data: ByteArray? = cachedData, recordId: String) {
        Player.getInstance().play(data, recordId)
        recordingDurationLiveData.postValue(Player.getInstance().max)
    }

    fun seekTo(progress: Int) {
        Player.getInstance().seekTo(progress)
    }

    fun pausePlayingVoicemail() {
        Player.getInstance().pause()
    }

    /**
     * Zeroes duration and progress and returns to IDLE. It does not stop the Player.
     */
    fun resetPlayRecording() {
        val integer = 0
        recordingDurationLiveData.postValue(integer)
        recordingProgressLiveData.postValue(integer)
        voicemailRecordingStateData.postValue(VoicemailRecordingState.IDLE)
    }

    fun finishRecording() {
        voicemailRecordingStateData.postValue(VoicemailRecordingState.FINISHED)
    }

    fun showReachMaxRecordingTimeAlert() {
        voicemailMessageAlert.postValue(getReachMaxRecordingTimeAlert())
    }

    /**
     * Scales the Player's current position by Player.UPDATE_INTERVAL before formatting. A position
     * of 5 is formatted as five times that interval.
     */
    fun getPlayingTime(): String {
        return DateUtils.formatDuration(Player.getInstance().currentPosition.toLong() * Player.UPDATE_INTERVAL)
    }

    /**
     * Every Player state change updates playState whatever its source. Only onError filters by
     * recordId.
     */
    override fun onPlayStateChanged(source: String?, playing: Boolean) {
        TeamsLogger.debug(TAG, "source: $source, playing: $playing")
        playState = if (playing) {
            PlayState.PLAYING
        } else {
            PlayState.STOPPED
        }
        attachmentPlayStateLiveData.postValue(playState)
    }

    override fun onCompletion(source: String?) {
        TeamsLogger.debug(TAG, "voicemail play onCompletion source: $source")
        playState = PlayState.STOPPED
        attachmentPlayStateLiveData.postValue(PlayState.RESET)
    }

    override fun onReset() {
        TeamsLogger.debug(TAG, "voicemail play onReset")
        playState = PlayState.STOPPED
        attachmentPlayStateLiveData.postValue(PlayState.RESET)
    }

    override fun onError(source: String?) {
        // Errors from any other source are ignored.
        if (source == "$recordId") {
            TeamsLogger.debug(TAG, "voicemail play onError")
            setPlayErrorData()
        }
    }

    override fun onProgressUpdated(source: String?, progress: Int) {
        TeamsLogger.debug(TAG, "source: $source, progress: $progress")
        recordingProgressLiveData.postValue(progress)
    }

    /**
     * Pauses playback on both ring and off-hook so the voicemail does not play over a native call.
     */
    override fun onNativePhoneRing() {
        pausePlayingVoicemail()
    }

    override fun onNativePhoneOffHook() {
        pausePlayingVoicemail()
    }

    /**
     * Results for other voicemails are ignored. A success that arrives while not FETCHING is
     * dropped without caching, and any failure for this id resets the play state. If merging
     * leaves cachedData null, the play state is also reset.
     */
    override fun onFetchAttachment(vmId: UUID, attachments: List<VoicemailVoiceAttachment>, success: Boolean) {
        if (recordId == vmId) {
            // only when fetching status, cache the play attachment
            if (playState == PlayState.FETCHING && success) {
                mergeAttachments(attachments)

                cachedData?.let {
                    playState = PlayState.FETCHED
                    attachmentPlayStateLiveData.postValue(playState)
                    TeamsLogger.debug(TAG, "onAttachmentStateChanged fetched")
                } ?: kotlin.run {
                    TeamsLogger.debug(TAG, "cache voicemail is null")
                    setPlayErrorData()
                }
            } else if (!success) {
                setPlayErrorData()
            }
        }
    }

    override fun onShowAlert(alert: MessageAlertEx) {
        voicemailMessageAlert.postValue(alert)
    }

    override fun onSentSuccess(vmId: UUID) {
        voicemailSentSuccessEvent.postValue(vmId)
    }

    override fun onStopWaiting(vmId: UUID) {
        stopWaitingSendVoicemailEvent.postValue(vmId)
    }

    /**
     * Stops the Player only if audio was cached. It then detaches from the Player, the phone state
     * and the shared model so that none of them call back into a cleared object.
     */
    override fun onCleared() {
        super.onCleared()
        cachedData?.let {
            Player.getInstance().stop()
        }

        Player.getInstance().removeObserver(this)
        nativePhoneStateManager.stopListenNativeCallState(this)
        scfVoicemailRecordingViewModel.unregister()
    }

    companion object {
        private const val TAG = "Voicemail"
    }
}
