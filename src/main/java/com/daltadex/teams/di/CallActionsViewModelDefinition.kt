package com.daltadex.teams.di

import com.daltadex.teams.ui.callbuttons.CallActionsViewModel

import org.koin.core.definition.Definition

/*
 * Definition for [CallActionsViewModel].
 *
 */
val CallActionsViewModelDefinition: Definition<CallActionsViewModel> = {
    CallActionsViewModel(
        get(),
        get(),
        get()
    )
}
