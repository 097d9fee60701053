/*
 * Builds a ConversationInfoViewModel from three objects the Koin scope resolves: the Android
 * Application, the conversation info view model and the telemetry view model.
 */
package com.daltadex.teams.di

import android.app.Application

import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel
import com.daltadex.teams.ui.messages.ConversationInfoViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Application must be registered in the Koin graph for this to resolve, and each get call throws
 * if its type has no definition.
 */
internal object ConversationInfoViewModelDefinition : Function2<Scope, ParametersHolder, ConversationInfoViewModel> {
    override operator fun invoke(scope: Scope, it: ParametersHolder): ConversationInfoViewModel =
        ConversationInfoViewModel(
            application = scope.get<Application>(),
            scfConversationInfoViewModel = scope.get<IConversationInfoViewModel>(),
            scfTelemetryVM = scope.get<ITelemetryViewModel>()
        )
}
