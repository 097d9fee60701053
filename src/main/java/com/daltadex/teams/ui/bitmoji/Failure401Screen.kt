/*
 * Shows a full-screen error view for a failed Bitmoji link. The view has a header with a toolbar
 * and an optional logo, a centred card of four icons, a bold title, a secondary message, a button
 * that returns to the authentication route, and a terms footer. Screen width, read through Config,
 * decides whether the logo shows and how tall the icons are. The four private composables at the
 * end render the screen inside WebexTheme with no controllers.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType

@Composable
fun BitmojiScreenFailure401(controller: NavController? = null, navController: NavController? = null) {
    // SpaceBetween pins the header to the top and the footer to the bottom, with the message block
    // between them.
    Column(
        modifier = Modifier
            .testTag("failure_401_screen")
            .fillMaxSize()
            .background(getColor(BitmojiColor.BACKGROUND)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isSmallHorizontal from this Config decides both the logo's visibility and every icon
        // height below.
        val config = Config(LocalConfiguration.current)
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            BitmojiToolbar(navController = controller)
            // On small-width layouts the header is only the toolbar.
            if (!config.isSmallHorizontal) {
                BitmojiLogo(modifier = Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
            }
        }

        // The message block is limited to 70% of the screen width, so centred text wraps before
        // the screen edges.
        Column(
            modifier = Modifier.fillMaxWidth(0.7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // cardPadding sets the card's corner radius and inner padding, and also the title's
            // side and bottom padding. logosPadding spaces the individual icons.
            val (cardPadding, logosPadding) = 8.dp to 4.dp
            Row(
                modifier = Modifier.clip(RoundedCornerShape(cardPadding)).background(
                    getColor(BitmojiColor.CONTAINER_BACKGROUND)
                ).padding(cardPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                // Icon heights switch on width. Small screens give 40, 40, 18 and 34 dp, and other
                // screens give 50, 50, 27 and 44 dp.
                Image(
                    painter = painterResource(R.drawable.ic_bitmoji_app_icon),
                    contentDescription = "",
                    modifier = Modifier.padding(logosPadding).height(if (config.isSmallHorizontal) 40f.dp else 50f.dp),
                )

                Image(
                    painter = painterResource(R.drawable.ic_snapchat_app_icon),
                    contentDescription = "",
                    modifier = Modifier.padding(logosPadding).height(if (config.isSmallHorizontal) 40f.dp else 50f.dp),
                )

                // Only this icon is tinted, using the LOGO colour. The other three keep their
                // drawable colours.
                Image(
                    painter = painterResource(R.drawable.ic_unlink_bold),
                    contentDescription = "",
                    modifier = Modifier.padding(logosPadding).height(if (config.isSmallHorizontal) 18.dp else 27.dp),
                    colorFilter = ColorFilter.tint(getColor(BitmojiColor.LOGO))
                )

                Image(
                    painter = painterResource(R.drawable.ic_logo_webex_teams),
                    contentDescription = "",
                    modifier = Modifier.padding(logosPadding).height(if (config.isSmallHorizontal) 34.dp else 44.dp),
                )
            }

            BodyBoldBold(
                R.string.bitmoji_error_401,
                modifier = Modifier.padding(start = cardPadding, top = 20.dp, end = cardPadding, bottom = cardPadding),
                align = TextAlign.Center
            )

            BodySecondaryRegular(
                R.string.bitmoji_error_401_message,
                align = TextAlign.Center,
                color = webexColors.themeTextColors.themeTextSecondaryNormal
            )

            // The safe call makes the click a no-op when navController is null, as in the themed
            // wrappers below.
            WebexButton.PrimaryButton(
                onClick = { navController?.navigate(BitmojiFragment.LoginScreen.Authentication.route) },
                text = stringResource(R.string.bitmoji_error_401_button),
                modifier = Modifier.padding(top = 32.dp)
            )
        }

        TermsAndConditionsFooter()
    }
}

/**
 * The Portrait and Landscape variants have identical bodies, and nothing here sets an orientation.
 * Only the theme type differs between the light and dark pairs.
 */
@Composable
private fun Failure401ScreenPortraitLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        BitmojiScreenFailure401()
    }
}

@Composable
private fun Failure401ScreenLandscapeLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        BitmojiScreenFailure401()
    }
}

@Composable
private fun Failure401ScreenPortraitDark() {
    WebexTheme(themeType = ThemeType.DARK) {
        BitmojiScreenFailure401()
    }
}

@Composable
private fun Failure401ScreenLandscapeDark() {
    WebexTheme(themeType = ThemeType.DARK) {
        BitmojiScreenFailure401()
    }
}
