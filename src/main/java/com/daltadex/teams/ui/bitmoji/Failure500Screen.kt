/*
 * Shows a full-screen page for a server error, with two entry points that differ only in which
 * toolbar sits above a shared body. The body reads its available size, scales the central bitmoji
 * image from it, and places a top image, the bitmoji and a two-label text column in a
 * top-to-bottom chain, with a button pinned to the bottom. Pressing the button pops the content
 * controller's back stack; when that controller is null the press does nothing. Four previews
 * render the auth variant in light and dark themes at a tall and a short height.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Variant shown with the auth toolbar; both controllers default to null, so the previews can call
 * it with no arguments.
 */
@Composable
fun BitmojiScreenAuthFailure500(
    toolbarController: NavController? = null,
    contentController: NavController? = null
) {
    // Both variants use the same test tag, so a test finds either screen by that one tag.
    Column(
        modifier = Modifier.testTag("failure_500_screen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // * - toolbar
        BitmojiAuthToolbar(
            navController = toolbarController
        )

        // * - body
        Failure500ScreenContent(
            controller = contentController
        )
    }
}

/**
 * Same layout as the auth variant, but with BitmojiToolbar on top.
 */
@Composable
fun BitmojiScreenFailure500(
    toolbarController: NavController? = null,
    contentController: NavController? = null
) {
    Column(
        modifier = Modifier.testTag("failure_500_screen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // * - toolbar
        BitmojiToolbar(
            navController = toolbarController
        )
        // * - body
        Failure500ScreenContent(
            controller = contentController
        )
    }
}

/**
 * Takes only the controller that the retry button pops; the toolbar's controller is handled by the
 * callers above.
 */
@Composable
fun Failure500ScreenContent(controller: NavController? = null) {
    BoxWithConstraints {
        val controllerWidth = maxWidth
        val controllerHeight = maxHeight
        // Short layouts (e.g. landscape phones) get a smaller top gap
        val isLandscapeVertical = controllerHeight <= 300.dp
        // One third of the smaller side, so the image scales in either orientation: 411 by 846
        // gives 137dp, and 411 by 200 gives about 66.7dp.
        val dynamicAnimationSize = minOf(controllerHeight, controllerWidth) / 3
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(getColor(BitmojiColor.BACKGROUND))
        ) {
            // These three refs form the vertical chain; the retry button gets its own ref from
            // createRef because nothing links to it.
            val (byebye, bitmoji, texts) = createRefs()
            // Centres and sets Roboto for both labels; each Text still sets its own size, colour
            // and weight.
            ProvideTextStyle(
                value = TextStyle(
                    textAlign = TextAlign.Center,
                    fontFamily = robotoFontFamily
                )
            ) {
                // Padding is applied after constrainAs and before size, so it adds to the
                // constrained box: the box is 96dp wide and centred, which puts the 80dp image 8dp
                // right of centre.
                Image(
                    modifier = Modifier
                        .constrainAs(byebye) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .padding(start = 16.dp)
                        .then(if (isLandscapeVertical) Modifier.padding(top = 16.dp) else Modifier.padding(top = 48.dp))
                        .size(80.dp),
                    painter = painterResource(id = R.drawable.ic_bitmoji_byebye),
                    contentDescription = ""
                )

                // * - text List
                val textListPadding = 16
                // The second label gets 54dp side padding against 16dp for the first, so it wraps
                // in a narrower band.
                val textListTopGapStartEnd = 54
                // The column starts right under the bitmoji image and is centred horizontally. The
                // bitmoji image is fitted above it.
                Column(modifier = Modifier.constrainAs(texts) {
                    // Links to the bitmoji ref even though that image is composed later;
                    // ConstraintLayout resolves refs after all children are declared, so order in
                    // code does not matter.
                    top.linkTo(bitmoji.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }) {
                    // * - label 1
                    Text(
                        modifier = Modifier
                            .padding(
                                top = 24.dp,
                                start = textListPadding.dp, end = textListPadding.dp
                            ),
                        text = stringResource(id = R.string.bitmoji_failure_500_label1),
                        fontSize = 18.sp, color = webexColors.themeTextColors.themeTextPrimaryNormal, fontWeight = FontWeight.Bold
                    )

                    // * - label 2
                    Text(
                        modifier = Modifier
                            .padding(
                                top = 29.dp,
                                start = textListTopGapStartEnd.dp,
                                end = textListTopGapStartEnd.dp
                            ),
                        text = stringResource(id = R.string.bitmoji_failure_500_label2),
                        fontSize = 13.sp,
                        color = webexColors.themeTextColors.themeTextSecondaryNormal,
                        lineHeight = 17.sp
                    )
                }
                // Square image whose size follows the measured constraints, so it shrinks on short
                // screens.
                val bitmojiImageSize = dynamicAnimationSize
                Image(
                    modifier = Modifier
                        .constrainAs(bitmoji) {
                            // Sits 16dp below the top image, which anchors the rest of the chain.
                            top.linkTo(byebye.bottom, margin = 16.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .size(bitmojiImageSize),
                    painter = painterResource(id = R.drawable.ic_bitmoji_standing),
                    contentDescription = ""
                )
                // * - retry button
                WebexButton.PrimaryButton(modifier = Modifier.constrainAs(createRef()) {
                    // Pinned to the bottom, independent of the chain above; with fillToConstraints
                    // it spans the width minus both margins, 411dp giving 379dp.
                    bottom.linkTo(parent.bottom, margin = 32.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.fillToConstraints
                }, text = stringResource(id = R.string.bitmoji_error_500_button), onClick = {
                    controller?.popBackStack()
                })
            }
        }
    }
}

/**
 * Tall portrait preview: the 48dp top gap and a 137dp bitmoji.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = Devices.PIXEL_3A,
    widthDp = 411,
    heightDp = 846
)
@Composable
private fun PreLoginScreenPortraitLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        BitmojiScreenAuthFailure500()
    }
}

/**
 * Short preview: the 200dp height takes the 16dp top-gap branch and a bitmoji of about 66.7dp.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = Devices.PIXEL_3A,
    widthDp = 411,
    heightDp = 200
)
@Composable
private fun PreLoginScreenLandscapeLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        BitmojiScreenAuthFailure500()
    }
}

/**
 * The layout fills the screen with its own background colour, so the white preview background does
 * not show in the dark theme.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = Devices.PIXEL_3A,
    widthDp = 411,
    heightDp = 846
)
@Composable
private fun PreLoginScreenPortraitDark() {
    WebexTheme(themeType = ThemeType.DARK) {
        BitmojiScreenAuthFailure500()
    }
}

/**
 * Dark theme at the short height, the same sizes as the light landscape preview.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = Devices.PIXEL_3A,
    widthDp = 411,
    heightDp = 200
)
@Composable
private fun PreLoginScreenLandscapeDark() {
    WebexTheme(themeType = ThemeType.DARK) {
        BitmojiScreenAuthFailure500()
    }
}
