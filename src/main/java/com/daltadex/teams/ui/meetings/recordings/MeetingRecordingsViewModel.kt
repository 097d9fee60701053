/*
 * Keeps meeting recordings grouped by day in step with a shared meeting-content source, and
 * publishes them to the UI as one flat, sorted list. The class registers itself as the source's
 * callback when it is created. initialize then loads the current content on the IO dispatcher and
 * merges in any days that callbacks delivered in the meantime. Later added, changed or removed
 * content from callbacks is merged into one synchronized list of days, and each change posts the
 * whole list again through LiveData as Loading, Empty or Success. Paging goes through fetchMore
 * until the source reports that nothing more is left to fetch.
 */
package com.daltadex.teams.ui.meetings.recordings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.RecordingActivity
import com.daltadex.scf.commonhead.models.RecordingActivityConfig
import com.daltadex.scf.commonhead.models.RecordingActivityType
import com.daltadex.scf.commonhead.models.RecordingDay
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import java.util.Collections
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both dispatchers can be passed in. coroutineContext joins uiDispatcher with viewModelJob, but
 * the initial load runs in viewModelScope on ioDispatcher.
 */
open class MeetingRecordingsViewModel(
    private val scfMeetingContentViewModel: IMeetingContentViewModel,
    private val uiDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(), IMeetingContentViewModelCallback, CoroutineScope {
    private val viewModelJob = Job()
    private val recordingsResult = MutableLiveData<Result<List<MeetingRecordingItem>>>()
    /**
     * Callbacks and the load coroutine reach this list from different threads. Steps that read and
     * then write it also lock on the list itself.
     */
    private val recordings = Collections.synchronizedList(mutableListOf<RecordingDay>())
    /**
     * It starts true and only onNoMoreToFetch sets it to false; nothing here sets it back.
     */
    var shouldLoadMoreMeetingContainers = true
        private set

    override val coroutineContext: CoroutineContext
        get() = (uiDispatcher + viewModelJob)

    init {
        // Registering here means callbacks can arrive before initialize runs; onCleared
        // unregisters.
        scfMeetingContentViewModel.register(this)
    }

    fun initialize(
        conversationId: UUID,
        activityConfig: RecordingActivityConfig
    ) {
        scfMeetingContentViewModel.initialize(conversationId, activityConfig)
        getInitialList()
    }

    open fun getActivities(): List<RecordingActivity> = scfMeetingContentViewModel.activities

    override fun onCleared() {
        super.onCleared()
        scfMeetingContentViewModel.unregister()
    }

    open fun getRecordings(): MutableLiveData<Result<List<MeetingRecordingItem>>> = recordingsResult

    open fun markAllMeetingContainersRead() = scfMeetingContentViewModel.markAllMeetingContainersRead()

    fun fetchMeetingContainer(containerId: UUID) = scfMeetingContentViewModel.fetchMeetingContainer(containerId)

    fun roundUpToNextMinute(durationSeconds: Long) = scfMeetingContentViewModel.roundUpToNextMinute(durationSeconds)

    private fun getInitialList() {
        recordingsResult.postValue(Result.Loading())
        // Emptied first, so only days that callbacks add during this load are applied on top of it,
        // not the list of an earlier initialize.
        recordings.clear()

        // In tests the list is read and posted on the calling thread, with no coroutine.
        if (TestUtils.isTest()) {
            replaceRecordings(scfMeetingContentViewModel.meetingContentList)
            postRecordings()
        } else {
            viewModelScope.launch {
                // Reading the content list on the IO dispatcher keeps that call off the UI
                // dispatcher.
                val loaded = withContext(ioDispatcher) {
                    scfMeetingContentViewModel.meetingContentList
                }
                replaceRecordings(loaded)
                TeamsLogger.debug("Recordings", "Loaded ${recordings.size} recording days.")
                postRecordings()
            }
        }
    }

    /**
     * For example, if a callback added day D with container A during the load and the loaded list
     * has D with container B, D ends up holding B followed by A.
     */
    private fun replaceRecordings(loaded: List<RecordingDay>) {
        synchronized(recordings) {
            // Days that arrived through callbacks while loading are applied again on top.
            val pending = recordings.toList()
            recordings.clear()
            recordings.addAll(loaded)
            if (pending.isNotEmpty()) {
                // The monitor is reentrant, so the nested lock in this call does not block. This
                // call posts once, and the caller posts again.
                onMeetingContentAddedOrChanged(pending)
            }
        }
    }

    override fun onMeetingContentAddedOrChanged(recordingDays: List<RecordingDay>) {
        recordingDays.forEach { data ->
            synchronized(recordings) {
                // Days are matched by date and containers by containerId.
                val item = recordings.firstOrNull { it.date == data.date }
                if (item == null) {
                    recordings.add(data)
                } else {
                    // Update known containers in place, then append the ones not present yet
                    val infos = data.meetingContainerInfoVector.associateBy { it.containerId }
                    // For example, if the day holds containers A and B and the update holds a new
                    // A and C, the new A replaces A in place, B stays, and C is appended.
                    item.meetingContainerInfoVector.replaceAll {
                        infos[it.containerId] ?: it
                    }
                    val newInfos = data.meetingContainerInfoVector.filter { info ->
                        item.meetingContainerInfoVector.none {
                            it.containerId == info.containerId
                        }
                    }
                    item.meetingContainerInfoVector.addAll(newInfos)
                }
            }
        }
        postRecordings()
    }

    override fun onMeetingContentRemoved(meetingContainerIds: List<UUID>) {
        synchronized(recordings) {
            recordings.forEach {
                it.meetingContainerInfoVector.removeIf { containerInfo ->
                    meetingContainerIds.contains(containerInfo.containerId)
                }
            }
            // A day whose last container was removed is dropped, so an empty list posts
            // Result.Empty.
            recordings.removeIf { it.meetingContainerInfoVector.isEmpty() }
        }
        postRecordings()
    }

    /**
     * postValue lets any thread call this. Holding the lock keeps the in-place sorting and reading
     * in convertToMeetingRecordingItems consistent.
     */
    private fun postRecordings() {
        synchronized(recordings) {
            if (recordings.isEmpty()) {
                recordingsResult.postValue(Result.Empty(mutableListOf()))
            } else {
                val result = convertToMeetingRecordingItems(recordings)
                recordingsResult.postValue(Result.Success(result))
            }
        }
    }

    private fun convertToMeetingRecordingItems(
        recordings: MutableList<RecordingDay>
    ): List<MeetingRecordingItem> {
        val items = mutableListOf<MeetingRecordingItem>()
        // The shared list is sorted in place, newest date first. For example, days 3, 1, 2 become
        // 3, 2, 1.
        if (recordings.size > 1) {
            recordings.sortByDescending { it.date }
        }
        recordings.forEach { recording ->
            if (recording.meetingContainerInfoVector.size > 1) {
                recording.meetingContainerInfoVector.sortByDescending { it.startTime }
            }
            // The first item of each day is flagged so the day header can be shown
            recording.meetingContainerInfoVector.mapIndexed { index, info ->
                MeetingRecordingItem(index == 0, info)
            }.also {
                // A day with three containers adds items flagged true, false, false, ordered by
                // start time from latest to earliest.
                items.addAll(it)
            }
        }
        return items
    }

    override fun onNoMoreToFetch() {
        shouldLoadMoreMeetingContainers = false
    }

    fun loadMoreMeetingContainers() {
        // Fetched containers arrive later through the callbacks; onNoMoreToFetch ends the paging.
        scfMeetingContentViewModel.fetchMore()
    }

    fun getCalendarMeetingContentActivityConfig(): RecordingActivityConfig {
        val recordingActivityConfig = RecordingActivityConfig()
        // The calendar configuration supports only Share. The in-space configuration below also
        // adds ShowInConversation.
        recordingActivityConfig.supportedActivities = mutableListOf(RecordingActivityType.Share)

        return recordingActivityConfig
    }

    fun getInSpaceMeetingContentActivityConfig(): RecordingActivityConfig {
        val recordingActivityConfig = RecordingActivityConfig()
        recordingActivityConfig.supportedActivities = arrayListOf(
            RecordingActivityType.Share,
            RecordingActivityType.ShowInConversation
        )

        return recordingActivityConfig
    }
}
