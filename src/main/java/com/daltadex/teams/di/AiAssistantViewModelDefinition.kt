/*
 * Koin definition that builds AiAssistantViewModel, resolving all three constructor arguments from
 * the scope by type.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.aiassistant.AiAssistantViewModel

import org.koin.core.definition.Definition

val AiAssistantViewModelDefinition: Definition<AiAssistantViewModel> = {
    AiAssistantViewModel(
        get(),
        get(),
        get()
    )
}
