/*
 * Bridges a shared call pickup model to Android UI. Once registered at construction as the model's
 * callback, it turns each callback into a LiveData post for screens to observe. It logs the
 * screen's pickup requests and forwards them unchanged to the model, whose results come back later
 * through the callbacks.
 */
package com.daltadex.teams.ui.calls.callpickup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.ActiveSparkCallAlertInfo
import com.daltadex.scf.commonhead.models.CallPickupActionInfo
import com.daltadex.scf.commonhead.models.CallPickupInfo
import com.daltadex.scf.commonhead.viewmodels.ICallPickupViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallPickupViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

open class CallPickupViewModel(private val scfCallPickupViewModel: ICallPickupViewModel) : ViewModel(), ICallPickupViewModelCallback {

    val callPickupInfoData = MutableLiveData<CallPickupInfo>()
    val pickupErrorInfoData = MutableLiveData<CallPickupErrorInfo>()
    /**
     * The annotation fixes the JVM getter name as getshowAlertEvent, so Java callers must use that
     * exact spelling.
     */
    @get:JvmName("getshowAlertEvent")
    val showAlertEvent = SingleLiveEvent<ActiveSparkCallAlertInfo>()

    /**
     * Registering first lets later changes arrive through onCallPickupInfoUpdate; the snapshot
     * post gives observers a starting value.
     */
    init {
        scfCallPickupViewModel.register(this)

        callPickupInfoData.postValue(scfCallPickupViewModel.callPickupInfo)
    }

    /**
     * postValue accepts calls from any thread; several posts before the main thread runs deliver
     * only the latest.
     */
    override fun onCallPickupInfoUpdate(info: CallPickupInfo) {
        callPickupInfoData.postValue(info)
    }

    override fun onUpdateMostRecentCallPickupErrorLabel(ifShow: Boolean, title: String) {
        // Pairs the visibility flag with its label so observers get both in one update.
        val info = CallPickupErrorInfo(ifShow, title)
        pickupErrorInfoData.postValue(info)
    }

    override fun onShowEndActiveLocusCallAlert(alertInfo: ActiveSparkCallAlertInfo) {
        showAlertEvent.postValue(alertInfo)
    }

    fun callPickup() {
        TeamsLogger.debug("Calling", "callPickup() called")
        scfCallPickupViewModel.callPickup()
    }

    fun otherGroupCallPickup() {
        TeamsLogger.debug("Calling", "otherGroupCallPickup() called")
        scfCallPickupViewModel.otherGroupCallPickup()
    }

    fun groupOrDirectCallPickup(number: String) {
        TeamsLogger.debug("Calling", "groupOrDirectCallPickup() called, number: $number")
        scfCallPickupViewModel.groupOrDirectCallPickup(number)
    }

    fun callPickupWithActionInfo(actionInfo: CallPickupActionInfo) {
        TeamsLogger.debug("Calling", "callPickupWithActionInfo() called, type: ${actionInfo.type}, number: ${actionInfo.groupOrDirectCallNumber}")
        scfCallPickupViewModel.callPickupWithActionInfo(actionInfo)
    }
}
