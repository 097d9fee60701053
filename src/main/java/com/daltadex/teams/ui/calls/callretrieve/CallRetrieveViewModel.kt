/*
 * Passes every request unchanged to the injected ICallRetrieveViewModel, giving the fragment a
 * lifecycle-scoped ViewModel to hold. It keeps no state beyond that reference.
 */
package com.daltadex.teams.ui.calls.callretrieve

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.viewmodels.ICallRetrieveViewModel
import com.daltadex.teams.logging.TeamsLogger

open class CallRetrieveViewModel(private val scfCallRetrieveViewModel: ICallRetrieveViewModel) : ViewModel() {

    init {
        TeamsLogger.info("Calling", "init call retrieve view model")
    }
    fun getInviteForRetrieveCall(number: String): String = scfCallRetrieveViewModel.getInviteForRetrieveCall(number)

    /**
     * The default false matches the fragment's first attempt; true is passed only after the user
     * answers the native-dialing dialog.
     */
    fun joinCallInfoForRetrieveCall(
            number: String,
            bypassNativeDialing: Boolean = false): JoinCallInfo =
            scfCallRetrieveViewModel.joinCallInfoForRetrieveCall(number, bypassNativeDialing)

    fun sendNativeDialerTelemetry(isNativeDialer: Boolean) =
            scfCallRetrieveViewModel.sendNativeDialerTelemetry(isNativeDialer)
}
