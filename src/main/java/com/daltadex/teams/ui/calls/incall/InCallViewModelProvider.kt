/*
 * Declares one provider for the view models that in-call screens share: calling, add-people,
 * call-control, settings, video-background and breakout-session. All members are read-only
 * properties, so callers can read each instance but cannot replace it through this interface.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.VideoBackgroundViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionViewModel
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel

interface InCallViewModelProvider {
    val callingViewModel: CallingViewModel
    val addPeopleViewModel: AddPeopleViewModel
    val callControlViewModel: CallControlViewModel
    val settingsViewModel: SettingsViewModel
    val videoBackgroundViewModel: VideoBackgroundViewModel
    val sharedBreakoutSessionViewModel: BreakoutSessionViewModel
}
