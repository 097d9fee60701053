/*
 * Creates a ScreenShareViewModel from the share view model and the AudioCaptureService. Both are
 * resolved by type from the Koin scope and passed positionally, with the share view model first.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IShareViewModel
import com.daltadex.teams.ui.calls.incall.AudioCaptureService
import com.daltadex.teams.ui.calls.incall.ScreenShareViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScreenShareViewModelDefinition : Function2<Scope, ParametersHolder, ScreenShareViewModel> {
    override operator fun invoke(scope: Scope, it: ParametersHolder): ScreenShareViewModel =
        ScreenShareViewModel(scope.get<IShareViewModel>(), scope.get<AudioCaptureService>())
}
