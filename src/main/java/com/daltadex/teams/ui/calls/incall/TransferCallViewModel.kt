/*
 * Connects the transfer-call screen to an ITransferCallViewModel delegate: UI actions become calls
 * on the delegate, and its callback updates come back through three LiveData fields. The object
 * registers itself as the callback on construction and unregisters in onCleared, so updates arrive
 * only while the ViewModel is alive. Compound actions such as startBlindTransfer set the
 * phone-number destination on the delegate first and only then start the transfer.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.OngoingCallInfo
import com.daltadex.scf.commonhead.models.TransferCallViewResources
import com.daltadex.scf.commonhead.models.TransferDestinationInfo
import com.daltadex.scf.commonhead.viewmodels.ITransferCallViewModel
import com.daltadex.scf.commonhead.viewmodels.ITransferCallViewModelCallback
import java.util.UUID

open class TransferCallViewModel(private val scfTransferCallViewModel: ITransferCallViewModel) : ViewModel(), ITransferCallViewModelCallback {

    val ongoingCallsList = MutableLiveData<List<OngoingCallInfo>>()
    val transferDestinationInfo = MutableLiveData<TransferDestinationInfo>()
    val transferCallViewResources = MutableLiveData<TransferCallViewResources>()

    /**
     * Registration happens during construction, so the delegate may call back before anyone
     * observes; LiveData keeps the last posted value, and observers that attach later still
     * receive it.
     */
    init {
        scfTransferCallViewModel.register(this)
    }

    fun setTransferDestinationCallId(callId: UUID, notify: Boolean) {
        scfTransferCallViewModel.setTransferDestinationCallId(callId, notify)
    }

    fun setTransferDestinationContactId(contactId: UUID, notify: Boolean) {
        scfTransferCallViewModel.setTransferDestinationContactId(contactId, notify)
    }

    fun setTransferDestinationPhoneNumber(phoneNumber: String, notify: Boolean) {
        scfTransferCallViewModel.setTransferDestinationPhoneNumber(phoneNumber, notify)
    }

    fun fetchTransferCallViewInfo() {
        scfTransferCallViewModel.fetchTransferCallViewInfo()
    }

    fun setCallId(callId: UUID) {
        scfTransferCallViewModel.setTransferCallId(callId)
    }

    fun setMaxSupportedCallCount(maxSupportedCalls: Int) {
        scfTransferCallViewModel.setMaxSupportedCallCount(maxSupportedCalls)
    }

    fun isTransferToOngoingCallEnabled() : Boolean {
        return scfTransferCallViewModel.isTransferToOngoingCallEnabled()
    }

    /**
     * postValue lets the delegate call from any thread. The value reaches observers later on the
     * main thread, and several posts made before that run collapse into the last one.
     */
    override fun onTransferDestinationInfoUpdate(transferDestinationInfo: TransferDestinationInfo) {
        this.transferDestinationInfo.postValue(transferDestinationInfo)
    }

    override fun onTransferCallViewResourcesUpdate(transferCallViewResources: TransferCallViewResources) {
        this.transferCallViewResources.postValue(transferCallViewResources)
        // Republishes the list carried inside the resources as its own field, posted right after
        // the resources so that both fields come from the same update.
        this.ongoingCallsList.postValue(transferCallViewResources.ongoingCalls)
    }

    /**
     * Pairs with the register call in init, so that the delegate is detached once the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        scfTransferCallViewModel.unregister()
    }

    fun startBlindTransfer(dialNumber: String) {
        // The blind path passes notify false; the consult path below passes true.
        scfTransferCallViewModel.setTransferDestinationPhoneNumber(dialNumber, false)
        scfTransferCallViewModel.doBlindTransfer()
    }

    fun startConsultFirstTransfer(dialNumber: String) : UUID {
        scfTransferCallViewModel.setTransferDestinationPhoneNumber(dialNumber, true)
        // Returns the UUID from doConsultFirstTransfer unchanged.
        return scfTransferCallViewModel.doConsultFirstTransfer()
    }

    fun startTransferToOngoingCall(callId : UUID) {
        scfTransferCallViewModel.setTransferDestinationCallId(callId, false)
        scfTransferCallViewModel.doTransferToOngoingCall()
    }

    fun completePendingTransfer() {
        scfTransferCallViewModel.completePendingConsultFirstTransfer()
    }

    open fun getJoinCallInfo() : JoinCallInfo {
        // Reads the last value delivered on the main thread, so an update that was only just
        // posted may not be visible yet. A new default JoinCallInfo is returned when no info has
        // arrived or it has no joinCallInfo.
        return transferDestinationInfo.value?.joinCallInfo?:JoinCallInfo()
    }

    open fun setPendingCallAssociation(toNumber : String) {
        scfTransferCallViewModel.setPendingCallAssociation(toNumber)
    }

    fun updateSelectedPhoneNumber(phoneNumber : String) {
        scfTransferCallViewModel.updateSelectedPhoneNumber(phoneNumber)
    }

    fun doAutoHold() {
        scfTransferCallViewModel.doAutoHold()
    }

    fun resumeFromAutoHold() {
        scfTransferCallViewModel.resumeFromAutoHold()
    }
}
