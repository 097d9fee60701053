/*
 * Koin factory function that assembles a FeedbackViewModel from four scope-resolved dependencies:
 * the Android Application, the feedback and settings view models, and the MobileSettingsViewModel.
 */
package com.daltadex.teams.di

import android.app.Application
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.settings.FeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedbackViewModelDefinition : Function2<Scope, ParametersHolder, FeedbackViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): FeedbackViewModel {
        // Arguments are positional, so their order must follow the constructor; any unregistered
        // type makes Koin throw before the view model is constructed.
        return FeedbackViewModel(
            scope.get<Application>(),
            scope.get<IFeedbackViewModel>(),
            scope.get<ISettingsViewModel>(),
            scope.get<MobileSettingsViewModel>()
        )
    }
}
