/*
 * Koin definition that builds ConversationFilesViewModel from two scope lookups, IFilesViewModel
 * and then DownloadTracker, evaluated in argument order; if either type is unbound, the whole
 * construction throws.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IFilesViewModel
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.messages.DownloadTracker
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversationFilesViewModelDefinition :
    Function2<Scope, ParametersHolder, ConversationFilesViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        ConversationFilesViewModel(scope.get<IFilesViewModel>(), scope.get<DownloadTracker>())
}
