/*
 * Connects the call-me screen to the common-head PSTN call-me model. It registers at construction,
 * seeds LiveData with the model's current info, then forwards each update the same way. Clearing
 * recent numbers and switching are passed straight through, and onCleared unregisters.
 */
package com.daltadex.teams.ui.calls.incall.pstn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingPSTNCallMeInfo
import com.daltadex.scf.commonhead.viewmodels.IPSTNCallMeViewModel
import com.daltadex.scf.commonhead.viewmodels.IPSTNCallMeViewModelCallback

open class PSTNCallMeViewModel(private val scfPSTNCallMeViewModel: IPSTNCallMeViewModel) : ViewModel(),
                                                             IPSTNCallMeViewModelCallback  {

    private val pstnCallMeInfoData: MutableLiveData<CallingPSTNCallMeInfo> = MutableLiveData()
    /**
     * Defaults to a fresh CallMePhoneNumber() until assigned, and switchToCallMe sends whatever it
     * holds, so it must be set first.
     */
    open var selectedCallMePhoneNumber: CallMePhoneNumber = CallMePhoneNumber()

    init {
        scfPSTNCallMeViewModel.register(this)
        // Seeding with the current info lets observers see data before initialize or any update,
        // and postValue delivers it later on the main thread.
        pstnCallMeInfoData.postValue(scfPSTNCallMeViewModel.pstnCallMeInfo)
    }

    override fun onCleared() {
        scfPSTNCallMeViewModel.unregister()
    }

    open fun initialized(callId: String) {
        scfPSTNCallMeViewModel.initialize(callId)
    }

    open fun switchToCallMe() {
        scfPSTNCallMeViewModel.switchToCallMe(selectedCallMePhoneNumber)
    }

    open fun clearRecentNumbers() {
        scfPSTNCallMeViewModel.clearRecentPhoneNumbers()
    }

    open fun getPSTNCallMeInfoData(): MutableLiveData<CallingPSTNCallMeInfo> {
        return pstnCallMeInfoData
    }

    open fun getSupportInterpretationAlertText():String {
        return scfPSTNCallMeViewModel.supportInterpretationAlertText
    }

    override fun onPSTNCallMeInfoUpdate(info: CallingPSTNCallMeInfo) {
        pstnCallMeInfoData.postValue(info)
    }
}
