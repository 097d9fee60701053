/*
 * Adapts an ISessionContainerDetailsViewModel to Android LiveData for meeting container screens.
 * It registers itself as that model's callback on construction and unregisters in onCleared.
 * Details and recordings updates are posted into two private LiveData fields. The getters request
 * data by id and return those shared fields. The check and formatting helpers read the details
 * LiveData's current value, so they give empty or false results until a posted value has been
 * applied.
 */
package com.daltadex.teams.ui.meetingcontent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MeetingContainerDetails
import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording
import com.daltadex.scf.commonhead.viewmodels.ISessionContainerDetailsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISessionContainerDetailsViewModelCallback
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import java.util.UUID

open class MeetingContainerDetailsViewModel(private val scfMeetingContainerDetailsViewModel: ISessionContainerDetailsViewModel,
                                       private val mobileSettingsViewModel: MobileSettingsViewModel)
    : ViewModel(), ISessionContainerDetailsViewModelCallback {

    private val meetingContainerDetailsLiveData = MutableLiveData<MeetingContainerDetails>()
    private val meetingContainerRecordingsLiveData =
        MutableLiveData<List<MeetingContainerDetailsRecording>>()

    init {
        // Registering in init means callbacks may arrive before any getter is called; the single
        // unregister in onCleared ends them.
        scfMeetingContainerDetailsViewModel.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        scfMeetingContainerDetailsViewModel.unregister()
    }

    override fun onContainerDetailsUpdated(containerDetails: MeetingContainerDetails) {
        // postValue lets the callback come from any thread, but the value is applied later on the
        // main thread.
        meetingContainerDetailsLiveData.postValue(containerDetails)
    }

    override fun onContainerRecordingsUpdated(containerRecordings: List<MeetingContainerDetailsRecording>) {
        // Recordings are sorted ascending by publishTime, e.g. times 30 and 10 are posted as 10,
        // 30.
        meetingContainerRecordingsLiveData.postValue(containerRecordings.sortedBy { it.publishTime })
    }

    fun getMeetingContainerDetails(meetingContainerId: UUID): MutableLiveData<MeetingContainerDetails> {
        // The snapshot is posted, so value is not yet updated when this returns. Every caller
        // shares the same LiveData, so a call with another id changes what all observers see.
        meetingContainerDetailsLiveData.postValue(
            scfMeetingContainerDetailsViewModel.getMeetingContainerDetails(
                meetingContainerId.toString()
            )
        )
        return meetingContainerDetailsLiveData
    }

    fun getJoinByPhoneContent(): String {
        val stringBuilder = StringBuilder()
        val containerDetails = meetingContainerDetailsLiveData.value
        // Each entry becomes label, newline, number, with a newline between entries but none after
        // the last, e.g. "A\n1\nB\n2".
        containerDetails?.meetingInformation?.audioDetails?.let { audioDetails ->
            for (callInNumber in audioDetails.callInNumbers) {
                stringBuilder.append(callInNumber.label).append("\n")
                    .append(callInNumber.number)
                val index = audioDetails.callInNumbers.indexOf(callInNumber)
                if (index != audioDetails.callInNumbers.lastIndex) {
                    stringBuilder.append("\n")
                }
            }
        }
        return stringBuilder.toString()
    }

    fun shouldShowJoinByPhoneContent(): Boolean {
        val callInNumbers = meetingContainerDetailsLiveData.value?.meetingInformation?.audioDetails?.callInNumbers
        // Null details, null audio details or an empty list all give false.
        return callInNumbers != null && callInNumbers.isNotEmpty()
    }

    fun getInMeetingChatId(meetingContainerId: UUID): String {
        return scfMeetingContainerDetailsViewModel.getInMeetingChatId(meetingContainerId.toString())
    }

    fun getMeetingContainerRecordings(meetingContainerId: UUID): MutableLiveData<List<MeetingContainerDetailsRecording>> {
            // Any return value is discarded; the list reaches the LiveData only through
            // onContainerRecordingsUpdated.
            scfMeetingContainerDetailsViewModel.getMeetingContainerRecordings(meetingContainerId.toString())
        return meetingContainerRecordingsLiveData
    }

    fun getMeetingInfoString(meetingContainerId: String): String {
        val meetingInfoSeparateByNewLine = scfMeetingContainerDetailsViewModel.getMeetingInfoCopiedString(meetingContainerId)
        return meetingInfoSeparateByNewLine
    }

    fun hasMeetingLink(): Boolean {
        val containerDetails = meetingContainerDetailsLiveData.value
        // False when no details have been applied yet, or the link is null or empty.
        return !containerDetails?.meetingLink.isNullOrEmpty()
    }

    fun hasMeetingPassword(): Boolean {
        val containerDetails = meetingContainerDetailsLiveData.value
        return !containerDetails?.meetingInformation?.meetingPassword.isNullOrEmpty()
    }
}
