/*
 * Connects an IDualPersonaViewModel to the Android ViewModel lifecycle. On construction it
 * registers itself as the callback and requests the cached caller-ID shortcut. Results arrive
 * through onDualPersonaSettingsDidChange into callerIdShortcutInfo. The other properties ask the
 * backing model again on every read, and onCleared unregisters it.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.scf.commonhead.viewmodels.IDualPersonaViewModel
import com.daltadex.scf.commonhead.viewmodels.IDualPersonaViewModelCallback

open class DualPersonaViewModel(private val dualPersonaViewModel: IDualPersonaViewModel) : ViewModel(),
    IDualPersonaViewModelCallback {
    open val callerIdShortcutInfo: MutableLiveData<CallerIdData> = MutableLiveData()

    init {
        // Registering before fetching lets a callback raised by the fetch reach this object.
        dualPersonaViewModel.register(this)
        dualPersonaViewModel.fetchCachedCallerIdShortcut()
    }

    open val outgoingCallerModeLabel: String
        get() = dualPersonaViewModel.getOutgoingCallerModeLabel()

    open val isOutgoingCallerModeEnabled: Boolean
        get() = dualPersonaViewModel.isOutgoingCallerModeEnabled()

    open fun isSelectCallerIdButtonEnabled(): Boolean = dualPersonaViewModel.isSelectCallerIdButtonEnabled()

    open val isBroadWorksCallerIdAndDualPersonaEnabled: Boolean
        get() = dualPersonaViewModel.isBroadWorksCallerIdAndDualPersonaEnabled()

    override fun onDualPersonaSettingsDidChange(callerIdData: CallerIdData) {
        // postValue may be called from any thread, and observers receive the value later on the
        // main thread.
        callerIdShortcutInfo.postValue(callerIdData)
    }

    override fun onCleared() {
        dualPersonaViewModel.unregister()
    }
}
