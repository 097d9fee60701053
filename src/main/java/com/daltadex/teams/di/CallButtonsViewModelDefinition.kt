package com.daltadex.teams.di

import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel

import org.koin.core.definition.Definition

/*
 * Definition for [CallButtonsViewModel].
 *
 */
val CallButtonsViewModelDefinition: Definition<CallButtonsViewModel> = {
    CallButtonsViewModel(
        get()
    )
}
