package com.daltadex.teams.onboarding.customviews

/**
 * sealed class to store constants for the onboarding toolbar layoutIds.
 */
sealed class OnboardingToolbarLayoutId(val id: String) {
    /**
     * The only toolbar id; layout lookups must match this exact string.
     */
    object Toolbar : OnboardingToolbarLayoutId("onboardingToolbar")
}
