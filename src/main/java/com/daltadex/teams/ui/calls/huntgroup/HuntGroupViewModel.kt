/*
 * Adapts an IHuntGroupViewModel into LiveData for the UI. It registers itself as that model's
 * callback on construction and unregisters in onCleared. Callback values are relayed through
 * postValue, and toggle requests and reads pass straight through.
 */
package com.daltadex.teams.ui.calls.huntgroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.HuntGroupInfo
import com.daltadex.scf.commonhead.viewmodels.IHuntGroupViewModel
import com.daltadex.scf.commonhead.viewmodels.IHuntGroupViewModelCallback

open class HuntGroupViewModel(private val scfHuntGroupViewModel: IHuntGroupViewModel) :
    ViewModel(), IHuntGroupViewModelCallback {

    /**
     * Seeded in init with the current info, so the first observer gets a value without waiting for
     * a callback.
     */
    val huntGroupInfoData = MutableLiveData<HuntGroupInfo>()
    /**
     * Never seeded; only the toggle callback fills it.
     */
    val huntGroupToggleStateData = MutableLiveData<Boolean>()

    init {
        scfHuntGroupViewModel.register(this)
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts arrive before delivery, observers see only the last.
        huntGroupInfoData.postValue(scfHuntGroupViewModel.huntGroupInfo)
    }

    override fun onCleared() {
        scfHuntGroupViewModel.unregister()
        super.onCleared()
    }

    override fun onHuntGroupInfoUpdated(info: HuntGroupInfo) {
        huntGroupInfoData.postValue(info)
    }

    override fun onHuntGroupLoginToggleButtonValueChanged(toggleState: Boolean) {
        huntGroupToggleStateData.postValue(toggleState)
    }

    fun toggleHuntGroupLogin() {
        scfHuntGroupViewModel.toggleHuntGroupLogin()
    }

    fun getHuntGroupToggleState() = scfHuntGroupViewModel.huntGroupLoginToggleButtonValue
}
