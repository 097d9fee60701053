package com.daltadex.teams.ui.calls.incall.moremenu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Sharable compact mode vm for call controls.
 */
open class CallControlCompactViewModel : ViewModel() {
    /**
     * Starts with no value, so observers get nothing until a compact state is set.
     */
    val compactModeLiveData = MutableLiveData<Boolean>()
}
