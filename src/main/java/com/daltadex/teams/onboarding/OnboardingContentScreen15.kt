/*
 * Themes the enter-email destination and invokes OnboardingContentScreen15Content with the model
 * holder and activity given at construction; the navigation scope and back-stack entry are not
 * forwarded.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.jvm.internal.Ref

internal class OnboardingContentScreen15(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        WebexTeamsTheme {
            // Built anew on each composition; it keeps only these two references.
            OnboardingContentScreen15Content(
                onboardingModel,
                activity
            ).invoke()
        }
    }
}
