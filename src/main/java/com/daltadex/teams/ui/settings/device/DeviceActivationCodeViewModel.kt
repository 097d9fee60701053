/*
 * Connects a shared activation-code view model to Android LiveData so a settings screen can show a
 * device activation code and manage personal devices. UI commands go straight to the wrapped view
 * model. Results come back through the callback methods, which post them into LiveData fields or
 * one-shot events. The wrapper registers itself as the callback when it is constructed and
 * unregisters in onCleared, so no callbacks arrive after the ViewModel is cleared. postValue lets
 * callbacks run on a background thread, and observers receive the value later on the main thread.
 */
package com.daltadex.teams.ui.settings.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.ActivationCodeSettingInfo
import com.daltadex.scf.commonhead.models.AuxiliaryPersonalDevice
import com.daltadex.scf.commonhead.models.DeviceActivationCodeInfo
import com.daltadex.scf.commonhead.viewmodels.IDeviceActivationCodeViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceActivationCodeViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

open class DeviceActivationCodeViewModel(
    private val scfDeviceActivationCodeViewModel: IDeviceActivationCodeViewModel
) : ViewModel(), IDeviceActivationCodeViewModelCallback {

    companion object {
        private const val LOG_TAG = "Device"
    }

    /**
     * Null means there is no code to show. generateActivationCode resets it to null, and it stays
     * null until onActivationCodeInfoUpdated posts the new code and expiry pair.
     */
    val activationCodeInfoData: MutableLiveData<ActivationCodeInfo?> = MutableLiveData(null)
    val personalDeviceList = MutableLiveData<List<AuxiliaryPersonalDevice>>()
    /**
     * SingleLiveEvent fields carry one-shot signals, such as failures and success, rather than
     * lasting state.
     */
    val editDeviceNameFailedEvent = SingleLiveEvent<Boolean>()
    val deactivateDeviceFailedEvent = SingleLiveEvent<Boolean>()
    /**
     * In this class it is only ever set to false, when a rename succeeds.
     */
    val editDeviceNameInProgress = SingleLiveEvent<Boolean>()
    val editNameSucceededEvent = SingleLiveEvent<Boolean>()

    init {
        scfDeviceActivationCodeViewModel.register(this)
    }

    override fun onCleared() {
        scfDeviceActivationCodeViewModel.unregister()
    }

    fun getDeviceActivationCodeInfo(): DeviceActivationCodeInfo = scfDeviceActivationCodeViewModel.getDeviceActivationCodeInfo()
    fun getActivationCodeSettingInfo(): ActivationCodeSettingInfo = scfDeviceActivationCodeViewModel.getActivationCodeSettingInfo()
    fun generateActivationCode() {
        // Clear the previous code until the new one arrives
        activationCodeInfoData.postValue(null)
        scfDeviceActivationCodeViewModel.generateActivationCode()
    }

    fun deactivateDevice(deviceId: String) = scfDeviceActivationCodeViewModel.deactivateDevice(deviceId)

    fun changeDeviceName(deviceId: String, newName: String) =
        scfDeviceActivationCodeViewModel.changeDeviceName(deviceId, newName)

    /**
     * The list is not returned here. It arrives later through onPersonalDevicesUpdated.
     */
    fun requestPersonalDevices() = scfDeviceActivationCodeViewModel.requestPersonalDevices(false)

    override fun onPersonalDevicesUpdated(personalDevices: List<AuxiliaryPersonalDevice>) {
        TeamsLogger.debug(LOG_TAG, "device list size: ${personalDevices.size}")
        personalDeviceList.postValue(personalDevices)
    }

    override fun onActivationCodeInfoUpdated(activationCode: String, expiryTime: String) {
        activationCodeInfoData.postValue(
            ActivationCodeInfo(activationCode, expiryTime)
        )
    }

    /**
     * Each flag is checked on its own, so one call can fire both failure events. A false flag
     * posts nothing.
     */
    override fun onActivationCodeErrorUpdated(isEditNameFailed: Boolean, isDeactivateFailed: Boolean) {
        if (isEditNameFailed) {
            editDeviceNameFailedEvent.postValue(true)
        }
        if (isDeactivateFailed) {
            deactivateDeviceFailedEvent.postValue(true)
        }
    }

    override fun onEditDeviceNameSucceeded() {
        editDeviceNameInProgress.postValue(false)
        editNameSucceededEvent.postValue(true)
    }

    data class ActivationCodeInfo(
        val activationCode: String,
        val expiryTime: String
    )
}
