/*
 * Draws the header for a given screen variant. In the expanded variant it stacks a centered logo,
 * the title marked as an accessibility heading, and a 12dp gap. Any other variant gets only an 8dp
 * spacer.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * The title is fixed at construction, while the variant is supplied on each call.
 */
internal class AdaptiveOnboardingTitleContent(
    private val title: String
) {
    @Composable
    operator fun invoke(
        targetState: OnboardingScreenVariant
    ) {
        // Only EXPANDED shows the logo and title; every other value, such as COMPACT, takes the
        // else branch.
        if (targetState == OnboardingScreenVariant.EXPANDED) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                WebexHeaderLogo(Modifier.testTag("onboarding_adaptive_header_logo"))
                WebexText.PrimaryText(
                    text = title,
                    modifier = Modifier
                        .semantics { heading() }
                        .testTag("onboarding_adaptive_title"),
                    fontSize = FontSize.XXLARGE
                )
                // Leaves a 12dp gap between the title and whatever is laid out below it.
                Spacer(modifier = Modifier.height(12.dp))
            }
        } else {
            // The compact header is only 8dp of vertical space, with no logo or title.
            Spacer(
                modifier = Modifier.height(8.dp)
            )
        }
    }
}
