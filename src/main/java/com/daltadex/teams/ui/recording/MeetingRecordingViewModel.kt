/*
 * Adapts a shared recording view model for the fragment. Ids, callback registration and the HTML
 * fetch pass straight through to it. Title and duration are copied from its recording info into
 * bindable fields, and a close request becomes a LiveData event.
 */
package com.daltadex.teams.ui.recording

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingRecordingViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingRecordingViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.MeetingUtils

open class MeetingRecordingViewModel(private val scfRecordingVM: IMeetingRecordingViewModel): ViewModel(), MeetingRecordingCallback {

    private val closeFragmentEvent = SingleLiveEvent<Void?>()
    /**
     * Shows this placeholder until fetchBrowserPage copies the recording's display name.
     */
    override val getMeetingTitle = ObservableField("Meeting Title")
    override val getMeetingDuration = ObservableField<String>()


    fun initialise(meetingRecordingId: String, meetingContainerId: String) {
        scfRecordingVM.initialize(meetingContainerId, meetingRecordingId)
    }

    fun register(callback: IMeetingRecordingViewModelCallback) {
        scfRecordingVM.register(callback)
    }

    /**
     * Reads meetingRecordingInfo, so initialise must run first; the HTML itself comes back through
     * the registered callback.
     */
    fun fetchBrowserPage() {
        getMeetingTitle.set(scfRecordingVM.meetingRecordingInfo.displayName)
        setDurationTime()

        scfRecordingVM.fetchWebUrlHTML()
    }

    private fun setDurationTime() {
        val startTimestamp = MeetingUtils.getDateInFormat(scfRecordingVM.meetingRecordingInfo.startTime, "MMM d, yyyy HH:mm")
        val endTimestamp = MeetingUtils.getDateInFormat(scfRecordingVM.meetingRecordingInfo.endTime, "HH:mm")
        // The start shows date and time and the end shows only the time, joined by a dash.
        val fullTime = "$startTimestamp - $endTimestamp"
        getMeetingDuration.set(fullTime)
    }

    fun unregister() {
        scfRecordingVM.unregister()
    }

    fun getCloseFragmentEvent(): LiveData<Void?> {
        return closeFragmentEvent
    }

    override fun closeSheet() {
        closeFragmentEvent.call()
    }
}
