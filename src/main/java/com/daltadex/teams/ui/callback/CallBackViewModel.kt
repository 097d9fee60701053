/*
 * Bridges a shared ICallBackViewModel to Android LiveData for the call back screens. It registers
 * itself as the callback on creation and unregisters in onCleared, so the registration lasts
 * exactly as long as this view model. Commands and text lookups pass straight through to the
 * shared model. Info changes arrive through onCallBackInfoChanged or updateCallBackInfo and are
 * posted to one LiveData. postValue accepts updates from any thread and delivers only the latest
 * pending value on the main thread.
 */
package com.daltadex.teams.ui.callback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallBackModelInfo
import com.daltadex.scf.commonhead.models.CallBackNumber
import com.daltadex.scf.commonhead.viewmodels.ICallBackCallback
import com.daltadex.scf.commonhead.viewmodels.ICallBackViewModel
import com.daltadex.teams.logging.TeamsLogger

open class CallBackViewModel(private val scfCallBackViewModel: ICallBackViewModel) : ViewModel(),
    ICallBackCallback {

    companion object {
        const val TAG = "CallBackViewModel"
    }

    private var callBackInfoLiveData = MutableLiveData<CallBackModelInfo>()

    init {
        TeamsLogger.info(TAG, "init Call Back viewmodel")
        scfCallBackViewModel.register(this)
    }

    override fun onCleared() {
        scfCallBackViewModel.unregister()
        super.onCleared()
    }

    open fun disconnectCallBackNumber(number: CallBackNumber) {
        scfCallBackViewModel.disconnectCallBackNumber(number)
    }

    open fun selectCallBackNumber(number: CallBackNumber) {
        scfCallBackViewModel.selectCallBackNumber(number)
    }

    open fun updateCallBackInfo(callBackInfo: CallBackModelInfo) {
        callBackInfoLiveData.postValue(callBackInfo)
    }

    open fun getText(number: CallBackNumber): String {
        return scfCallBackViewModel.getText(number)
    }

    open fun getCallBackUsingNumberLabel(number: String, name: String): String {
        return scfCallBackViewModel.getCallBackUsingNumberLabel(number, name)
    }

    /**
     * Reads the info synchronously from the shared model, independent of the LiveData, which may
     * not hold a value yet.
     */
    open fun getCallBackInfo(): CallBackModelInfo {
        return scfCallBackViewModel.getCallBackInfo()
    }

    open fun refreshCallBackInfo() {
        scfCallBackViewModel.refreshCallBackInfo()
    }

    /**
     * Returns the mutable instance, so callers can also post values to it.
     */
    open fun getCallBackInfoLiveData(): MutableLiveData<CallBackModelInfo> {
        return callBackInfoLiveData
    }

    override fun onCallBackInfoChanged(callBackModelInfo: CallBackModelInfo) {
        callBackInfoLiveData.postValue(callBackModelInfo)
    }
}
