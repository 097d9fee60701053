/*
 * Adapts a shared recording view model to LiveData for the native recording player. Requests go
 * out through scfRecordingViewModel: initialize with a recording asset, then fetch. Results return
 * through the callback methods, which post the transcript, participants, URL, duration and a
 * one-time fetch error for the UI to observe. Registration happens on construction and is undone
 * in onCleared. A ticker started and stopped by the UI posts a Unit on each tick, so the UI can
 * re-read the caption for the current video time.
 */
package com.daltadex.teams.ui.messages.nativeplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.Caption
import com.daltadex.scf.commonhead.models.FetchErrorType
import com.daltadex.scf.commonhead.models.FetchInfo
import com.daltadex.scf.commonhead.models.RecordingAsset
import com.daltadex.scf.commonhead.models.RecordingAssetType
import com.daltadex.scf.commonhead.models.RecordingInfo
import com.daltadex.scf.commonhead.models.RecordingMeetingParticipant
import com.daltadex.scf.commonhead.viewmodels.IRecordingViewModel
import com.daltadex.scf.commonhead.viewmodels.IRecordingViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.util.TimerUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.UUID

private const val CAPTIONS_TIMER_INTERVAL = 500L

class RecordingViewModel(
        private val scfRecordingViewModel: IRecordingViewModel
) : ViewModel(), IRecordingViewModelCallback {

    private val captionsLiveData: MutableLiveData<List<Caption>> = MutableLiveData()
    private val searchTranscriptLiveData: MutableLiveData<Pair<List<Caption>, String>> = MutableLiveData()
    private val participantsLiveData: MutableLiveData<List<RecordingMeetingParticipant>> = MutableLiveData()
    private val urlLiveData: MutableLiveData<String> = MutableLiveData()
    private val videoProgressTimerLiveData: MutableLiveData<Unit> = MutableLiveData()
    private val recordingFetchInfoErrorLiveData: SingleLiveEvent<FetchInfo> = SingleLiveEvent()
    private val durationLiveData: MutableLiveData<Long> = MutableLiveData()

    private var videoProgressUpdateJob: Job? = null
    /**
     * Set once a fetch error has been posted, so this view model shows that error at most once.
     */
    private var wasRecordingFetchInfoErrorShown = false

    init {
        scfRecordingViewModel.register(this)
    }

    fun initialize(parentId: UUID, recordingId: String, recordingAssetType: RecordingAssetType) {
        val recordingAsset = RecordingAsset().apply {
            this.recordingId = recordingId
            this.parentId = parentId
            type = recordingAssetType
        }

        scfRecordingViewModel.initialize(recordingAsset)
    }

    fun fetchAllRecordingInfo() {
        scfRecordingViewModel.fetchAllRecordingInfo()
    }

    fun getTranscript(): LiveData<List<Caption>> = captionsLiveData

    fun getTranscriptSearch(): LiveData<Pair<List<Caption>, String>> = searchTranscriptLiveData

    fun getParticipants(): LiveData<List<RecordingMeetingParticipant>> = participantsLiveData

    fun getUrl(): LiveData<String> = urlLiveData

    fun getVideoProgressTimer(): LiveData<Unit> = videoProgressTimerLiveData

    fun getRecordingFetchInfoError(): LiveData<FetchInfo> = recordingFetchInfoErrorLiveData

    /**
     * Before any transcript arrives, the caption is looked up in an empty list.
     */
    fun getCaption(videoTime: Long): String = scfRecordingViewModel.getCaption(captionsLiveData.value ?: ArrayList(), videoTime)

    fun getRecordingDuration(): LiveData<Long> = durationLiveData

    /**
     * A blank search leaves the transcript whole. The search text is posted with the result so
     * observers know which query the result answers.
     */
    fun searchTranscript(transcript: List<Caption>, searchText: String) {
        var searchedCaptions = transcript
        if (searchText.isNotBlank()) {
            searchedCaptions = scfRecordingViewModel.searchTranscript(transcript, searchText)
        }
        searchTranscriptLiveData.postValue(searchedCaptions to searchText)
    }

    /**
     * Returns the index of the last caption whose start time is at or before the payload's
     * position, or 0 if the position comes before the first caption. The transcript must be
     * non-empty, because first() throws on an empty list. Example: with start times 0, 5000 and
     * 9000 and a position of 6000, the backward scan skips 9000 and stops at 5000, and nextIndex()
     * after previous() gives 1.
     */
    fun getTranscriptListIndex(transcript: List<Caption>, payload: RecordingVideoPlayerPayload): Int {
        if (payload.videoCurrentPosition < transcript.first().startTime) {
            return 0
        }

        val listIterator = transcript.listIterator(transcript.size)

        while (listIterator.hasPrevious()) {
            val caption = listIterator.previous()

            if (payload.videoCurrentPosition >= caption.startTime) {
                return listIterator.nextIndex()
            }
        }

        return -1
    }

    fun updateVideoPayloadCurrentPosition(payload: RecordingVideoPlayerPayload, position: Long) {
        payload.videoCurrentPosition = position
    }

    /**
     * Cancelling first keeps only one ticker running. The job lives in viewModelScope, so it also
     * ends when the view model is cleared.
     */
    fun startCaptionsTimer() {
        videoProgressUpdateJob?.cancel()
        videoProgressUpdateJob = TimerUtils.tickerFlow(CAPTIONS_TIMER_INTERVAL)
                .onEach { videoProgressTimerLiveData.postValue(Unit) }
                .launchIn(viewModelScope)
    }

    fun stopCaptionsTimer() {
        if (videoProgressUpdateJob?.isCancelled == false) {
            videoProgressUpdateJob?.cancel()
        }
    }

    /**
     * On error, the details are logged. The error event is posted only when the URL is blank and
     * no error has been shown before. Once an error has been shown, later failing fetches return
     * here without posting any data. Each field is then posted only when non-empty, and a duration
     * of 0 is not posted.
     */
    override fun onAllRecordingInfoFetched(recordingInfo: RecordingInfo, fetchInfo: FetchInfo) {
        if (fetchInfo.errorType != FetchErrorType.None) {
            TeamsLogger.info(
                "Recordings",
                "${fetchInfo.errorType} ${fetchInfo.errorDescription} ${recordingInfo.url}"
            )

            if (wasRecordingFetchInfoErrorShown) {
                return
            }

            // An error that still comes with a URL is only logged, and playback data continues to
            // be posted below.
            if (recordingInfo.url.isEmptyOrBlank()) {
                recordingFetchInfoErrorLiveData.postValue(fetchInfo)
                wasRecordingFetchInfoErrorShown = true
            }
        }

        if (recordingInfo.transcript.isNotEmpty()) {
            captionsLiveData.postValue(recordingInfo.transcript)
        }

        if (recordingInfo.participants.isNotEmpty()) {
            participantsLiveData.postValue(recordingInfo.participants)
        }

        if (recordingInfo.url.isNotEmpty()) {
            urlLiveData.postValue(recordingInfo.url)
        }

        if (recordingInfo.duration != 0L) {
            durationLiveData.postValue(recordingInfo.duration)
        }
    }

    /**
     * A failed transcript fetch is only logged and leaves the previous captions in place.
     */
    override fun onTranscriptFetched(transcript: List<Caption>, success: Boolean) {
        if (!success) {
            TeamsLogger.info("Recordings", "Recording transcript could not be loaded")
            return
        }

        captionsLiveData.postValue(transcript)
    }

    override fun onRecordingParticipantFetched(
            recordingInfoParticipants: List<RecordingMeetingParticipant>,
            success: Boolean
    ) {
        // A failed participants fetch is only logged and leaves the previous participants in
        // place.
        if (!success) {
            TeamsLogger.info("Recordings", "Recording participants could not be loaded")
            return
        }

        participantsLiveData.postValue(recordingInfoParticipants)
    }

    /**
     * Unlike onAllRecordingInfoFetched, this ignores the success flag and posts no duration. Empty
     * fields keep their previous values.
     */
    override fun onRecordingInfoFetched(recordingInfo: RecordingInfo, success: Boolean) {
        if (recordingInfo.transcript.isNotEmpty()) {
            captionsLiveData.postValue(recordingInfo.transcript)
        }

        if (recordingInfo.participants.isNotEmpty()) {
            participantsLiveData.postValue(recordingInfo.participants)
        }

        if (recordingInfo.url.isNotEmpty()) {
            urlLiveData.postValue(recordingInfo.url)
        }
    }

    /**
     * Pairs with the register call in init.
     */
    override fun onCleared() {
        super.onCleared()
        scfRecordingViewModel.unregister()
    }

    fun setPreferredMediaTypes(preferredMediaTypes: List<String>) {
        scfRecordingViewModel.setPreferredPlaybackMediaTypes(preferredMediaTypes)
    }

}
