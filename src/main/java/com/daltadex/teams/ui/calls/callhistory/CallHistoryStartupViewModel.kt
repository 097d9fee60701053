/*
 * Thin wrapper whose initialize logs and then initializes the wrapped startup view model with a
 * default CallHistoryConfig; nothing runs at construction.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallHistoryConfig
import com.daltadex.scf.commonhead.viewmodels.ICallHistoryStartupViewModel
import com.daltadex.teams.logging.TeamsLogger

open class CallHistoryStartupViewModel(
    private val scfCallHistoryStartupViewModel: ICallHistoryStartupViewModel
) : ViewModel() {

    fun initialize() {
        TeamsLogger.debug(TAG, "ZeroTermSearch: initialize CallHistory Startup ViewModel")
        scfCallHistoryStartupViewModel.initialize(CallHistoryConfig())
    }

    companion object {
        private const val TAG = "CallHistory"
    }
}
