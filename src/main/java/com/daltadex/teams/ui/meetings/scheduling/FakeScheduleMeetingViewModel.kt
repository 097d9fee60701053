/*
 * Builds a MeetingScheduleViewModel on an anonymous Application and an IMeetingScheduleViewModel
 * that overrides nothing.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.app.Application
import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModel

internal class FakeScheduleMeetingViewModel : MeetingScheduleViewModel(
    object : Application() {},
    object : IMeetingScheduleViewModel() {}
)
