/*
 * Holds two ready-made composable lambdas that draw JoinMeetingEditGuestInfoScreen with sample
 * texts. Each builds a new OnboardingModel and sets the title, the name and email hints and the
 * next text on its editGuestInfo section, not on joinMeetingAsGuest. Unlike the guest entry
 * lambdas, these pick the width with a Modifier instead of a variant enum. One fills the available
 * width and the other is fixed at OnboardingUtils.BUTTON_WIDTH.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.utils.OnboardingUtils

object `ComposableSingletons$JoinMeetingEditGuestInfoScreenKt` {
  internal val `lambda$-1573561350`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1573561350, false, @Composable {
    val onboardingModel = OnboardingModel()
    onboardingModel.editGuestInfo.run {
        this.header.title="Join as a Guest"
    }
    onboardingModel.editGuestInfo.run {
      this.name.hintText="Display name"
    }
    onboardingModel.editGuestInfo.run {
      this.email.hintText="Email address"
    }
    onboardingModel.editGuestInfo.run {
      this.next.text="Next"
    }

    // The modifier is passed by name, so it binds to the screen's modifier parameter whatever its
    // position. Here it stretches the screen to the parent's full width.
    JoinMeetingEditGuestInfoScreen(onboardingModel, IOnboardingViewModel(), null,
      modifier = Modifier.fillMaxWidth())
  }) as Function2<Composer, Int, Unit>

  internal val `lambda$-1767406264`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1767406264, false, @Composable {
    val onboardingModel = OnboardingModel()
    onboardingModel.editGuestInfo.run {
        this.header.title="Join as a Guest"
    }
    onboardingModel.editGuestInfo.run {
      this.name.hintText="Display name"
    }
    onboardingModel.editGuestInfo.run {
      this.email.hintText="Email address"
    }
    onboardingModel.editGuestInfo.run {
      this.next.text="Next"
    }

    // This lambda differs from the one above only here: the width is fixed at
    // OnboardingUtils.BUTTON_WIDTH instead of filling the parent.
    JoinMeetingEditGuestInfoScreen(onboardingModel, IOnboardingViewModel(), null,
      modifier = Modifier.width(OnboardingUtils.BUTTON_WIDTH))
  }) as Function2<Composer, Int, Unit>
}
