/*
 * Connects the dial-in screen to the common-head PSTN call-in model. It registers itself at
 * construction, unregisters in onCleared, and forwards each info update to LiveData with
 * postValue, which accepts values from any thread. The string getters pass straight through to the
 * common-head model.
 */
package com.daltadex.teams.ui.calls.incall.pstn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.CallingPSTNCallInInfo
import com.daltadex.scf.commonhead.viewmodels.IPSTNCallInViewModel
import com.daltadex.scf.commonhead.viewmodels.IPSTNCallInViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class PSTNCallInViewModel(private val scfPSTNCallInViewModel: IPSTNCallInViewModel) : ViewModel(),
                                                             IPSTNCallInViewModelCallback  {

    /**
     * Starts empty and holds a value only after the first onPSTNCallInInfoUpdated.
     */
    private val pstnCallInInfoData: MutableLiveData<CallingPSTNCallInInfo> = MutableLiveData()
    init {
        scfPSTNCallInViewModel.register(this)
    }

    override fun onCleared() {
        scfPSTNCallInViewModel.unregister()
    }

    open fun initialized(callId: String) {
        scfPSTNCallInViewModel.initialize(callId)
    }

    open fun getPSTNCallInInfoData(): MutableLiveData<CallingPSTNCallInInfo> {
        return pstnCallInInfoData
    }

    override fun onPSTNCallInInfoUpdated(info: CallingPSTNCallInInfo) {
        TeamsLogger.debug("Calling", "[pstn] onPSTNCallInInfoUpdated, PSTNDialinStatus: ${info.pstnDialinStatus}")
        pstnCallInInfoData.postValue(info)
    }

    open fun getSupportInterpretationAlertText():String {
        return scfPSTNCallInViewModel.supportInterpretationAlertText
    }

    /**
     * Builds the dial string from the three values in the common-head model.
     */
    open fun getAutoDialInString(accessNumber: String, accessCode: String, attendeeId: String):String {
        return scfPSTNCallInViewModel.getAutoDialInString(accessNumber, accessCode, attendeeId)
    }
}
