package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.BrickletsLegacyViewModel
import com.daltadex.teams.ui.messages.BrickletsViewModel

import org.koin.core.definition.Definition

/*
 * Definition for [BrickletsViewModel].
 *
 */
val BrickletsViewModelDefinition: Definition<BrickletsViewModel> = {
    BrickletsLegacyViewModel(
        get(),
        get()
    )
}
