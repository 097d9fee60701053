/*
 * Renders a vertical stack of full-width outlined sign-in buttons, one for each entry in the given
 * list that matches a known third-party provider name. The list is first ordered by a fixed rank
 * and then alphabetically, and the result is cached across recompositions. Each entry is then
 * compared with the provider names from ThirdPartyProviders, and tapping a button passes the
 * matching provider to the onclick callback. Entries that match no provider produce no button.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.screens.ThirdPartyProviders
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/** The Column that contains the Third-Party Providers For SSO */
@Composable
fun ThirdPartySSOProviderIconsGroupView(
    modifier: Modifier = Modifier,
    supportedProviders: List<String>,
    onclick: (type: ThirdPartyProviders) -> Unit
) {
    // Keyed on supportedProviders, so the sort runs again only when a list unequal to the previous
    // one is passed. Duplicates are kept, so a repeated name yields a repeated button.
    val sortedProviders =
        remember(supportedProviders) {
            supportedProviders.sortedWith(
                compareBy<String> { provider ->
                        when {
                            // The rank comes from the first case-insensitive substring hit, so the
                            // order of these checks matters. Ties within a rank fall back to
                            // natural string order through thenBy. Example: ["Apple", "Google",
                            // "Facebook"] ranks 3, 0, 2 and sorts to Google, Facebook, Apple.
                            provider.contains("google", ignoreCase = true) -> 0
                            provider.contains("o365", ignoreCase = true) -> 1
                            provider.contains("facebook", ignoreCase = true) -> 2
                            provider.contains("apple", ignoreCase = true) -> 3
                            else -> 4
                        }
                    }
                    .thenBy { it }
            )
        }

    // The top padding plus the 8 dp spacing puts the first button 8 dp below the column top and
    // each later button 8 dp below the one before it.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier.padding(top = 8.dp),
    ) {
        sortedProviders.forEach { provider ->
            when (provider) {
                // Matching is exact string equality with the provider's name. An entry equal to
                // none of the four branches falls to else and draws nothing.
                ThirdPartyProviders.Apple.name ->
                    WebexButton.SecondaryOutlinedButtonWithImage(
                        onClick = { onclick.invoke(ThirdPartyProviders.Apple) },
                        text = stringResource(id = ThirdPartyProviders.Apple.accessibilityLabel),
                        iconRes = R.drawable.ic_apple,
                        modifier = Modifier.fillMaxWidth()
                    )
                ThirdPartyProviders.Facebook.name ->
                    WebexButton.SecondaryOutlinedButtonWithImage(
                        onClick = { onclick.invoke(ThirdPartyProviders.Facebook) },
                        text = stringResource(id = ThirdPartyProviders.Facebook.accessibilityLabel),
                        iconRes = R.drawable.ic_facebook,
                        modifier = Modifier.fillMaxWidth()
                    )
                ThirdPartyProviders.Outlook.name ->
                    WebexButton.SecondaryOutlinedButtonWithImage(
                        onClick = { onclick.invoke(ThirdPartyProviders.Outlook) },
                        text = stringResource(id = ThirdPartyProviders.Outlook.accessibilityLabel),
                        iconRes = R.drawable.ic_outlook,
                        modifier = Modifier.fillMaxWidth()
                    )
                ThirdPartyProviders.Google.name ->
                    WebexButton.SecondaryOutlinedButtonWithImage(
                        onClick = { onclick.invoke(ThirdPartyProviders.Google) },
                        text = stringResource(id = ThirdPartyProviders.Google.accessibilityLabel),
                        iconRes = R.drawable.ic_google,
                        modifier = Modifier.fillMaxWidth()
                    )
                else -> Unit
            }
        }
    }
}

@Composable
@Preview
fun ShowThirdPartySSOProviderIconsGroupView() {
    WebexTeamsTheme {
    }
}
