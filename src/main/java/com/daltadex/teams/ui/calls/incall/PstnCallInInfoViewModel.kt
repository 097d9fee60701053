/*
 * Holds the current PSTN call-in dial number as a read-only property that starts empty and returns
 * to empty on clear().
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.ViewModel

open class PstnCallInInfoViewModel : ViewModel() {
    var currentPstnCallInDialNumber = ""
        private set


    init {
        clear()
    }

    fun updatePstnCallInInfo(newPstnCallInDialNumber: String) {
        currentPstnCallInDialNumber = newPstnCallInDialNumber
    }

    fun clear() {
        currentPstnCallInDialNumber = ""
    }
}
