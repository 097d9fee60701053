/*
 * Immutable holder pairing the onboarding app configuration items with the visibility, description
 * text and rotation of a more-configuration arrow; by default the list is empty and the arrow is
 * hidden and unrotated.
 */
package com.daltadex.teams.onboarding.screens

import com.daltadex.scf.commonhead.models.OnboardingAppConfigItem

data class AppConfigurationInfo(
    val appConfigItems: List<OnboardingAppConfigItem> = listOf(),
    val showMoreConfigurationArrow: Boolean = false,
    val moreConfigurationArrowDescription: String = "",
    val arrowRotation: Float = 0f,
)
