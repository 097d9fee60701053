/*
 * Adapts a shared E911 disclaimer view model for the Android UI. It registers itself as that
 * model's callback when constructed and unregisters when cleared. Callbacks from the shared model
 * become posted values: prompt requests and acknowledgement requirements go into SingleLiveEvent
 * fields, and info changes go into a MutableLiveData. UI actions such as a shown prompt or an
 * acknowledgement are forwarded straight to the shared model.
 */
package com.daltadex.teams.ui.e911disclaimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.E911DisclaimerInfo
import com.daltadex.scf.commonhead.viewmodels.IE911DisclaimerCallback
import com.daltadex.scf.commonhead.viewmodels.IE911DisclaimerViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

open class E911DisclaimerViewModel(private val scfE911DisclaimerViewModel: IE911DisclaimerViewModel) : ViewModel(), IE911DisclaimerCallback {

    /**
     * Receives the info each time the shared model asks for the disclaimer to be prompted.
     */
    val e911PromptSingleLiveEvent = SingleLiveEvent<E911DisclaimerInfo>()

    /**
     * Holds the latest info from change callbacks, and has no value until the first callback
     * arrives.
     */
    val e911DisclaimerInfoLiveData = MutableLiveData<E911DisclaimerInfo>()

    val e911PromptAckRequirementInfo = SingleLiveEvent<E911PromptAckRequirementInfo>()

    init {
        TeamsLogger.info(TAG, "init E911DisclaimerViewModel")
        scfE911DisclaimerViewModel.register(this)
    }

    override fun onCleared() {
        scfE911DisclaimerViewModel.unregister()
        super.onCleared()
    }

    /**
     * Reads the current info synchronously from the shared model rather than from
     * e911DisclaimerInfoLiveData.
     */
    fun getE911DisclaimerInfo(): E911DisclaimerInfo = scfE911DisclaimerViewModel.e911DisclaimerInfo

    /**
     * Reports to the shared view model that the E911 disclaimer was prompted.
     * @param isManualPrompted whether the prompt was triggered manually, default: false
     */
    open fun didPromptE911Disclaimer(isManualPrompted: Boolean = false) {
        scfE911DisclaimerViewModel.didPromptE911Disclaimer(isManualPrompted)
    }

    open fun didPromptE911DisclaimerUpdateLocation() {
        scfE911DisclaimerViewModel.didPromptE911DisclaimerUpdateLocation()
    }


    override fun onShouldPromptE911Disclaimer(info: E911DisclaimerInfo) =
        e911PromptSingleLiveEvent.postValue(info)

    override fun onE911DisclaimerInfoChanged(info: E911DisclaimerInfo) = e911DisclaimerInfoLiveData.postValue(info)

    override fun onE911PromptAckRequirementChanged(
        isDefaultDisclaimer: Boolean,
        URL: String,
        isMRA: Boolean,
        expAccessToken: String,
        expCookies: List<String>,
        isSSOMode: Boolean
    ) {
        // Packs the six callback arguments into one parcelable value so observers get them
        // together, and posts it so the callback may arrive off the main thread.
        val info = E911PromptAckRequirementInfo(isDefaultDisclaimer, URL, isMRA, expAccessToken, expCookies, isSSOMode)
        e911PromptAckRequirementInfo.postValue(info)
    }


    /**
     * Acknowledge E911 prompt from UI.
     * @param isAcknowledged whether the user acknowledged the E911 prompt.
     */
    fun acknowledgeE911Prompt(isAcknowledged: Boolean) {
        scfE911DisclaimerViewModel.acknowledgeE911Prompt(isAcknowledged)
    }

    companion object {
        const val TAG = "E11DisclaimerViewModel"
    }
}
