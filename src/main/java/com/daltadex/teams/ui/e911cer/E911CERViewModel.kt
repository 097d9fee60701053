/*
 * Mirrors a shared E911 CER view model into LiveData for the UI. Construction registers this
 * object as that model's callback, and clearing unregisters it. Each location-info callback posts
 * the enabled and valid flags into two observable fields.
 */
package com.daltadex.teams.ui.e911cer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.viewmodels.IE911CERViewModel
import com.daltadex.scf.commonhead.viewmodels.IE911CERViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class E911CERViewModel(private val scfE911CERViewModel: IE911CERViewModel) : ViewModel(), IE911CERViewModelCallback {

    val isE911CEREnabled: MutableLiveData<Boolean> = MutableLiveData()
    val isE911CERLocationValid: MutableLiveData<Boolean> = MutableLiveData()

    init {
        TeamsLogger.info("E911RedSkyViewModel", "init E911CERViewModel")
        scfE911CERViewModel.register(this)
    }

    /**
     * Queries the shared model directly, so the answer does not wait for a posted LiveData update.
     */
    fun isE911CERLocationValid() = scfE911CERViewModel.isE911CERLocationValid()

    override fun onCleared() = scfE911CERViewModel.unregister()

    /**
     * postValue lets this callback run on any thread, while observers still receive the values on
     * the main thread.
     */
    override fun onExE911CERLocationInfoChanged(isE911CEREnabled: Boolean, isE911CERLocationValid: Boolean) {
        super.onExE911CERLocationInfoChanged(isE911CEREnabled, isE911CERLocationValid)
        this.isE911CEREnabled.postValue(isE911CEREnabled)
        this.isE911CERLocationValid.postValue(isE911CERLocationValid)
    }
}
