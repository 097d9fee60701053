/*
 * Constant-answer IOnboardingViewModel: every call reports the WebexForGovt server environment
 * type and returns true for new-style login, with no stored state.
 */
package com.daltadex.teams.onboarding.screens

import com.daltadex.scf.commonhead.models.AppServerEnvType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

class `DeviceAuthorizationScreenKt$PreviewDeviceAuthorizationScreen$OnboardingViewModel`() : IOnboardingViewModel() {
    override fun getOnboardingAppServerEnvType(): AppServerEnvType = AppServerEnvType.WebexForGovt
    override fun isNewStyleLoginEnabled(): Boolean = true
}
