/*
 * Bridges an scf share-to-people view model to a Compose-style state flow for the whiteboard hub
 * share screen. User actions are forwarded to the scf layer: fetching info, adding and removing
 * members run on the injected dispatcher, while share and confirm actions run directly on the
 * caller's thread. Results come back through the callback interface this class implements, and
 * each callback merges its data into the single uiState. The view model registers itself as the
 * callback when created and unregisters when cleared.
 */
package com.daltadex.teams.ui.whiteboardhub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.scf.commonhead.models.WhiteboardMemberInfo
import com.daltadex.scf.commonhead.models.WhiteboardShareActionType
import com.daltadex.scf.commonhead.models.WhiteboardShareToPeopleInfo
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardShareToPeopleViewModel
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardShareToPeopleViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WhiteboardShareToPeopleViewModel(
    private val scfWhiteboardShareToPeopleViewModel: IWhiteboardShareToPeopleViewModel,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel(), IWhiteboardShareToPeopleViewModelCallback {
    
    /**
     * Every write goes through update, which applies the lambda atomically to the current value
     * and retries on contention, so callbacks from any thread and the launched coroutines don't
     * overwrite each other's changes.
     */
    private val _uiState = MutableStateFlow<WhiteboardShareToPeopleData>(WhiteboardShareToPeopleData())
    val uiState = _uiState.asStateFlow()
    
    init {
        // Registration happens at construction, so callbacks can arrive before
        // initializeWhiteboardShareToPeople has been called.
        scfWhiteboardShareToPeopleViewModel.register(this)
    }
    
    fun initializeWhiteboardShareToPeople(sessionId: UUID, channelUrl: String = "") {
        scfWhiteboardShareToPeopleViewModel.initialize(channelUrl, sessionId)
    }
    
    fun getWhiteboardShareToPeopleInfo() {
        // Runs in viewModelScope, so it is cancelled with the view model. It builds a fresh
        // information object holding only the fetched info, so the other fields take the
        // constructor's defaults instead of keeping earlier members or confirm info.
        viewModelScope.launch(ioDispatcher) {
            val whiteboardShareToPeopleInfo = scfWhiteboardShareToPeopleViewModel.getWhiteboardShareToPeopleInfo()
            _uiState.update {
                it.copy(
                    whiteboardShareToPeopleInformation = WhiteboardShareToPeopleInformation(
                        whiteboardShareToPeopleInfo = whiteboardShareToPeopleInfo
                    )
                )
            }
        }
    }
    
    fun addWhiteboardMember(contactId: UUID) {
        // No result is read here; uiState changes only when one of the callbacks below fires.
        viewModelScope.launch(ioDispatcher) {
            scfWhiteboardShareToPeopleViewModel.addWhiteboardMember(contactId)
        }
    }
    
    fun removeWhiteboardMember(contactId: UUID) {
        viewModelScope.launch(ioDispatcher) {
            scfWhiteboardShareToPeopleViewModel.removeWhiteboardMember(contactId)
        }
    }
    
    fun handleShareToPeopleClicked(type: WhiteboardShareActionType, value: String = "") {
        // Unlike add and remove, this and the confirm handler call the scf layer synchronously on
        // the caller's thread.
        scfWhiteboardShareToPeopleViewModel.handleShareAction(type, value)
    }
    
    fun handleConfirmActionClicked(contactId: UUID, type: WhiteboardHubActionConfirmType) {
        scfWhiteboardShareToPeopleViewModel.handleConfirmActionClicked(contactId, type)
    }
    
    override fun onWhiteboardMemberInfosUpdated(membersInfo: List<WhiteboardMemberInfo>) {
        TeamsLogger.debug("WhiteboardHubShare", "onWhiteboardMemberInfosUpdated ${membersInfo.size}")
        _uiState.update {
            it.copy(
                whiteboardShareToPeopleInformation = it.whiteboardShareToPeopleInformation.copy(
                    membersInfo = membersInfo
                )
            )
        }
    }
    
    override fun onWhiteboardActionConfirmInfoArrived(
        contactId: UUID,
        confirmInfo: WhiteboardHubActionConfirmInfo
    ) {
        TeamsLogger.debug("WhiteboardHubShare", "onWhiteboardActionConfirmInfoArrived $contactId $confirmInfo")
        // Only the latest confirm info is kept; each arrival replaces the previous one, whatever
        // its contact.
        _uiState.update {
            it.copy(
                whiteboardShareToPeopleInformation = it.whiteboardShareToPeopleInformation.copy(
                    whiteboardActionConfirmInfoArrived = WhiteboardActionConfirmInfoArrived(contactId, confirmInfo)
                )
            )
        }
    }
    
    override fun onWhiteboardShareToPeopleInfoUpdate(info: WhiteboardShareToPeopleInfo) {
        TeamsLogger.debug("WhiteboardHubShare", "onWhiteboardShareToPeopleInfoUpdate $info")
        _uiState.update {
            it.copy(
                whiteboardShareToPeopleInformation = it.whiteboardShareToPeopleInformation.copy(
                    whiteboardShareToPeopleInfo = info
                )
            )
        }
    }
    
    fun setShareScreenVisible(isVisible: Boolean) {
        // Visibility is never touched by the scf callbacks and changes only through this method.
        _uiState.update { it.copy(isVisible = isVisible) }
    }
    
    override fun onCleared() {
        TeamsLogger.debug("WhiteboardHubShare", "onCleared")
        // Pairs with the register call in init; this is the only place the callback registration
        // is released.
        scfWhiteboardShareToPeopleViewModel.unregister()
        super.onCleared()
    }
}
