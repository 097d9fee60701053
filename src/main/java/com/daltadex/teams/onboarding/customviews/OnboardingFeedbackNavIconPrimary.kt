package com.daltadex.teams.onboarding.customviews

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.daltadex.scf.commonhead.models.FeedbackIconType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Based on the incoming FeedbackIconType, display the correct Icon with the correct
 * color scheme for an enabled and not disabled button.
 */
internal class OnboardingFeedbackNavIconPrimary(private val navIconType: FeedbackIconType) :
        @Composable() (

        ) -> Unit {
    @Composable
    override fun invoke() {
        // Primary background tint marks an enabled button; the disabled feedback variant differs
        // only in this color.
        val colorPrimary = WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackground
        // Uses the material3 Icon with the feedback-specific icon and description lookups.
        Icon(
                painter = painterResource(id = getNavIconForFeedback(navIconType)),
                contentDescription = stringResource(id = getNavIconContentForFeedback(navIconType)),
                tint = colorPrimary
        )
    }
}
