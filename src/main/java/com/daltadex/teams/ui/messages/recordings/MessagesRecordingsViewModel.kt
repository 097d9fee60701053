/*
 * Loads the recordings shared in a conversation and exposes them as LiveData of Loading, Empty or
 * Success. Construction registers this object as the callback of the wrapped view model, and
 * onCleared unregisters it. initialize must be called before anything loads: it passes the
 * conversation and a fixed activity config on, then fetches the list off the main thread.
 * Available activities are read straight from the wrapped view model.
 */
package com.daltadex.teams.ui.messages.recordings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.RecordingActivity
import com.daltadex.scf.commonhead.models.RecordingActivityConfig
import com.daltadex.scf.commonhead.models.RecordingActivityType
import com.daltadex.scf.commonhead.viewmodels.ISharedRecordingsListViewModel
import com.daltadex.scf.commonhead.viewmodels.ISharedRecordingsListViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingItem
import com.daltadex.teams.ui.meetings.recordings.SharedRecordingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MessagesRecordingsViewModel(
    private val scfSharedRecordingsListViewModel: ISharedRecordingsListViewModel
) :
    ViewModel(),
    ISharedRecordingsListViewModelCallback {

    /**
     * Exposed through recordings as the same mutable instance.
     */
    private val sharedRecordingResult: MutableLiveData<Result<ArrayList<MeetingRecordingItem>>> =
        MutableLiveData()

    open val recordings: MutableLiveData<Result<ArrayList<MeetingRecordingItem>>>
        get() = sharedRecordingResult

    open val recordingActivities: List<RecordingActivity>
        get() = scfSharedRecordingsListViewModel.activities


    init {
        scfSharedRecordingsListViewModel.register(this)
    }

    override fun onCleared() {
        scfSharedRecordingsListViewModel.unregister()
    }

    /**
     * Each call posts Loading again and starts a new fetch, so repeated calls can run overlapping
     * loads whose results post in the order they finish.
     */
    fun initialize(conversationId: String) {
        scfSharedRecordingsListViewModel.initialize(
            conversationId,
            getRecordingActivityConfig()
        )
        getInitialList()
    }

    private fun getInitialList() {
        // Loading is posted first, so observers can show progress before the fetch returns.
        sharedRecordingResult.postValue(Result.Loading())
        viewModelScope.launch {

            // The fetch runs on the IO dispatcher, and the coroutine resumes in viewModelScope,
            // which is cancelled on clear.
            val results = withContext(Dispatchers.IO) {
                scfSharedRecordingsListViewModel.getSharedRecordingsList()
            }
            TeamsLogger.debug(
                "Recordings",
                "MessagesRecordingsViewModelInitialListSize Empty ${results.size}"
            )
            if ((results.isEmpty())) {
                sharedRecordingResult.postValue(Result.Empty(arrayListOf()))
            } else {
                // Each result becomes a MeetingRecordingItem with false as its first argument, its
                // recording container, and a SharedRecordingItem holding the sharer's name and
                // share time.
                val list = results.map {
                    val recording = it.recordingContainer
                    val sharer = SharedRecordingItem(
                        it.sharerName,
                        it.sharedTime
                    )
                    MeetingRecordingItem(false, recording, sharer)
                }
                // The mapped List is copied into an ArrayList to match the Result type.
                sharedRecordingResult.postValue(Result.Success(arrayListOf(*list.toTypedArray())))
            }
        }
    }


    /**
     * Limits supported activities to Share, OpenInBrowser and ShowInConversation.
     */
    private fun getRecordingActivityConfig(): RecordingActivityConfig {
        val activityConfig = RecordingActivityConfig()
        activityConfig.supportedActivities = arrayListOf(
            RecordingActivityType.Share,
            RecordingActivityType.OpenInBrowser,
            RecordingActivityType.ShowInConversation
        )
        return activityConfig
    }
}
