/*
 * Holds two ready-made composable lambdas that draw the guest entry screen with sample texts. Each
 * one builds a new OnboardingModel and fills in the joinMeetingAsGuest header title, the name and
 * email hints and the next button text. It then passes that model, a new IOnboardingViewModel and
 * a null third argument to JoinMeetingEnterGuestInfoScreen. The two lambdas differ only in the
 * OnboardingScreenVariant they pass. The model is built inside the composable body, so a fresh one
 * is made each time that body runs.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

object `ComposableSingletons$EditGuestInfoScreenKt` {
  // Guest info screen filled with sample texts, compact layout.
  internal val `lambda$-1015582756`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1015582756, false, @Composable {
    val onboardingModel = OnboardingModel()
    onboardingModel.joinMeetingAsGuest.run {
      this.header.title="Join as a Guest"
    }
    onboardingModel.joinMeetingAsGuest.run {
      this.name.hintText="Display name"
    }
    onboardingModel.joinMeetingAsGuest.run {
      this.email.hintText="Email address"
    }
    onboardingModel.joinMeetingAsGuest.run {
      this.next.text="Next"
    }

    // The only other argument is COMPACT. The expanded lambda below repeats every step and swaps
    // in EXPANDED.
    JoinMeetingEnterGuestInfoScreen(onboardingModel, IOnboardingViewModel(), null,
      OnboardingScreenVariant.COMPACT)
  }) as Function2<Composer, Int, Unit>

  // Guest info screen filled with sample texts, expanded layout.
  internal val `lambda$-1972134400`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1972134400, false, @Composable {
    val onboardingModel = OnboardingModel()
    onboardingModel.joinMeetingAsGuest.run {
      this.header.title="Join as a Guest"
    }
    onboardingModel.joinMeetingAsGuest.run {
      this.name.hintText="Display name"
    }
    onboardingModel.joinMeetingAsGuest.run {
      this.email.hintText="Email address"
    }
    onboardingModel.joinMeetingAsGuest.run {
      this.next.text="Next"
    }

    // This matches the compact lambda in every step except this variant.
    JoinMeetingEnterGuestInfoScreen(onboardingModel, IOnboardingViewModel(), null,
      OnboardingScreenVariant.EXPANDED)
  }) as Function2<Composer, Int, Unit>
}
