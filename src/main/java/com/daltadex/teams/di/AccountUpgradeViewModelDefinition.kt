/*
 * Assembles an AccountUpgradeViewModel from three objects pulled from the given Koin scope: the
 * billing manager, the profile view model and the mobile settings view model.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.billing.BillingManager
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.settings.AccountUpgradeViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountUpgradeViewModelDefinition : Function2<Scope, ParametersHolder, AccountUpgradeViewModel> {
    /**
     * Named arguments are evaluated in the order written, so the scope resolves the billing
     * manager first and the settings view model last.
     */
    override operator fun invoke(scope: Scope, it: ParametersHolder): AccountUpgradeViewModel = AccountUpgradeViewModel(
        billingManager = scope.get<BillingManager>(),
        profileViewModel = scope.get<ProfileViewModel>(),
        mobileSettingsViewModel = scope.get<MobileSettingsViewModel>()
    )
}
