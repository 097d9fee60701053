package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.callhistory.CallHistoryViewModel

import org.koin.core.definition.Definition

/*
 * Definition for [CallHistoryViewModel].
 *
 */
val CallHistoryViewModelDefinition: Definition<CallHistoryViewModel> = {
    CallHistoryViewModel(
        get()
    )
}
