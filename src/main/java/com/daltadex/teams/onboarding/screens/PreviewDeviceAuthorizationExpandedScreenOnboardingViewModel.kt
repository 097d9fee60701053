/*
 * IOnboardingViewModel subclass whose two overrides return constants, the WebexForGovt server
 * environment and new-style login enabled, so its answers never depend on any state.
 */
package com.daltadex.teams.onboarding.screens

import com.daltadex.scf.commonhead.models.AppServerEnvType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

class `DeviceAuthorizationScreenKt$PreviewDeviceAuthorizationExpandedScreen$OnboardingViewModel`() : IOnboardingViewModel() {
    override fun getOnboardingAppServerEnvType(): AppServerEnvType = AppServerEnvType.WebexForGovt
    override fun isNewStyleLoginEnabled(): Boolean = true
}
