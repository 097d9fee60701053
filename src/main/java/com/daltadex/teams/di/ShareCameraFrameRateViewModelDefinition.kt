/*
 * Builds a ShareCameraFrameRateViewModel from the media statistics view model and the
 * MobileSettingsViewModel, both resolved from the given Koin scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMediaStatisticsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.calls.incall.startshare.ShareCameraFrameRateViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShareCameraFrameRateViewModelDefinition : Function2<Scope, ParametersHolder, ShareCameraFrameRateViewModel> {
    /**
     * Other definitions here resolve the same MobileSettingsViewModel type, so whether they share
     * one instance depends on its Koin registration.
     */
    override operator fun invoke(scope: Scope, it: ParametersHolder): ShareCameraFrameRateViewModel =
        ShareCameraFrameRateViewModel(
            scfMediaStatisticsViewModel = scope.get<IMediaStatisticsViewModel>(),
            settingsViewModel = scope.get<MobileSettingsViewModel>()
        )
}
