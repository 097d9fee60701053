package com.daltadex.teams.onboarding.customviews

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.daltadex.scf.commonhead.models.OnboardingNavigationIconType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Based on the incoming OnboardingNavigationIconType, display the correct Icon with the correct
 * color scheme for an enabled and not disabled button.
 */
internal class OnboardingNavIconPrimary(private val navIconType: OnboardingNavigationIconType) :
    @Composable() (

    ) -> Unit {
    @Composable
    override fun invoke() {
        // Primary background color as tint; only this color differs from the disabled variant.
        val colorPrimary = WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackground
        Icon(
                painter = painterResource(id = getNavIcon(navIconType)),
                contentDescription = stringResource(id = getNavIconContent(navIconType)),
                tint = colorPrimary
        )
    }
}
