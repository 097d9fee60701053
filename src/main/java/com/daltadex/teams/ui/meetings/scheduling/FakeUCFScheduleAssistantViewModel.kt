/*
 * Implements IScheduleAssistantViewModel with empty register and unregister, so a callback passed
 * to register is neither stored nor called.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.viewmodels.IScheduleAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IScheduleAssistantViewModelCallback

internal class FakeUCFScheduleAssistantViewModel : IScheduleAssistantViewModel() {
    override fun unregister() {
    }

    override fun register(callback: IScheduleAssistantViewModelCallback) {
    }
}
