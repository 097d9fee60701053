/*
 * Themes the pending-join-meeting destination and invokes OnboardingContentScreen17Content with
 * the model holder and activity given at construction; no extra state is passed.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.jvm.internal.Ref

internal class OnboardingContentScreen17(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        WebexTeamsTheme {
            // A new content object is made on each composition and keeps only these two
            // references.
            OnboardingContentScreen17Content(
                onboardingModel,
                activity
            ).invoke()
        }
    }
}
