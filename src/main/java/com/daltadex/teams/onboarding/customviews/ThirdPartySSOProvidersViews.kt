/*
 * Renders the third-party sign-in options: a faded divider with a localized "or" label sits above
 * a column of full-width outlined buttons, one per provider. The caller holds the state by passing
 * loadingProvider and enabled. Any provider whose name equals loadingProvider shows a spinner in
 * place of its label and icon, and clicks on it are dropped. Clicks on the other buttons hand that
 * provider back through onClick. The two previews render the divider and the button group inside
 * the theme.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.ThirdPartyProvider
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.BaseOutlinedButton
import com.daltadex.teams.uitoolkit.components.button.LeadingImage
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.button.getOutlinedButtonColors
import com.daltadex.teams.uitoolkit.components.button.getSecondaryButtonBorder
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.whiteAlpha20
import java.util.Locale

@Composable
fun ThirdPartySSOProvidersSectionView(
    modifier: Modifier = Modifier,
    supportedProviders: List<ThirdPartyProvider>,
    loadingProvider: String = "",
    enabled: Boolean = true,
    onClick: (ThirdPartyProvider) -> Unit
) {
    // With an empty list nothing is emitted, not even the divider, so the "or" separator never
    // appears without buttons under it.
    if (supportedProviders.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
        ) {
            // The 80dp side padding keeps the divider narrower than the buttons, and the 22dp
            // minimum height leaves room for the label even when the lines are thin.
            ThirdPartySSOProvidersDivider(
                Modifier.wrapContentSize(Alignment.Center)
                    .heightIn(min = 22.dp)
                    .padding(start = 80.dp, end = 80.dp)
            )
            ThirdPartySSOProvidersGroupView(
                modifier = Modifier.padding(top = 24.dp),
                supportedProviders = supportedProviders,
                enabled = enabled,
                loadingProvider = loadingProvider,
                onClick = onClick
            )
        }
    }
}

@Composable
fun ThirdPartySSOProvidersDivider(modifier: Modifier) {
    // Line fades out towards both ends
    val dividerBrush = Brush.horizontalGradient(
        listOf(Color.Transparent, whiteAlpha20, whiteAlpha20, Color.Transparent)
    )
    // Both canvases have weight 1f, so they split the width left over by the label equally, which
    // keeps the text centered between them.
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Canvas(
            modifier = Modifier.weight(1f).height(1.dp)
        ) {
            // The line is drawn at y = strokeWidth / 2, so the 1dp stroke fits exactly inside the
            // 1dp-high canvas and is not half clipped at y = 0.
            val strokeWidth = 1.dp.toPx()
            drawLine(
                dividerBrush,
                start = Offset(x = 0f, y = strokeWidth / 2),
                end = Offset(x = size.width, y = strokeWidth / 2),
                strokeWidth = strokeWidth
            )
        }
        // Lowercasing with Locale.ROOT gives the same casing on every device and avoids
        // locale-specific rules such as the Turkish dotted i.
        WebexText.SecondaryText(
            stringResource(id = R.string.chooser_options_or)
                .lowercase(Locale.ROOT), modifier = Modifier.padding(horizontal = 8.dp),
            fontSize = FontSize.SMALL,
            textAlign = TextAlign.Center
        )
        // The brush spans the width of each canvas, so each half fades at both of its own ends,
        // next to the label as well as at the outer edge.
        Canvas(
            modifier = Modifier.weight(1f).height(1.dp)
        ) {
            val strokeWidth = 1.dp.toPx()
            drawLine(
                dividerBrush,
                start = Offset(x = 0f, y = strokeWidth / 2),
                end = Offset(x = size.width, y = strokeWidth / 2),
                strokeWidth = strokeWidth
            )
        }
    }
}

@Preview
@Composable
fun PreviewThirdPartySSOProvidersDivider() {
    WebexTeamsTheme {
        // fillMaxWidth gives the two weighted halves space to draw; without a width they would
        // have nothing to share.
        ThirdPartySSOProvidersDivider(modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun ThirdPartySSOProvidersGroupView(
    modifier: Modifier = Modifier,
    supportedProviders: List<ThirdPartyProvider>,
    enabled: Boolean = true,
    loadingProvider: String = "",
    onClick: (ThirdPartyProvider) -> Unit
) {
    // Buttons are stacked 6dp apart, and each Box fills the width, so the Start alignment has
    // little visible effect.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        modifier = modifier,
    ) {
        // The loading check is an exact, case-sensitive match on name, so "O365" would not mark
        // the "o365" button as loading.
        supportedProviders.forEach { provider ->
            val isLoading = provider.name == loadingProvider
            // The loading button's text is blank, so the loading announcement is its only spoken
            // description.
            val providerLabelDescription = if (isLoading) {
                stringResource(R.string.accessibility_onboarding_loading)
            } else {
                provider.accLabel
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                // One press source per button is shared by the colors, the border and the button
                // itself, so a press restyles only that button.
                val interactionSource = remember { MutableInteractionSource() }
                val isPressed by interactionSource.collectIsPressedAsState()
                val buttonColors = WebexTeamsTheme.colors.buttonSecondaryColors
                BaseOutlinedButton(
                    onClick = { if (!isLoading) onClick(provider) },
                    modifier = Modifier.fillMaxWidth(),
                    text = if (isLoading) "" else provider.accLabel,
                    contentDescription = providerLabelDescription,
                    leadingContent = if (isLoading) null else {
                        {
                            // The icon is chosen by provider name. Any name other than the three
                            // listed, "google" included, falls back to the Google icon.
                            LeadingImage(
                                iconId = when (provider.name) {
                                    "o365" -> R.drawable.ic_outlook
                                    "facebook" -> R.drawable.ic_facebook
                                    "apple" -> R.drawable.ic_apple
                                    else -> R.drawable.ic_google
                                }, buttonSize = WebexButtonSize.MEDIUM
                            )
                        }
                    },
                    enabled = enabled,
                    size = WebexButtonSize.MEDIUM,
                    colors = getOutlinedButtonColors(buttonColors, isPressed),
                    border = getSecondaryButtonBorder(buttonColors, enabled, isPressed),
                    interactionSource = interactionSource
                )
                // The Box centers its children on top of each other, so the 20dp spinner is drawn
                // over the middle of the now blank loading button.
                if (isLoading) {
                    WebexProgressBar.WebexIndeterminateCircularProgressBar(
                        Modifier.size(20.dp)
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun ThirdPartySSOProviderIconsGroupViewPreview() {
    // All four names differ from loadingProvider, so every preview button shows its label and
    // icon, and the empty onClick does nothing.
    WebexTeamsTheme() {
        ThirdPartySSOProvidersGroupView(
            supportedProviders = listOf(
                ThirdPartyProvider().apply { name = "o365"; accLabel = "Office 365" },
                ThirdPartyProvider().apply { name = "facebook"; accLabel = "Facebook" },
                ThirdPartyProvider().apply { name = "google"; accLabel = "Google" },
                ThirdPartyProvider().apply { name = "apple"; accLabel = "Apple" }
            ), enabled = true, loadingProvider = "", onClick = { _ -> }
        )
    }
}
