/*
 * Wraps an IPreferredDialingModeViewModel for the UI and registers itself as its callback at
 * construction. It exposes the dialing-mode and default caller-ID options by asking the backing
 * model on each read, and it passes selections straight back to that model. Progress of a default
 * outgoing mode change arrives as started, updated, finished or failed callbacks. Each callback
 * posts to its own event. An update that arrives while the personal line is the selected caller-ID
 * mode also posts a navigate-back event.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.DefaultCallerId
import com.daltadex.scf.commonhead.models.DefaultCallerIdInfo
import com.daltadex.scf.commonhead.models.DialingMode
import com.daltadex.scf.commonhead.models.DialingModeInfo
import com.daltadex.scf.commonhead.viewmodels.IPreferredDialingModeViewModel
import com.daltadex.scf.commonhead.viewmodels.IPreferredDialingModeViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent

open class PreferredDialingModeViewModel(private val preferredDialingModeViewModel: IPreferredDialingModeViewModel) :
    ViewModel(),
    IPreferredDialingModeViewModelCallback {
    /**
     * The Boolean phase events only ever post true, so the value only marks that the phase
     * happened.
     */
    private val _defaultOutgoingModeChangeStartLiveData = SingleLiveEvent<Boolean>()
    val defaultOutgoingModeChangeStartLiveData: SingleLiveEvent<Boolean>
        get() = _defaultOutgoingModeChangeStartLiveData
    private val _defaultOutgoingModeChangeFinishLiveData = SingleLiveEvent<Boolean>()
    val defaultOutgoingModeChangeFinishLiveData: SingleLiveEvent<Boolean>
        get() = _defaultOutgoingModeChangeFinishLiveData
    private val _defaultOutgoingModeChangeUpdateLiveData = SingleLiveEvent<Boolean>()
    val defaultOutgoingModeChangeUpdateLiveData: SingleLiveEvent<Boolean>
        get() = _defaultOutgoingModeChangeUpdateLiveData
    private val _defaultOutgoingModeChangeFailLiveData = SingleLiveEvent<String>()
    val defaultOutgoingModeChangeFailLiveData: SingleLiveEvent<String>
        get() = _defaultOutgoingModeChangeFailLiveData
    /**
     * Posted only from onDefaultOutgoingModeChangeUpdated, and only when PersonalLine is the
     * selected caller-ID mode.
     */
    open val navigateBackLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init {
        preferredDialingModeViewModel.register(this)
    }

    /**
     * Each of these three getters calls getPreferredDialingMode again. The modes, tooltip and
     * selection are therefore read separately and reflect whatever the backend returns at that
     * moment.
     */
    open val preferredDialingModes: List<DialingModeInfo>
        get() = preferredDialingModeViewModel.getPreferredDialingMode().availableModes

    open val preferredDialingModeTooltip: String
        get() = preferredDialingModeViewModel.getPreferredDialingMode().tooltip

    open val selectedDialingMode: DialingModeInfo
        get() = preferredDialingModeViewModel.getPreferredDialingMode().selected

    open val isBroadWorksCallerIdAndDualPersonaEnabled: Boolean
        get() = preferredDialingModeViewModel.isBroadWorksCallerIdAndDualPersonaEnabled()

    /**
     * Returns the backend's Boolean result unchanged.
     */
    open fun selectDialingMode(dialingMode: DialingMode): Boolean = preferredDialingModeViewModel.selectDialingMode(dialingMode)

    /**
     * Like the dialing-mode getters, each of these reads getDefaultCallerIdMode afresh.
     */
    open val callerIdModes: List<DefaultCallerIdInfo>
        get() = preferredDialingModeViewModel.getDefaultCallerIdMode().availableModes

    open val callerIdModeTitle: String
        get() = preferredDialingModeViewModel.getDefaultCallerIdMode().title

    open val selectedCallerIdMode: DefaultCallerIdInfo
        get() = preferredDialingModeViewModel.getDefaultCallerIdMode().selected

    open fun selectDefaultCallerIdMode(defaultCallerId: DefaultCallerId) {
        preferredDialingModeViewModel.selectDefaultCallerIdMode(defaultCallerId)
    }

    /**
     * postValue lets these callbacks fire from any thread.
     */
    override fun onDefaultOutgoingModeChangeStarted() {
        _defaultOutgoingModeChangeStartLiveData.postValue(true)
    }

    override fun onDefaultOutgoingModeChangeFinished() {
        _defaultOutgoingModeChangeFinishLiveData.postValue(true)
    }

    override fun onDefaultOutgoingModeChangeFailed(error: String) {
        _defaultOutgoingModeChangeFailLiveData.postValue(error)
    }

    override fun onDefaultOutgoingModeChangeUpdated() {
        _defaultOutgoingModeChangeUpdateLiveData.postValue(true)
        // selectedCallerIdMode is read from the backend when the update arrives. For example, if
        // PersonalLine is then selected, both the update event and navigate-back are posted; any
        // other mode posts only the update event.
        if (selectedCallerIdMode.mode == DefaultCallerId.PersonalLine) {
            navigateBackLiveData.postValue(true)
        }
    }
}
