package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
private fun TermsAndConditionsFooterLight() {
  WebexTeamsTheme(type = ThemeType.LIGHT) { TermsAndPrivacy() }
}

/**
 * Dark-theme counterpart of the light footer above, using TermsAndPrivacy's default arguments.
 */
@WebexTeamsThemePreviews
@Composable
private fun TermsAndConditionsFooterDark() {
  WebexTeamsTheme(type = ThemeType.DARK) { TermsAndPrivacy() }
}

@Composable
private fun TermsAndPrivacyFooterLight() {
  WebexTeamsTheme(type = ThemeType.LIGHT) { TermsAndPrivacy() }
}

@WebexTeamsThemePreviews
@Composable
private fun TermsAndPrivacyFooterDark() {
  WebexTeamsTheme(type = ThemeType.DARK) { TermsAndPrivacy() }
}

@WebexTeamsThemePreviews
@Composable
private fun TermsAndPrivacyFooterDarkWrongText() {
  WebexTeamsTheme(type = ThemeType.DARK) {
    // Both link texts are substrings of text, and both links point at the same url.
    TermsAndPrivacy(
      modifier = Modifier,
      text = "Webex Teams terms of service privacy statament",
      termsOfServiceLink =
        WebexHyperlink(
          text = "Webex Teams terms of service",
          url = "https://www.sample-site.example/",
        ),
      policyLink =
        WebexHyperlink(
          text = "privacy statament",
          url = "https://www.sample-site.example/",
        ),
    )
  }
}
