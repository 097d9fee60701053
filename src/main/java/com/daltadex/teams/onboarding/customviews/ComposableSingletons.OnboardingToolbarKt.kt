/*
 * Defines three composable lambdas for the onboarding toolbar. Two draw OnboardingToolbar with a
 * null activity, an enabled settings menu and an empty menu item list. They differ in the
 * navigation button and the title. The third draws the overflow icon for the menu.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingNavigationIconType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

/**
 * Back-icon case: the navigation button is shown and enabled, the title is an empty string and
 * tapping the icon does nothing.
 */
internal val onboardingToolbarBackPreview: @Composable () -> Unit = {
    OnboardingToolbar(
        activity = null,
        showNavButtonStatus = OnboardingItemVisibility.Show_Enabled,
        navIconType = OnboardingNavigationIconType.BackIcon,
        showSettingMenu = OnboardingItemVisibility.Show_Enabled,
        settingMenuItems = emptyList(),
        onClickNavIcon = {},
        title = ""
    )
}

/**
 * Pairs a hidden navigation button with icon type NA, so this toolbar has no navigation control
 * and shows only its title.
 */
internal val onboardingToolbarJoinMeetingPreview: @Composable () -> Unit = {
    OnboardingToolbar(
        activity = null,
        showNavButtonStatus = OnboardingItemVisibility.Hide,
        navIconType = OnboardingNavigationIconType.NA,
        showSettingMenu = OnboardingItemVisibility.Show_Enabled,
        settingMenuItems = emptyList(),
        onClickNavIcon = {},
        title = "Join your meeting"
    )
}

// "More" overflow icon tinted with the primary button background color
internal val onboardingToolbarMoreIcon: @Composable () -> Unit = {
    val colors = WebexTeamsTheme.colors
    Icon(
        painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_more_adr_bold),
        contentDescription = stringResource(id = R.string.LS_MoreMenuTooltip),
        tint = colors.buttonPrimaryColors.buttonPrimaryBackground
    )
}
