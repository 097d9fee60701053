/*
 * Connects the Android UI to a shared smart-audio view model. configure registers this object as
 * the callback and then configures the shared model for a call. getSmartAudioSections fetches the
 * sections for a type and posts them to smartAudioSections. When the shared model reports an
 * update for a type, the same fetch runs again. Item selection is passed through unchanged, and
 * onCleared unregisters when the ViewModel is destroyed.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.OngoingCallInfo
import com.daltadex.scf.commonhead.models.SmartAudioItemType
import com.daltadex.scf.commonhead.models.SmartAudioSectionInfo
import com.daltadex.scf.commonhead.models.SmartAudioType
import com.daltadex.scf.commonhead.models.TransferCallViewResources
import com.daltadex.scf.commonhead.models.TransferDestinationInfo
import com.daltadex.scf.commonhead.viewmodels.ISmartAudioViewModel
import com.daltadex.scf.commonhead.viewmodels.ISmartAudioViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ITransferCallViewModelCallback
import com.daltadex.teams.appshared.utils.toUuid

class SmartAudioViewModel(private val scfSmartAudioViewModel: ISmartAudioViewModel) :
    ViewModel(),
    ITransferCallViewModelCallback,
    ISmartAudioViewModelCallback {

    val ongoingCallsList = MutableLiveData<List<OngoingCallInfo>>()
    val transferDestinationInfo = MutableLiveData<TransferDestinationInfo>()
    val transferCallViewResources = MutableLiveData<TransferCallViewResources>()


    private val _smartAudioSections = MutableLiveData<List<SmartAudioSectionInfo>>()
    val smartAudioSections: LiveData<List<SmartAudioSectionInfo>> = _smartAudioSections

    /**
     * Registering comes before configuring, so any section update the shared model reports from
     * configure onward reaches onSmartAudioSectionsUpdatedForType.
     */
    fun configure(callId: String, supportsMicrophoneMusicMode: Boolean) {
        scfSmartAudioViewModel.register(this)
        scfSmartAudioViewModel.configure(callId.toUuid(), supportsMicrophoneMusicMode)
    }

    fun getSmartAudioSections(type: SmartAudioType) {
        // postValue lets this run off the main thread; if several posts arrive before the main
        // thread handles them, observers see only the last list.
        _smartAudioSections.postValue(scfSmartAudioViewModel.getSmartAudioSections(type))
    }

    fun selectSmartAudioItemWithType(type: SmartAudioItemType) {
        scfSmartAudioViewModel.selectSmartAudioItemWithType(type)
    }

    override fun onSmartAudioSectionsUpdatedForType(type: SmartAudioType) {
        getSmartAudioSections(type)
    }

    override fun onCleared() {
        super.onCleared()
        scfSmartAudioViewModel.unregister()
    }

}
