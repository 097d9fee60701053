/*
 * Serves one voicemail's details screen by mirroring a core details view model into LiveData and
 * driving playback through the shared Player singleton. It registers with the core at
 * construction, and setting id binds the core to a voicemail. A first play click asks the core to
 * fetch the audio; when the attachment arrives, its bytes are copied here and later played. Player
 * callbacks for other sources are ignored because the Player is shared. onCleared stops this
 * voicemail's playback and unregisters from both the Player and the core.
 */
package com.daltadex.teams.ui.voicemails

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertAction
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult
import com.daltadex.scf.commonhead.models.VoicemailAttachmentState
import com.daltadex.scf.commonhead.models.VoicemailConnectionState
import com.daltadex.scf.commonhead.models.VoicemailContact
import com.daltadex.scf.commonhead.models.VoicemailDetails
import com.daltadex.scf.commonhead.viewmodels.IVoicemailDetailsViewModel
import com.daltadex.scf.commonhead.viewmodels.IVoicemailDetailsViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.util.PlayState

/**
 * One voicemail's details screen: the record that the core reports for id, its playback through
 * the shared voicemail Player (progress in Player ticks of 100 ms), marking it read, deleting it,
 * opening an SMS chat with its sender and showing its transcription as sent or as translated.
 */
