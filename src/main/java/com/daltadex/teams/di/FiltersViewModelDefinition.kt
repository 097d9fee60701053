/*
 * Koin definition building FiltersViewModel from one dependency resolved by type.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.filters.FiltersViewModel

import org.koin.core.definition.Definition

val FiltersViewModelDefinition: Definition<FiltersViewModel> = {
    FiltersViewModel(
        get()
    )
}
