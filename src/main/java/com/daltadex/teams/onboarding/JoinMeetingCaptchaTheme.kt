/*
 * Shows the guest info captcha step of joining a meeting inside the app theme. The screen is built
 * from the shared onboarding model, the activity's captcha observer, its onboarding view model and
 * the activity.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterGuestInfoCaptchaScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

/**
 * Takes the ref before the activity, the reverse of the device authorization class, so positional
 * construction must follow this order.
 */
internal class JoinMeetingCaptchaTheme(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity
) {

    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        WebexTeamsTheme {
            // The model is read from the ref at call time. The captcha observer comes from the
            // activity.
            JoinMeetingEnterGuestInfoCaptchaScreen(
                onboardingModel.element,
                activity.onboardingViewModelGuestCaptchaLiveDataObserver,
                activity.scfOnboardingViewModel,
                ViewUtils.requireActivity(activity)
            )
        }
    }
}
