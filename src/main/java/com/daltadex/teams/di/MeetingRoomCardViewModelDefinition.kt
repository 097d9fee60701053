package com.daltadex.teams.di

import com.daltadex.teams.ui.meetings.MeetingRoomCardViewModel

import org.koin.core.definition.Definition

/*
 * Definition for [MeetingRoomCardViewModel].
 *
 */
val MeetingRoomCardViewModelDefinition: Definition<MeetingRoomCardViewModel> = {
    MeetingRoomCardViewModel(
        get()
    )
}
