package com.daltadex.teams.ui.voicemails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.VoicemailCallDropdownMenu
import com.daltadex.scf.commonhead.models.VoicemailConnectionState
import com.daltadex.scf.commonhead.models.VoicemailLayout
import com.daltadex.scf.commonhead.models.VoicemailMessageFolderType
import com.daltadex.scf.commonhead.models.VoicemailRecord
import com.daltadex.scf.commonhead.viewmodels.IVoicemailViewModel
import com.daltadex.scf.commonhead.viewmodels.IVoicemailViewModelCallback
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.callhistory.BrickletBaseFragment
import com.daltadex.teams.ui.calls.callhistory.BrickletBaseFragment.FilterItem
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.voicemails.VoicemailType.INBOX
import com.daltadex.teams.ui.voicemails.VoicemailType.NON_VISUAL
import com.daltadex.teams.ui.voicemails.VoicemailType.SENT
import com.daltadex.teams.ui.voicemails.VoicemailType.TRASH
import com.daltadex.teams.ui.voicemails.VoicemailType.UNREAD
import com.daltadex.teams.util.getMobileSettingsViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

open class VoicemailViewModel(
    private val scfVoicemailViewModel: IVoicemailViewModel,
    private val brickletsViewModel: BrickletsViewModel
) : ViewModel(), IVoicemailViewModelCallback {
    val voicemailInboxChanged = MutableLiveData<List<VoicemailRecord>>()
    val voicemailUnreadChanged = MutableLiveData<List<VoicemailRecord>>()
    val voicemailTrashChanged = MutableLiveData<List<VoicemailRecord>>()
    val voicemailSentChanged = MutableLiveData<List<VoicemailRecord>>()
    val voicemailConnectionStateChanged = MutableLiveData<VoicemailConnectionState>()
    val voicemailLayoutData = MutableLiveData<VoicemailLayout>()
    var voicemailType = INBOX

    private val _selectedTab = MutableStateFlow(INBOX)
    val selectedTab = _selectedTab.asStateFlow()
    val vmFilterItems = mutableListOf<FilterItem>()
    private var _vmList: MutableLiveData<List<VoicemailRecord>> =
        MutableLiveData<List<VoicemailRecord>>()
    private var scfAllVoicemails: List<VoicemailRecord>

    val vmList: LiveData<List<VoicemailRecord>>
        get() = getVoicemailChangeLiveData(selectedTab.value)

    init {
        scfVoicemailViewModel.register(this)
        scfAllVoicemails = scfVoicemailViewModel.allVoicemails
        voicemailConnectionStateChanged.postValue(scfVoicemailViewModel.voicemailConnectionState)
        voicemailLayoutData.postValue(scfVoicemailViewModel.voicemailLayout)
    }

    val combinedVMList: StateFlow<List<Any>>
        get() = vmList.asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        .combine(
            brickletsViewModel.activeCallBricklets
                .asFlow()
                .stateIn(
                    brickletsViewModel.viewModelScope,
                    SharingStarted.Eagerly,
                    emptyList()) ) { vmList , bricketList ->
            mergeVoiceMailWithBricklets(vmList, bricketList)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override fun onCleared() {
        scfVoicemailViewModel.unregister()
        brickletsViewModel.onCleared()
    }

    val isSentBoxEnabled: Boolean
        get() = scfVoicemailViewModel.isSentBoxEnabled

    fun initType(voicemailType: VoicemailType) {
        this.voicemailType = voicemailType
        selectTab(voicemailType)
        when (voicemailType) {
            INBOX -> voicemailInboxChanged.postValue(filterInboxVoicemails(scfAllVoicemails))
            UNREAD -> voicemailUnreadChanged.postValue(filterUnreadVoicemails(scfAllVoicemails))
            TRASH -> voicemailTrashChanged.postValue(filterTrashVoicemails(scfAllVoicemails))
            SENT -> voicemailSentChanged.postValue(filterSentVoicemails(scfAllVoicemails))
            else -> TeamsLogger.debug("Voicemail", "voicemail type is nonvisual")
        }
    }

    fun getVoicemailChangeLiveData(voicemailType: VoicemailType): LiveData<List<VoicemailRecord>> {
        this.voicemailType = voicemailType
        return when (voicemailType) {
            INBOX -> voicemailInboxChanged
            UNREAD -> voicemailUnreadChanged
            TRASH -> voicemailTrashChanged
            SENT -> voicemailSentChanged
            NON_VISUAL -> MutableLiveData()

        }
    }


    fun initFilterViews() {
        vmFilterItems.clear()
        vmFilterItems.add(FilterItem.INBOX)
        vmFilterItems.add(FilterItem.UNREAD)
        if (isSentBoxEnabled) {
            vmFilterItems.add(FilterItem.SENT)
        }
        if (getMobileSettingsViewModel().isEccCallingEnabled) {
            vmFilterItems.add(FilterItem.TRASH)
        }
    }

    // merge voicemail list with bricklet to be displayed on screen
    private fun mergeVoiceMailWithBricklets(
        vmList: List<VoicemailRecord>?,
        bricketList: List<Bricklet>
    ): List<Any> {
        val mergedList: MutableList<Any> = java.util.ArrayList()
        if (bricketList.isNotEmpty()) {
            for (bricklet in bricketList) {
                mergedList.add(bricklet)
            }
        }

        if (voicemailType != NON_VISUAL) {
            mergedList.add(vmFilterItems)
            if (vmList == null) {
                mergedList.add(BrickletBaseFragment.Loading())
            } else {
                if (vmList.isEmpty()) {
                    mergedList.add(BrickletBaseFragment.Empty())
                } else {
                    for (vmRecord in vmList) {
                        mergedList.add(vmRecord)
                    }
                }
            }
        }
        return mergedList
    }


    fun selectTab(voicemailType: VoicemailType) {
        _selectedTab.value = voicemailType
    }

    open fun callVoicemail(bypassNativeDialing: Boolean = false, lineId: Int = -1): JoinCallInfo {
        return if (voicemailType == NON_VISUAL) {
            scfVoicemailViewModel.callNonVisualVoicemail(bypassNativeDialing, lineId)
        } else {
            scfVoicemailViewModel.callVoicemail(bypassNativeDialing, lineId)
        }
    }

    val inviteForVoicemail: String get() = scfVoicemailViewModel.inviteForVoicemail

    fun sendNativeDialerTelemetry(isNativeDialer: Boolean) {
        scfVoicemailViewModel.sendNativeDialerTelemetry(isNativeDialer)
    }

    fun recoverVoicemail(recordId: String) {
        scfVoicemailViewModel.restoreVoicemail(mutableListOf(recordId))
    }

    fun emptyTrashVoicemail() {
        scfVoicemailViewModel.emptyTrashBox()
    }

    open fun canPairedDeviceCallVoicemail(): Boolean {
        return scfVoicemailViewModel.canPairedDeviceCallVoicemail()
    }

    open val voicemailCallDropdownMenu: VoicemailCallDropdownMenu get() = scfVoicemailViewModel.voicemailCallDropdownMenu

    fun selectLocalDeviceForCall() {
        scfVoicemailViewModel.selectLocalDeviceForCall()
    }

    override fun onVoicemailAdded(records: List<VoicemailRecord>) {
        postData()
    }

    override fun onVoicemailRemoved(record: List<VoicemailRecord>) {
        postData()
    }

    override fun onVoicemailChanged(records: List<VoicemailRecord>) {
        postData()
    }

    override fun onVoicemailLayoutChanged(layout: VoicemailLayout) {
        voicemailLayoutData.postValue(layout)
    }

    override fun onVoicemailConnectionStateChanged(connectionState: VoicemailConnectionState) {
        voicemailConnectionStateChanged.postValue(connectionState)
    }

    private fun postData() {
        if (voicemailType != NON_VISUAL) {
            synchronized(this) {
                scfAllVoicemails = scfVoicemailViewModel.allVoicemails
                voicemailInboxChanged.postValue(filterInboxVoicemails(scfAllVoicemails))
                voicemailUnreadChanged.postValue(filterUnreadVoicemails(scfAllVoicemails))
                voicemailTrashChanged.postValue(filterTrashVoicemails(scfAllVoicemails))
                voicemailSentChanged.postValue(filterSentVoicemails(scfAllVoicemails))
            }
        }
    }

    private fun filterInboxVoicemails(oldVoicemails: List<VoicemailRecord>): List<VoicemailRecord> {
        return oldVoicemails.filter { record ->
            isValidUuid(record.recordId) && record.folderType == VoicemailMessageFolderType.Inbox
        }
    }

    private fun filterTrashVoicemails(oldVoicemails: List<VoicemailRecord>): List<VoicemailRecord> {
        var filteredList =
            oldVoicemails.filter { record ->
                isValidUuid(record.recordId) && record.folderType == VoicemailMessageFolderType.Deleted
            }.toMutableList()
        if (filteredList.isNotEmpty()) {
            //Add emptytrash model at end of the list
            filteredList.add(EmptyTrashVoicemailRecord())
        }
        return filteredList
    }

    fun filterUnreadVoicemails(oldVoicemails: List<VoicemailRecord>): List<VoicemailRecord> {
        return oldVoicemails.filter { record ->
            isValidUuid(record.recordId) &&
                record.folderType== VoicemailMessageFolderType.Inbox &&
                !record.isRead
        }
    }

    private fun filterSentVoicemails(oldVoicemails: List<VoicemailRecord>): List<VoicemailRecord> {
        return oldVoicemails.filter { record ->
            isValidUuid(record.recordId) &&
                record.folderType== VoicemailMessageFolderType.Sent
        }
    }

    fun isBroadworksLocalPNUpdateEnabled(): Boolean {
        return scfVoicemailViewModel.isBroadworksLocalPNUpdateEnabled
    }

    //Placeholder record appended to a non-empty trash list
    class EmptyTrashVoicemailRecord : VoicemailRecord()
}
