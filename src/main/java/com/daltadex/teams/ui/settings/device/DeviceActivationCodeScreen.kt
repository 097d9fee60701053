/*
 * Renders a device activation screen with a title, a fixed-height rounded card and a hint below
 * it. The card shows an indeterminate spinner while the code info is null. Once it is non-null,
 * the card shows the code, a divider and an expiry line, chained top to bottom in a
 * ConstraintLayout. The title and hint come from activationInfo and the code comes separately from
 * activationCodeInfo, so the labels can draw before the code arrives. Mock builders feed four
 * previews that cover the loaded and loading states, in the light theme and in the default theme.
 */
package com.daltadex.teams.ui.settings.device

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.daltadex.scf.commonhead.models.DeviceActivationCodeInfo
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Stateless: callers recompose with a non-null activationCodeInfo to switch from loading to
 * loaded. paddingValues, for example from a scaffold, is applied before the fixed 16dp side
 * padding, so the two insets add together.
 */
@Composable
fun DeviceActivationCodeScreen(
    activationInfo: DeviceActivationCodeInfo,
    activationCodeInfo: DeviceActivationCodeViewModel.ActivationCodeInfo?,
    paddingValues: PaddingValues = PaddingValues(0.dp)
) {
    // verticalScroll comes after both paddings, so the padded column scrolls as one unit and
    // content taller than the screen stays reachable at large font scales, such as the 2.4 the
    // previews use.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(start = 16.dp, end = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is uppercased at render time, so the source text may be in any case. Kotlin's
        // uppercase() uses locale-invariant rules.
        WebexText.SecondaryText(
            text = activationInfo.activationCodeTitle.text.uppercase(),
            modifier = Modifier
                .padding(top = 10.dp)
                .testTag("device-activation-code-title"),
            fontSize = FontSize.LARGE,
            textAlign = TextAlign.Start
        )
        Spacer(Modifier.height(18.dp))
        // The card height is fixed at 124dp and does not grow with its content. When loaded, the
        // stack is a 24dp margin, the code, 24dp, the divider, 12dp, then the expiry text.
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .height(124.dp)
            .background(
                WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
                RoundedCornerShape(12.dp)
            )
        ) {
            val (progressBarRef, activationCodeRef, dividerRef, expireTimeRef) = createRefs()
            // Show a spinner until the activation code has been loaded
            if (activationCodeInfo == null) {
                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    modifier = Modifier
                        .size(24.dp)
                        .constrainAs(progressBarRef) {
                            // Linking both start and end to the parent centres the 24dp spinner
                            // horizontally, 26dp below the card's top.
                            top.linkTo(parent.top, margin = 26.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .testTag("device-activation-code-spinner"),
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    strokeWidth = 1.dp
                )
            } else {
                WebexText.PrimaryText(
                    text = activationCodeInfo.activationCode,
                    modifier = Modifier
                        .constrainAs(activationCodeRef) {
                            top.linkTo(parent.top, margin = 24.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .testTag("device-activation-code"),
                    fontSize = FontSize.XXLARGE,
                    isSelectable = true
                )

                WebexDivider.SecondaryDivider(
                    modifier = Modifier.constrainAs(dividerRef) {
                        // Only the top is constrained. The expiry text anchors to this divider
                        // rather than to the code, so moving the divider shifts the expiry line
                        // too.
                        top.linkTo(activationCodeRef.bottom, margin = 24.dp)
                    }
                )

                // expiryTime is shown exactly as given, so any label wording must already be in
                // the string, as it is in mockCode.
                WebexText.PrimaryText(
                    text = activationCodeInfo.expiryTime,
                    modifier = Modifier
                        .constrainAs(expireTimeRef) {
                            top.linkTo(dividerRef.bottom, margin = 12.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .testTag("device-activation-code-expire-time"),
                    fontSize = FontSize.MEDIUM
                )
            }
        }
        Spacer(Modifier.height(28.dp))
        // The hint sits outside the card, 28dp below it, with a 20sp line height for text that
        // wraps.
        WebexText.SecondaryText(
            text = activationInfo.activationCodeHint.text,
            modifier = Modifier.testTag("device-activation-code-hint"),
            fontSize = FontSize.MEDIUM,
            lineHeight = 20.sp
        )
    }
}

/**
 * Builds preview-only static texts by mutating the nested text holders of a default-constructed
 * model. trimIndent strips the raw string's common indent and its blank first and last lines.
 */
internal fun mockInfo(): DeviceActivationCodeInfo {
    return DeviceActivationCodeInfo().apply {
        activationCodeTitle.text = "Activation Code"
        activationCodeHint.text =
            """
            Enter the code into your device when prompted, and let the magic begin! 
            """.trimIndent()
    }
}

/**
 * Sample for the loaded state. Both fields are plain display strings.
 */
internal fun mockCode(): DeviceActivationCodeViewModel.ActivationCodeInfo {
    return DeviceActivationCodeViewModel.ActivationCodeInfo(
        activationCode = "5930-2943-4934-3201",
        expiryTime = "Code will expire at: 2021-04-30 23:45:04"
    )
}

@Composable
@Preview("Activation Code Screen - Light - 300%", fontScale = 2.4f)
fun DeviceActivationCodeScreenPreviewLight() {
    WebexTeamsTheme(themeType = ThemeType.LIGHT) {
        // Light theme, loaded state: the code, divider and expiry line are visible.
        DeviceActivationCodeScreen(mockInfo(), mockCode())
    }
}

@Composable
@Preview("Activation Code Screen - Light - 300% - Loading", fontScale = 2.4f)
fun DeviceActivationCodeScreenPreviewLightWithLoading() {
    WebexTeamsTheme(themeType = ThemeType.LIGHT) {
        // Passing a default-constructed info shows the title and hint with the model's default
        // texts next to the spinner.
        DeviceActivationCodeScreen(DeviceActivationCodeInfo(), null)
    }
}

@Composable
@Preview("Activation Code Screen", fontScale = 2.4f)
fun DeviceActivationCodeScreenPreview() {
    // No themeType is given, so the theme's default applies, unlike the two light previews above.
    WebexTeamsTheme {
        DeviceActivationCodeScreen(activationInfo = mockInfo(), activationCodeInfo = mockCode())
    }
}
@Composable
@Preview("Activation Code Screen - Loading", fontScale = 2.4f)
fun DeviceActivationCodeScreenLoadingPreview() {
    WebexTeamsTheme {
        DeviceActivationCodeScreen(activationInfo = DeviceActivationCodeInfo(), activationCodeInfo = null)
    }
}
