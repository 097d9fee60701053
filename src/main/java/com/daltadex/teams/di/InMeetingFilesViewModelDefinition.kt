/*
 * Koin definition that builds InMeetingFilesViewModel from the Android Application and an
 * IFilesViewModelV2, both taken from the scope in argument order.
 */
package com.daltadex.teams.di

import android.app.Application
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModelV2
import com.daltadex.teams.ui.calls.content.InMeetingFilesViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InMeetingFilesViewModelDefinition :
        Function2<Scope, ParametersHolder, InMeetingFilesViewModel> {
    /**
     * This takes the V2 files interface, not the IFilesViewModel that
     * ConversationFilesViewModelDefinition resolves.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = InMeetingFilesViewModel(
            scope.get<Application>(),
            scope.get<IFilesViewModelV2>()
    )
}
