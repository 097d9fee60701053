/*
 * Draws a feedback navigation icon in the disabled primary-button color. The class is itself a
 * composable lambda, so an instance can be passed wherever a composable slot is expected, and each
 * invoke renders the icon for the type fixed at construction.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.daltadex.scf.commonhead.models.FeedbackIconType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Based on the incoming FeedbackIconType, display the correct Icon with the correct
 * color scheme for a disabled button.
 */
internal class OnboardingFeedbackNavIconDisabled(private val navIconType: FeedbackIconType) :
        @Composable() (

        ) -> Unit {
    @Composable
    override fun invoke() {
        val colorDisabled =
                WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackgroundDisabled
        // Both resource lookups take the same type, so the image and its spoken description stay
        // matched.
        Icon(
                painter = painterResource(id = getNavIconForFeedback(navIconType)),
                contentDescription = stringResource(id = getNavIconContentForFeedback(navIconType)),
                tint = colorDisabled
        )
    }
}
