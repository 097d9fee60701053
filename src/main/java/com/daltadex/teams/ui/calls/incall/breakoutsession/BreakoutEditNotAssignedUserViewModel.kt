/*
 * Links the in-meeting breakout settings screen to an IBreakoutSettingsViewModel. Duration,
 * checkbox and countdown-close-delay changes are forwarded to that model. After each change the
 * model's current breakoutSessionSettings are reposted to breakoutSettingsLiveData, so observers
 * always get the shared model's state rather than a local copy. The class registers in init,
 * unregisters in onCleared, and initialize sets up InMeeting mode.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BreakoutInitConfig
import com.daltadex.scf.commonhead.models.BreakoutInitType
import com.daltadex.scf.commonhead.models.BreakoutSessionSettingActionCheckBoxType
import com.daltadex.scf.commonhead.models.BreakoutSessionSettingCheckBox
import com.daltadex.scf.commonhead.models.BreakoutSessionSettings
import com.daltadex.scf.commonhead.viewmodels.IBreakoutAssignmentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSettingsViewModelCallback
import java.util.UUID

class BreakoutEditNotAssignedUserViewModel(private val scfBreakoutSettingsViewModel: IBreakoutSettingsViewModel)
    : ViewModel(), IBreakoutAssignmentViewModelCallback, IBreakoutSettingsViewModelCallback {

    /**
     * Range is inclusive and read at call time, e.g. with min 5 and max 60, "60" passes, "61"
     * fails, and "abc" or "" fail at the parse step.
     */
    private val isValidDuration = fun(durationStr: String): Boolean {
        val duration = durationStr.toIntOrNull() ?: return false
        val settings = scfBreakoutSettingsViewModel.breakoutSessionSettings
        return (duration >= settings.durationMin && duration <= settings.durationMax)
    }

    /**
     * Exposes the validator as a function value so a view can call it per keystroke.
     */
    fun isValidDuration(): (durationStr: String) -> Boolean = isValidDuration

    /**
     * Builds a checkbox carrying only type and checked state, then reposts the settings the shared
     * model holds after handling it.
     */
    val handleCheckBoxClicked = { isChecked: Boolean, type: BreakoutSessionSettingActionCheckBoxType ->
        val checkBox = BreakoutSessionSettingCheckBox()
        checkBox.type = type
        checkBox.checked = isChecked
        scfBreakoutSettingsViewModel.handleCheckBoxClick(checkBox)
        breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.breakoutSessionSettings)
    }

    /**
     * Declared after the lambdas that use it, which is fine because they only read it when
     * invoked.
     */
    var breakoutSettingsLiveData = MutableLiveData<BreakoutSessionSettings>()

    init {
        scfBreakoutSettingsViewModel.register(this)
    }

    fun initialize(id: UUID) {
        val breakoutInitConfig = BreakoutInitConfig()
        breakoutInitConfig.type = BreakoutInitType.InMeeting
        scfBreakoutSettingsViewModel.initialize(id, breakoutInitConfig)
        breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.breakoutSessionSettings)
    }

    override fun onCleared() {
        super.onCleared()
        scfBreakoutSettingsViewModel.unregister()
    }

    /**
     * Non-numeric input is dropped with no post, and out-of-range numbers are not checked here, so
     * callers should apply isValidDuration first.
     */
    val onBreakoutSessionDurationSet = { duration: String ->
        duration.toIntOrNull()?.let {
            scfBreakoutSettingsViewModel.setDuration(it)
            breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.breakoutSessionSettings)
        }
        Unit
    }

    /**
     * The explicit Unit keeps the lambda's type as (Int) -> Unit.
     */
    val onCountDownSelect = { time: Int ->
        scfBreakoutSettingsViewModel.setDelayCloseTime(time)
        breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.breakoutSessionSettings)
        Unit
    }
}
