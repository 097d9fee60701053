package com.daltadex.teams.di

import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel

import org.koin.core.definition.Definition

/*
 * Definition for [MeetingDetailsViewModel].
 *
 */
val MeetingDetailsViewModelDefinition: Definition<MeetingDetailsViewModel> = {
    MeetingDetailsViewModel(
        get(),
        get()
    )
}
