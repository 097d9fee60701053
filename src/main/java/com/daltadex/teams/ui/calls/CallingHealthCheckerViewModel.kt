/*
 * Relays calling health updates for one call from a core health checker to the UI. The constructor
 * registers this object as the core's callback, and initialize(callId) selects the call. Each
 * onInfoChanged posts the info to healthInfo. onCleared unregisters from the core.
 */
package com.daltadex.teams.ui.calls

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.CallingHealthInfo
import com.daltadex.scf.commonhead.viewmodels.ICallingHealthCheckerViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallingHealthCheckerViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class CallingHealthCheckerViewModel(
    private val scfCallHealthViewModel: ICallingHealthCheckerViewModel
) : ViewModel(), ICallingHealthCheckerViewModelCallback {

    private val mutableHealthInfo = MutableLiveData<CallingHealthInfo>()
    val healthInfo: LiveData<CallingHealthInfo> = mutableHealthInfo

    init {
        TeamsLogger.debug("Calling", "init calling health checker view model")
        scfCallHealthViewModel.register(this)
    }

    fun initialize(callId: String) {
        TeamsLogger.info("Calling", "callId: $callId")
        scfCallHealthViewModel.initialize(callId)
    }

    override fun onInfoChanged(info: CallingHealthInfo) {
        TeamsLogger.debug(
            "Calling", "callHealthInfo: " +
                    "type = ${info.healthInfoType}, " +
                    "badgeLabel = ${info.badgeLable}, " +
                    "notification = ${info.notification}"
        )

        // postValue hands the value to the main thread, so the callback may arrive on any thread;
        // if several arrive before dispatch, observers see only the last one.
        mutableHealthInfo.postValue(info)
    }

    override fun onCleared() {
        // Unregisters from the core when the ViewModel is cleared, which ends the callbacks that
        // init registered.
        scfCallHealthViewModel.unregister()
    }
}
