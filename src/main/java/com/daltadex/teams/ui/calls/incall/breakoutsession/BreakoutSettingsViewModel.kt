/*
 * Wraps an IBreakoutSettingsViewModel for the UI. It registers itself as that model's callback on
 * construction and unregisters in onCleared, so the registration lasts as long as this ViewModel.
 * Each user action (countdown choice, duration, checkbox) is forwarded to the wrapped model. The
 * model's current breakoutSessionSettings is then reposted, so observers always redraw from the
 * model's state. initialize configures the model for an in-meeting session and publishes the first
 * snapshot.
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

class BreakoutSettingsViewModel(
    private val scfBreakoutSettingsViewModel: IBreakoutSettingsViewModel,
) :
    ViewModel(), IBreakoutAssignmentViewModelCallback, IBreakoutSettingsViewModelCallback {

    /**
     * Only ever updated through postValue, so observers get changes on the main thread, possibly
     * after the call returns; of several quick posts only the latest may be delivered.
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

    fun refreshSettings() {
        breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.breakoutSessionSettings)
    }

    override fun onCleared() {
        super.onCleared()
        scfBreakoutSettingsViewModel.unregister()
    }

    /**
     * Accepts only whole-number text within the model's current durationMin..durationMax, both
     * ends inclusive; e.g. with limits 1 and 60, "60" passes while "61" and "1.5" fail.
     */
    val isValidDuration: (String) -> Boolean = { duration: String ->
        val durationInt = duration.toIntOrNull()
        if (durationInt == null) {
            false
        } else {
            val breakoutSessionSettings = scfBreakoutSettingsViewModel.breakoutSessionSettings
            durationInt >= breakoutSessionSettings.durationMin && durationInt <= breakoutSessionSettings.durationMax
        }
    }

    val onCountDownSelect: (Int) -> Unit = {
        scfBreakoutSettingsViewModel.setDelayCloseTime(it)
        breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.breakoutSessionSettings)
    }

    /**
     * Text that does not parse as an Int is dropped silently, with no setDuration call and no
     * post.
     */
    val onBreakoutSessionDurationSet: (String) -> Unit = {
        it.toIntOrNull()?.let { duration ->
            scfBreakoutSettingsViewModel.setDuration(duration)
            breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.breakoutSessionSettings)
        }
    }

    /**
     * Builds a fresh BreakoutSessionSettingCheckBox so the model receives both which box was
     * toggled and its new state.
     */
    val handleCheckBoxClicked = { checked: Boolean, type: BreakoutSessionSettingActionCheckBoxType ->
        val breakoutSessionSettingCheckBox = BreakoutSessionSettingCheckBox()
        breakoutSessionSettingCheckBox.type = type
        breakoutSessionSettingCheckBox.checked = checked
        scfBreakoutSettingsViewModel.handleCheckBoxClick(breakoutSessionSettingCheckBox)
        breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.breakoutSessionSettings)
    }
}
