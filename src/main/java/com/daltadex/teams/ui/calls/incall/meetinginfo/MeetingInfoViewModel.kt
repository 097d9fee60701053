/*
 * Adapts the shared meeting-info model to Android. It registers as the model's callback on
 * construction, posts both the snapshot read after initialization and every later update into one
 * LiveData, and unregisters when cleared. It also exposes the model's share text and turns a
 * header's flags into an ordered tab list.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MeetingInfoHeader
import com.daltadex.scf.commonhead.models.MeetingInformation
import com.daltadex.scf.commonhead.viewmodels.IMeetingInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingInfoViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class MeetingInfoViewModel(
    private val scfMeetingInfoViewModel: IMeetingInfoViewModel
) : ViewModel(), IMeetingInfoViewModelCallback {
    open var meetingInfoLiveData = MutableLiveData<MeetingInformation>()
    /**
     * Starts empty, so the first initialize with any non-empty id runs, while an empty id is never
     * initialized.
     */
    private var callId = ""

    init {
        scfMeetingInfoViewModel.register(this)
    }

    /**
     * Initializes only when the passed in call id differs from the current one.
     */
    open fun initialize(callId: String) {
        if (this.callId != callId) {
            this.callId = callId
            scfMeetingInfoViewModel.initialize(callId)
            val meetingInfo = scfMeetingInfoViewModel.meetingInfo
            meetingInfoLiveData.postValue(meetingInfo)
        }
    }

    override fun onCleared() {
        super.onCleared()
        scfMeetingInfoViewModel.unregister()
    }

    fun getMeetingShareContent(): String {
        return scfMeetingInfoViewModel.shareContent
    }

    /**
     * The order is fixed whatever the flags; for example, General and Services shown with Security
     * hidden gives [General, Services]. A null header yields an empty list.
     */
    fun getMeetingInfoTabs(info: MeetingInfoHeader?): List<MeetingInfoTab> {
        val result = mutableListOf<MeetingInfoTab>()
        if (info?.showGeneralTab == true) {
            result.add(MeetingInfoTab.General)
        }
        if (info?.showSecurityTab == true) {
            result.add(MeetingInfoTab.Security)
        }
        if (info?.showServicesTab == true) {
            result.add(MeetingInfoTab.Services)
        }
        return result
    }

    override fun onMeetingInfoUpdate(meetingInformation: MeetingInformation) {
        TeamsLogger.info(
            "Meetings",
            "Meeting info update, meetingTitle: ${
            meetingInformation.meetingInfoHeader.meetingTitle
            }"
        )
        meetingInfoLiveData.postValue(meetingInformation)
    }
}
