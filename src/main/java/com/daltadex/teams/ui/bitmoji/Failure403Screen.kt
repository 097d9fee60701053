/*
 * Draws a full-screen error page with a title and message, a rounded tutorial panel with two icon
 * rows and a button that opens an external help page, an optional store badge that opens a store
 * listing, and a terms footer. Two entry composables differ only in the toolbar they pass into the
 * shared content slot at the top. Flags read from the current configuration set widths, paddings
 * and icon sizes, and hide the logo and badge when isSmallHorizontal is true. Private previews
 * render the page in light and dark themes on a portrait phone and a landscape device.
 */
package com.daltadex.teams.ui.bitmoji

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular

/**
 * Gives the toolbar two controllers. The toolbar gets toolbarNavController, while its done action
 * navigates navController to the StickerPickerDemoHelper route. With a null navController, the
 * safe call makes done do nothing.
 */
@Composable
fun BitmojiScreenAuthFailure403(toolbarNavController: NavController? = null, navController: NavController? = null) {
    Failure403ScreenContent {
        // Keyed on navController, so the lambda is rebuilt only when the controller instance
        // changes. Recompositions in between pass the toolbar the same callback.
        val onSettingsClick: () -> Unit = remember(navController) {
            {
                navController?.navigate(BitmojiFragment.BitmojiScreen.StickerPickerDemoHelper.route)
            }
        }

        BitmojiAuthToolbar(navController = toolbarNavController, onDone = onSettingsClick)
    }
}

/**
 * Same page with the plain BitmojiToolbar, which gets no done action.
 */
@Composable
fun BitmojiScreenFailure403(toolbarNavController: NavController? = null) {
    Failure403ScreenContent {
        val onSettingsClick = remember {
            {}
        }

        BitmojiToolbar(navController = toolbarNavController)
    }
}

/**
 * The outer column fills the screen and uses SpaceBetween, so its children spread over the full
 * height with the top block first and the footer last. These children are the top block, the
 * message, the tutorial panel, the optional badge and the footer. The configuration is read from a
 * composition local, so a rotation recomposes the page with new flags.
 */
