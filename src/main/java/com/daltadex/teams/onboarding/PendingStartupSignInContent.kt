/*
 * Shows the pending startup sign-in screen without a theme wrapper, passing the model currently
 * held in the shared reference, the onboarding view model and the activity resolved through
 * ViewUtils.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.PendingStartupSignInScreen
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

@Composable
fun PendingStartupSignInContent(
    onboardingModel: Ref.ObjectRef<OnboardingModel>,
    activity: OnboardingActivity
) {
    PendingStartupSignInScreen(
        onboardingModel.element,
        activity.scfOnboardingViewModel,
        activity = ViewUtils.requireActivity(activity)
    )
}
