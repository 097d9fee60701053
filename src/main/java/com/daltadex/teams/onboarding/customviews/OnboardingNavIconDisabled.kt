/*
 * Draws an onboarding navigation icon, chosen by its OnboardingNavigationIconType, as a composable
 * lambda object tinted with the disabled primary-button background color.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.daltadex.scf.commonhead.models.OnboardingNavigationIconType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Based on the incoming OnboardingNavigationIconType, display the correct Icon with the correct
 * color scheme for a disabled button.
 */
internal class OnboardingNavIconDisabled(private val navIconType: OnboardingNavigationIconType) :
    @Composable() (

    ) -> Unit {
    @Composable
    override fun invoke() {
        // The tint is read from the current theme on each composition, so a theme change recolors
        // the icon without creating a new instance.
        val colorDisabled =
                WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackgroundDisabled
        Icon(
                painter = painterResource(id = getNavIcon(navIconType)),
                contentDescription = stringResource(id = getNavIconContent(navIconType)),
                tint = colorDisabled
        )
    }
}
