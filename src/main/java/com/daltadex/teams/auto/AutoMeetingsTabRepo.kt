/*
 * Keeps today's joinable meetings for the car UI, refreshed from an IMeetingsViewModel this class
 * registers with. Meeting callbacks all go through updateMeetings, which does not launch a refresh
 * while one is active and instead marks a rerun. Each refresh filters and sorts the meetings,
 * stores the list under a mutex, sets isDataReady and posts a change signal. getMeetings returns
 * the last stored list. joinMeeting starts a muted join through the calling interstitial view
 * model.
 */
package com.daltadex.teams.auto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.CallingInterstitialConfig
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingDay
import com.daltadex.scf.commonhead.models.MeetingsDisplayType
import com.daltadex.scf.commonhead.viewmodels.ICallingInterstitialPageViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.context.GlobalContext

class AutoMeetingsTabRepo(
        private val scfMeetingsViewModel: IMeetingsViewModel,
        private val appCoroutineScope: CoroutineScope
) : IMeetingsViewModelCallback {

    /**
     * Set to true by the first finished refresh and never reset.
     */
    var isDataReady = false
        private set

    private var updatingMeetingListJob: Job? = null

    /**
     * Written inside the refresh coroutine and read in its completion handler, possibly on other
     * threads.
     */
    @Volatile
    private var pendingUpdate = false

    private val mutex = Mutex()
    private var meetingList: List<Meeting> = emptyList()

    /**
     * The value carries no data: null until the first refresh finishes, then true on every
     * refresh.
     */
    private val _meetingListChangedLiveData = MutableLiveData<Boolean>(null)
    val meetingListChangedLiveData: LiveData<Boolean> = _meetingListChangedLiveData

    init {
        scfMeetingsViewModel.setDisplayType(MeetingsDisplayType.List)
        scfMeetingsViewModel.register(this)
        updateMeetings()
    }

    override fun onMeetingRemoved(meetingId: String, eventId: String) {
        updateMeetings()
    }

    override fun onMeetingsChanged(meetingDays: MutableList<MeetingDay>) {
        updateMeetings()
    }

    override fun onMeetingsAdded(meetingDays: MutableList<MeetingDay>) {
        updateMeetings()
    }

    /**
     * Scheduled meetings do not trigger a refresh.
     */
    override fun onMeetingsScheduled(meetingDays: MutableList<MeetingDay>) {
    }

    /**
     * After this, no further callbacks reach updateMeetings, but a refresh already running still
     * completes.
     */
    fun cleanUp() {
        scfMeetingsViewModel.unregister()
    }

    private fun updateMeetings() {
        // While a refresh is running, further triggers are marked pending. The running job reads the
        // meetings only after its delay, so changes arriving before that read are still picked up.
        val job = updatingMeetingListJob
        if (job != null && job.isActive) {
            pendingUpdate = true
            return
        }

        updatingMeetingListJob = appCoroutineScope.launch {
            val currentMeetingList = mutex.withLock {
                meetingList
            }

            // The first load runs at once; later refreshes wait 1 s, so a burst of callbacks
            // within that second collapses into one read.
            if (currentMeetingList.isNotEmpty()) {
                delay(1000)
            }

            // Cleared just before reading, so any trigger from here on sets it again and makes the
            // completion handler start another refresh.
            pendingUpdate = false
            val newList = scfMeetingsViewModel.getMeetings().asSequence().filter { meetingDay ->
                meetingDay.isToday
            }.flatMap { meetingDay ->
                meetingDay.meetings
            }.filter { meeting ->
                !meeting.isEmptyPlaceHolder && meeting.isWebexMeeting && !meeting.isPastMeeting
            }.map { meeting ->
                if (meeting.hasActiveCall) {
                    // Changes the model object itself: an active call stays marked only if
                    // isLocusInfoAvailable confirms it for that callId.
                    meeting.hasActiveCall = scfMeetingsViewModel.isLocusInfoAvailable(meeting.callId)
                }
                meeting
            }.sortedWith(compareBy({ !it.hasActiveCall }, { it.meetingStartTime })).toList()

            mutex.withLock {
                TeamsLogger.debug(TAG, "newList:${newList.size}")
                meetingList = newList
                if (!isDataReady) {
                    isDataReady = true
                }
            }

            _meetingListChangedLiveData.postValue(true)
        }
        // The handler runs once the job ends, including on cancellation. By then the job is no
        // longer active, so the nested updateMeetings call launches a new job instead of marking
        // pending again.
        updatingMeetingListJob?.invokeOnCompletion { if (pendingUpdate) updateMeetings() }
    }

    fun getMeetings(): List<Meeting> {
        // Blocks the calling thread, but only for as long as the refresh holds the mutex while
        // swapping the list.
        return runBlocking {
            mutex.withLock {
                meetingList
            }
        }
    }

    /**
     * Returns callId if that call is already joined or a join was started. Returns null for a
     * non-UUID id, or after showing a toast when a different call is active.
     */
    fun joinMeeting(callId: String, showToast: (stringId: Int) -> Unit): String? {
        if (!callId.isValidUuid()) {
            return null
        }

        val manager = GlobalContext.get().scopeRegistry.rootScope.get<CallManager>()
        // Checked before the any-call test, so rejoining the current call returns its id without a
        // toast.
        if (manager.callIdList.contains(callId)) {
            TeamsLogger.info(TAG, "Already joined callId:$callId")
            return callId
        }

        if (manager.callIdList.isNotEmpty()) {
            TeamsLogger.info(TAG, "Has another ongoing call. New call:$callId")
            showToast(R.string.end_current_call_and_join)
            return null
        }

        val scfCallingInterstitialPageViewModel: ICallingInterstitialPageViewModel =
                GlobalContext.get().scopeRegistry.rootScope.get()
        // Both flags are set to true before initialize and join, so the join starts muted;
        // joinMeeting below also asks for no video.
        scfCallingInterstitialPageViewModel.setLocalAVMuteState(true, true)
        val config = CallingInterstitialConfig()
        config.shouldRedirectExternally = false
        scfCallingInterstitialPageViewModel.initialize("", callId, config, "")
        scfCallingInterstitialPageViewModel.joinMeeting(JoinCallAudioType.CurrentDevice,
                JoinCallVideoType.NoVideo, "From Android Auto", "")
        return callId
    }
}