class VoicemailDetailViewModel(
    private val scfVoicemailDetailsViewModel: IVoicemailDetailsViewModel
) : ViewModel(), IVoicemailDetailsViewModelCallback, Player.PlayerObserver {

    val voicemailDetail = MutableLiveData<VoicemailDetails>()
    val voicemailConnectionStateChanged = MutableLiveData<VoicemailConnectionState>()
    val maxProgressLiveData = MutableLiveData<Int>()
    val progressLiveData = MutableLiveData<Int>()
    val playStateLiveData = MutableLiveData<PlayState>()
    val playErrorLiveData = MutableLiveData<Boolean>()
    /**
     * These carry the SMS chat outcomes: dialog text on failure, and the chat id on success.
     */
    val smsRequestFailure = SingleLiveEvent<DialogMessage>()
    val smsChatCreationCompleteSuccessfully = SingleLiveEvent<String>()
    val displayedTranscriptionLiveData = MutableLiveData<String>()
    val isTranscriptionTranslatedLiveData = MutableLiveData(false)
    val isTranslateEnabledLiveData = MutableLiveData(false)

    /**
     * This holds the last state posted, except on completion or reset, where the field becomes
     * STOPPED while observers receive RESET.
     */
    var playState: PlayState = PlayState.STOPPED
        private set

    var details: VoicemailDetails = VoicemailDetails()
        private set

    /**
     * These are the audio bytes copied out of the fetched attachment. While non-null, a play click
     * plays without another fetch.
     */
    private var cachedData: ByteArray? = null
    /**
     * This is non-null while a translation is applied.
     */
    private var translatedTranscription: String? = null

    /**
     * This is the code passed with the last eligibility update, or empty when none was given.
     */
    var effectiveMlKitLanguageCode: String = ""
        private set

    /**
     * The record shown. Setting it binds the core to that voicemail and takes its current details.
     */
    var id: String = ""
        set(value) {
            field = value
            // The core is initialized before its details are read, so they are the new
            // voicemail's. Null details leave the previous ones in place.
            scfVoicemailDetailsViewModel.initialize(value)
            updateDetails(scfVoicemailDetailsViewModel.details)
        }

    init {
        scfVoicemailDetailsViewModel.register(this)
        // Under unit or UI tests, the Player is not observed, so no playback callbacks arrive.
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            Player.getInstance().addObserver(this)
        }
    }

    val senderId: String
        get() = details.record?.sender?.contactId.orEmpty()

    val senderName: String
        get() = details.record?.sender?.displayName.orEmpty()

    val contactId: String
        get() = scfVoicemailDetailsViewModel.contactId.orEmpty()

    val isRead: Boolean
        get() = details.record?.isRead == true

    val isUrgent: Boolean
        get() = details.record?.isUrgent == true

    val isExclusive: Boolean
        get() = details.record?.isExclusive == true

    val isSecure: Boolean
        get() = details.record?.isSecure == true

    val date: Long
        get() = details.record?.timeStamp ?: 0L

    val totalTime: String
        get() = DateUtils.formatDuration((details.record?.duration ?: 0).toLong())

    val recipients: List<VoicemailContact>
        get() = details.record?.recipients.orEmpty()

    val replyButton: Button?
        get() = details.replyButton

    val replyAllButton: Button?
        get() = details.replyAllButton

    val forwardButton: Button?
        get() = details.forwardButton

    val messageButton: Button?
        get() = details.messageButton

    val markAsReadButtonVisible: Boolean
        get() = details.markReadButton?.isHidden == false

    val markAsReadEnabled: Boolean
        get() = details.markReadButton?.isEnabled == true

    val deleteEnabled: Boolean
        get() = details.deleteButton?.isEnabled == true

    /**
     * The JvmName keeps this getter from clashing on the JVM with the
     * getOriginalTranscriptionContent function below, which would otherwise have the same
     * signature.
     */
    @get:JvmName("originalTranscriptionContentValue")
    val originalTranscriptionContent: String
        get() = details.record?.transcription.orEmpty()

    val isTranscriptionTranslated: Boolean
        get() = translatedTranscription != null

    /**
     * The transcription as shown: the translation while one is applied, otherwise the original.
     */
    val transcriptionContent: String
        get() = translatedTranscription ?: originalTranscriptionContent

    fun getSenderNumber(): String = details.record?.sender?.number.orEmpty()

    fun getSenderNumberType(): PhoneNumberType? = details.record?.sender?.phoneNumberType

    fun getVoicemailSubject(): String = details.record?.subject.orEmpty()

    fun getOriginalTranscriptionContent(): String = originalTranscriptionContent

    fun getPlayingTime(): String =
        DateUtils.formatDuration(Player.getInstance().currentPosition.toLong() * Player.UPDATE_INTERVAL)

    fun isAudioCallVisible(): Boolean = details.audioCallButton?.isHidden == false

    fun isVideoCallVisible(): Boolean = details.videoCallButton?.isHidden == false

    fun isMoreButtonVisible(): Boolean = details.moreButton?.isHidden == false

    @StringRes
    fun getMarkReadString(): Int = if (isRead) R.string.mark_as_unread else R.string.mark_as_read

    fun clickMarkButton() {
        // This sends the opposite of the current flag, so it toggles between read and unread.
        scfVoicemailDetailsViewModel.markRead(!isRead)
    }

    /**
     * Pauses while playing; otherwise plays the audio once fetched, or asks the core for it first.
     */
    fun clickPlayRecord() {
        when {
            // The playing check comes first, so a click while playing pauses even when audio is
            // cached.
            playState == PlayState.PLAYING -> pauseVoicemail()
            cachedData != null -> playVoicemail()
            else -> {
                // FETCHED follows from onAttachmentStateChanged once the bytes arrive.
                updatePlayState(PlayState.FETCHING)
                scfVoicemailDetailsViewModel.fetch()
            }
        }
    }

    fun playVoicemail() {
        // Before a fetch completes, this does nothing.
        val data = cachedData ?: return
        playErrorLiveData.postValue(false)
        Player.getInstance().play(data, id)
        // The max is read after play starts, so it reflects this clip.
        maxProgressLiveData.postValue(Player.getInstance().max)
    }

    fun pauseVoicemail() {
        // The pause is skipped when the shared player is playing another voicemail.
        if (Player.getInstance().isPlaying(id)) {
            Player.getInstance().pause()
        }
    }

    fun seekTo(progress: Int) {
        Player.getInstance().seekTo(progress)
    }

    fun delete() {
        scfVoicemailDetailsViewModel.remove()
    }

    fun createSmsChat(phoneNumber: String) {
        scfVoicemailDetailsViewModel.getOrCreateSmsChat(senderId, phoneNumber, SMS_ORIGIN)
    }

    /**
     * Translation is offered when the settings allow it for a target language and there is a
     * transcription to translate.
     */
    fun updateTranslationEligibility(
        isOnDeviceTranslationActive: Boolean,
        targetLang: String?,
        effectiveMlKitLanguageCode: String?
    ) {
        this.effectiveMlKitLanguageCode = effectiveMlKitLanguageCode.orEmpty()
        // For example, translation active with target "es" but an empty transcription posts false.
        isTranslateEnabledLiveData.postValue(
            isOnDeviceTranslationActive && !targetLang.isNullOrEmpty() && originalTranscriptionContent.isNotEmpty()
        )
    }

    fun applyTranslatedTranscription(translatedText: String) {
        translatedTranscription = translatedText
        postTranscription()
    }

    fun undoTranslatedTranscription() {
        translatedTranscription = null
        postTranscription()
    }

    private fun postTranscription() {
        isTranscriptionTranslatedLiveData.postValue(isTranscriptionTranslated)
        displayedTranscriptionLiveData.postValue(transcriptionContent)
    }

    private fun updatePlayState(state: PlayState) {
        playState = state
        playStateLiveData.postValue(state)
    }

    private fun updateDetails(voicemailDetails: VoicemailDetails?) {
        voicemailDetails ?: return
        details = voicemailDetails
        voicemailDetail.postValue(voicemailDetails)
        // The displayed text is refreshed with each details update, and an applied translation
        // stays shown.
        displayedTranscriptionLiveData.postValue(transcriptionContent)
    }

    override fun onDetailsChanged(voicemailDetails: VoicemailDetails) {
        updateDetails(voicemailDetails)
    }

    /**
     * Once the core has the audio, it is kept here and the screen is told it can play.
     */
    override fun onAttachmentStateChanged(voicemailDetails: VoicemailDetails) {
        updateDetails(voicemailDetails)
        when (voicemailDetails.attachmentState) {
            VoicemailAttachmentState.Fetched -> {
                // Only the first attachment is read. With no bytes, the state is left as it was.
                val buffer = voicemailDetails.attachments?.firstOrNull()?.bytes ?: return
                // The duplicate has its own position, so the core's buffer is not moved. The
                // rewind makes the copy start at index 0.
                val duplicate = buffer.duplicate()
                duplicate.rewind()
                cachedData = ByteArray(duplicate.remaining()).also { duplicate.get(it) }
                updatePlayState(PlayState.FETCHED)
            }
            VoicemailAttachmentState.StorageFailed -> {
                updatePlayState(PlayState.STOPPED)
                playErrorLiveData.postValue(true)
            }
            else -> Unit
        }
    }

    override fun onVoicemailConnectionStateChanged(voicemailConnectionState: VoicemailConnectionState) {
        voicemailConnectionStateChanged.postValue(voicemailConnectionState)
    }

    override fun onGetOrCreateSmsChatRequest(
        isSuccess: Boolean,
        entity: RenderedEntity,
        contactId: String,
        phoneNumber: String,
        messageAlert: MessageAlert,
        result: SmsPhoneNumberValidationResult
    ) {
        // Success requires an SMS entity. A failure whose action is the 911 cross-launch posts no
        // dialog.
        if (isSuccess && entity.type == RenderedEntityType.Sms) {
            smsChatCreationCompleteSuccessfully.postValue(entity.id.toString())
        } else if (messageAlert.action != MessageAlertAction.Sms911AppCrossLaunch) {
            TeamsLogger.warn("SMS", "Sms Request failed: ${messageAlert.title}")
            smsRequestFailure.postValue(DialogMessage(messageAlert.title, messageAlert.message))
        }
    }

    override fun onPlayStateChanged(source: String?, playing: Boolean) {
        // The Player is shared, so events for other sources are dropped.
        if (source != id) return
        updatePlayState(if (playing) PlayState.PLAYING else PlayState.STOPPED)
    }

    override fun onCompletion(source: String?) {
        if (source != id) return
        // The field is set without updatePlayState so that observers see RESET while a later
        // click, reading STOPPED, plays the cached audio again.
        playState = PlayState.STOPPED
        playStateLiveData.postValue(PlayState.RESET)
    }

    /**
     * A reset carries no source, so it applies whatever is playing.
     */
    override fun onReset() {
        playState = PlayState.STOPPED
        playStateLiveData.postValue(PlayState.RESET)
    }

    override fun onError(source: String?) {
        if (source != id) return
        updatePlayState(PlayState.STOPPED)
        playErrorLiveData.postValue(true)
    }

    override fun onProgressUpdated(source: String?, position: Int) {
        if (source != id) return
        progressLiveData.postValue(position)
    }

    override fun onCleared() {
        super.onCleared()
        // Playback is stopped only if this voicemail is the one playing.
        if (Player.getInstance().isPlaying(id)) {
            Player.getInstance().stop()
        }
        Player.getInstance().removeObserver(this)
        scfVoicemailDetailsViewModel.unregister()
    }

    companion object {
        private const val SMS_ORIGIN = "voicemail"
    }
}