@Composable
@Suppress("LongMethod")
fun Failure403ScreenContent(content: @Composable () -> Unit = {}) {
    // isHorizontal and isSmallHorizontal from this wrapper drive every size and visibility choice
    // below.
    val config = Config(LocalConfiguration.current)
    val uriCtx = LocalUriHandler.current

    Column(
        modifier =
        Modifier.testTag("failure_403_screen")
            .fillMaxSize()
            .background(color = getColor(BitmojiColor.BACKGROUND)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The slot and the logo share one column, so the toolbar stays directly above the logo at
        // the top.
        Column {
            content()

            // Skipping the logo when isSmallHorizontal is true frees vertical space on short
            // screens.
            if (config.isSmallHorizontal.not()) {
                BitmojiLogo(modifier = Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
            }
        }

        // Width fraction is 0.95 when isHorizontal is true and 0.80 otherwise. For example, a
        // 1000dp-wide landscape screen gives a 950dp text column.
        Column(
            modifier = Modifier.fillMaxWidth(fraction = if (config.isHorizontal) 0.95f else 0.80f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BodyBoldBold(
                id = R.string.bitmoji_error_403,
                modifier = Modifier.padding(8.dp), align = TextAlign.Center
            )

            BodySecondaryRegular(
                id = R.string.bitmoji_error_403_message,
                modifier = Modifier.padding(8.dp), align = TextAlign.Center,
                color = webexColors.themeTextColors.themeTextSecondaryNormal
            )
        }

        // clip comes before background so the fill takes the 8dp rounded corners. Padding comes
        // after it, so the inner spacing falls inside the filled area.
        Column(
            modifier = Modifier.clip(shape = RoundedCornerShape(8.dp))
                .background(color = getColor(BitmojiColor.CONTAINER_BACKGROUND)).padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BodyBoldBold(
                id = R.string.bitmoji_error_403_tutorial_title,
                modifier = Modifier.padding(8.dp).align(Alignment.Start),
                align = TextAlign.Start
            )

            // Icon rows use 0.7 of the width when isHorizontal is true and 0.95 otherwise, which
            // is the reverse of the message column's wide and narrow cases.
            Row(
                modifier = Modifier.fillMaxWidth(fraction = if (config.isHorizontal) 0.7f else 0.95f)
            ) {
                // When isSmallHorizontal is true the icon shrinks to 4dp padding and 32dp height;
                // otherwise it uses 8dp and 40dp.
                Image(
                    painter = painterResource(R.drawable.ic_snapchat_app_icon), contentDescription = "",
                    modifier = Modifier.padding(if (config.isSmallHorizontal) 4.dp else 8.dp).height(
                        if (config.isSmallHorizontal) 32.dp else 40.dp
                    )
                )

                BodySecondaryRegular(
                    id = R.string.bitmoji_error_403_tutorial_snap_path,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    align = TextAlign.Start,
                    color = webexColors.themeTextColors.themeTextSecondaryNormal
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(fraction = if (config.isHorizontal) 0.7f else 0.95f)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_bitmoji_app_icon), contentDescription = "",
                    modifier = Modifier.padding(if (config.isSmallHorizontal) 4.dp else 8.dp).height(
                        if (config.isSmallHorizontal) 32.dp else 40.dp
                    )
                )

                BodySecondaryRegular(
                    id = R.string.bitmoji_error_403_tutorial_bitmoji_path,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    align = TextAlign.Start,
                    color = webexColors.themeTextColors.themeTextSecondaryNormal
                )
            }

            // Keyed on uriCtx, so the same click lambda is kept until the URI handler changes.
            // openUri hands the address to the platform to open outside the app.
            val onOpenClick = remember(uriCtx) {
                { uriCtx.openUri(uri = "https://support.snapchat.com/a/manage-bitmoji") }
            }

            // Aligned to the end edge of the panel. Its padding drops to 0dp when
            // isSmallHorizontal is true to save space.
            WebexButton.SecondaryOutlinedButton(
                onClick = onOpenClick,
                modifier =
                Modifier.padding(
                    if (config.isSmallHorizontal) 0.dp else 8.dp
                ).align(Alignment.End),
                text = stringResource(R.string.bitmoji_error_403_tutorial_button)
            )
        }

        // The badge appears only when isSmallHorizontal is false. Role.Button makes accessibility
        // services announce the image as a button, and the remembered lambda opens the store
        // listing through the same URI handler.
        if (config.isSmallHorizontal.not()) {
            // Google Play button
            Image(
                painter = painterResource(R.drawable.google_play_badge),
                contentDescription = "",
                modifier =
                Modifier.testTag(tag = "google_play_button").padding(8.dp).height(height = 40.dp)
                    .clickable(
                        enabled = true,
                        role = Role.Button,
                        onClick = remember(uriCtx) {
                            { uriCtx.openUri(uri = "https://play.google.com/store/apps/details?id=com.snapchat.android") }
                        }
                    )
            )
        }

        // Placed last, so SpaceBetween pins the footer to the bottom edge.
        TermsAndConditionsFooter()
    }
}

//region Screen review
@Composable
@Preview(
    device = Devices.PIXEL_2_XL,
    showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO,
    name = "403-Portrait-Light"
)
/**
 * Portrait phone preview in the light theme. The content slot is left empty, so no toolbar is
 * drawn.
 */
private fun Failure403ScreenPortraitLight() {
    WebexTheme(themeType = com.daltadex.teams.uitoolkit.theme.ThemeType.LIGHT) { Failure403ScreenContent() }
}

@Composable
@Preview(
    device = Devices.AUTOMOTIVE_1024p, showBackground = true, showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO, name = "403-Landscape-Light"
)
/**
 * Landscape device preview in the light theme, showing the isHorizontal sizing.
 */
private fun Failure403ScreenLandscapeLight() {
    WebexTheme(themeType = com.daltadex.teams.uitoolkit.theme.ThemeType.LIGHT) { Failure403ScreenContent() }
}

@Composable
@Preview(
    device = Devices.PIXEL_2_XL,
    showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES, name = "403-Portrait-Dark"
)
/**
 * Portrait phone preview in the dark theme, with night mode also set in uiMode.
 */
private fun Failure403ScreenPortraitDark() {
    WebexTheme(themeType = com.daltadex.teams.uitoolkit.theme.ThemeType.DARK) { Failure403ScreenContent() }
}

@Composable
@Preview(
    device = Devices.AUTOMOTIVE_1024p, showBackground = true, showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES, name = "403-Landscape-Dark"
)
/**
 * Landscape device preview in the dark theme, with night mode set.
 */
private fun Failure403ScreenLandscapeDark() {
    WebexTheme(themeType = com.daltadex.teams.uitoolkit.theme.ThemeType.DARK) { Failure403ScreenContent() }
}
//endregion
