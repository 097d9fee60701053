package com.daltadex.teams.onboarding.screens

import android.content.res.Configuration

enum class OnboardingScreenVariant {
    COMPACT,
    EXPANDED

    ;

    /*Determine compact or expanded based on the device's screen dimensions*/
    companion object {
        /**
         * Either small side gives COMPACT, so 800x400 dp gives COMPACT, while exactly 600 wide and
         * 480 high gives EXPANDED.
         */
        fun Configuration.toOnboardingScreenVariant(): OnboardingScreenVariant {
            val isCompactHeight = screenHeightDp < 480
            val isCompactWidth = screenWidthDp < 600
            return if (isCompactHeight || isCompactWidth) {
                return COMPACT
            } else {
                return EXPANDED
            }
        }

        /** The same choice, in the call form the onboarding routes use. */
        @JvmName("toOnboardingScreenVariantOf")
        fun toOnboardingScreenVariant(configuration: Configuration): OnboardingScreenVariant =
            configuration.toOnboardingScreenVariant()
    }
}
