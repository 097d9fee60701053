package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.callhistory.CallHistoryRecentsViewModel

import org.koin.core.definition.Definition

/*
 * Definition for [CallHistoryRecentsViewModel].
 *
 */
val CallHistoryRecentsViewModelDefinition: Definition<CallHistoryRecentsViewModel> = {
    CallHistoryRecentsViewModel(get())
}
