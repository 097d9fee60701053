/*
 * Shows the FedRAMP sign-in destination by reading the login hint from the activity's app config,
 * then theming and invoking OnboardingContentScreen14Content with that hint and the shared model
 * and terms-agreement holders.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.jvm.internal.Ref

internal class OnboardingContentScreen14(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity,
    private val agreeTermsAndConds: Ref.ObjectRef<MutableState<Boolean>>
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // Fetched anew each time this composable runs and kept by the content class as a plain
        // String, so a changed hint reaches the screen only on the next composition.
        val loginEmail = activity.appConfig.getLoginHint()
        // Login in FedRamp
        WebexTeamsTheme {
            OnboardingContentScreen14Content(
                onboardingModel,
                activity,
                loginEmail,
                agreeTermsAndConds
            ).invoke()
        }
    }
}
