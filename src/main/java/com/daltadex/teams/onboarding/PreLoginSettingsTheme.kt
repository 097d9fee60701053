/*
 * Renders the pre-login settings step inside the app theme. The screen gets the shared onboarding
 * model, the onboarding view model, a layout variant chosen from the device configuration, and a
 * function reference that returns an avatar with a display name.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.OnboardingScreenVariant
import com.daltadex.teams.onboarding.screens.PreLoginSettingsScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

internal class PreLoginSettingsTheme(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity
) {

    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        WebexTeamsTheme {
            // Layout variant follows the current device configuration.
            val variant =
                OnboardingScreenVariant.toOnboardingScreenVariant(LocalConfiguration.current)
            PreLoginSettingsScreen(
                onboardingModel.element,
                activity.scfOnboardingViewModel,
                activity.mobileSettingsViewModel::getAvatarWithDisplayName,
                variant
            )
        }
    }
}
