/*
 * Pairs the screen state with the meeting model; the defaults give Loading and a
 * default-constructed model.
 */
package com.daltadex.teams.ui.messages.meetings

import com.daltadex.scf.commonhead.models.PersistentMeetingModel

data class PersistentMeetingViewData(
    val persistentMeetingUIState: PersistentMeetingUIState = PersistentMeetingUIState.Loading,
    val persistentMeetingModel: PersistentMeetingModel = PersistentMeetingModel()
)
