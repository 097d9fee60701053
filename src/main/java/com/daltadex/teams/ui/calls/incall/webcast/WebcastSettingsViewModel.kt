/*
 * Connects a shared-layer webcast settings view model to Android observers. The instance registers
 * itself as callback on construction and unregisters in onCleared. Settings reach
 * settingsInfoLiveData both from initialized and from change callbacks. The click handlers read
 * the latest stored settings and forward the matching button or checkbox from them, so they do
 * nothing until a value has been delivered.
 */
package com.daltadex.teams.ui.calls.incall.webcast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.WebcastLayoutType
import com.daltadex.scf.commonhead.models.WebcastSettingsInfo
import com.daltadex.scf.commonhead.viewmodels.IWebcastSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IWebcastSettingsViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid

open class WebcastSettingsViewModel(private val scfWebcastSettingsViewModel: IWebcastSettingsViewModel) :
    ViewModel(), IWebcastSettingsViewModelCallback {

    open val settingsInfoLiveData: MutableLiveData<WebcastSettingsInfo> = MutableLiveData()
    val closeDialog = SingleLiveEvent<Boolean>()

    init {
        scfWebcastSettingsViewModel.register(this)
    }

    fun initialized(callId: String) {
        scfWebcastSettingsViewModel.initialize(callId.toUuid())
        // postValue stores the value later on the main thread, so a click handled right after this
        // call may still see no settings and be ignored.
        settingsInfoLiveData.postValue(scfWebcastSettingsViewModel.getSettingsInfo())
    }

    fun handleActionButtonClicked() {
        settingsInfoLiveData.value?.let {
            scfWebcastSettingsViewModel.handleActionButtonClicked(it.primaryButton)
        }
    }

    fun handleCheckBoxClicked(isChecked: Boolean) {
        settingsInfoLiveData.value?.let {
            scfWebcastSettingsViewModel.handleCheckboxChecked(it.followSyncedStageLayoutCheckbox, isChecked)
        }
    }

    fun handleLayoutButtonClicked(layoutType: WebcastLayoutType?) {
        // Share-layout buttons are searched before video-layout buttons, so a type present in both
        // resolves to the share one; when neither list matches, nothing is forwarded.
        settingsInfoLiveData.value?.let { response ->
            val selectedButton = response.shareLayoutButtons.firstOrNull { it.type == layoutType }
                ?: response.videoLayoutButtons.firstOrNull { it.type == layoutType }
            selectedButton?.let {
                scfWebcastSettingsViewModel.handleLayoutButtonClicked(it)
            }
        }
    }

    fun getSettingsInfo(): WebcastSettingsInfo? {
        return settingsInfoLiveData.value
    }

    override fun onStatusInfoChanged(info: WebcastSettingsInfo) {
        super.onStatusInfoChanged(info)
        settingsInfoLiveData.postValue(info)
    }

    override fun onCleared() {
        super.onCleared()
        scfWebcastSettingsViewModel.unregister()
    }
}
