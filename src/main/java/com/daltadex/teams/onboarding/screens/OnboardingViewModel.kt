/*
 * Supplies fixed answers to the shared onboarding view model: a constant app-server environment
 * type, and new-style login always enabled.
 */
package com.daltadex.teams.onboarding.screens

import com.daltadex.scf.commonhead.models.AppServerEnvType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

class OnboardingViewModel : IOnboardingViewModel() {
    override fun getOnboardingAppServerEnvType(): AppServerEnvType {
        return AppServerEnvType.WebexForGovt
    }

    /**
     * Returns true unconditionally, so no runtime setting can switch this off.
     */
    override fun isNewStyleLoginEnabled(): Boolean {
        return true
    }
}
