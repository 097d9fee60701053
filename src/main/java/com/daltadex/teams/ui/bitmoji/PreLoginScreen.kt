/*
 * Builds the pre-login screen in Compose: a toolbar above a full-size constraint layout that holds
 * the Bitmoji logo, a splash image, a connect card and a terms footer. PreLoginScreen measures the
 * space below the toolbar with BoxWithConstraints and turns it into three layout values. It hands
 * them to PreLoginConstraints, which places the four children relative to each other and to a
 * guideline. The two NavController parameters go to different places: navCtrl only to the toolbar,
 * and navController only to the connect button. Four previews render the screen in light and dark
 * themes without any controller.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType

@Composable
fun PreLoginScreen(
    navCtrl: NavController? = null,
    navController: NavController? = null)
{
    Column(
        modifier = Modifier.testTag("pre_login_screen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        BitmojiToolbar(navController = navCtrl)

        BoxWithConstraints {
            // layout switches on the available width and height
            val wideLayout = maxWidth > 432.dp
            val veryShort = maxHeight <= 300.dp
            // This is the splash image's height. An 800dp-high area gives 200dp, and a 300dp-high
            // area gives 75dp and also counts as very short.
            val veryShortOffset = maxHeight / 4
            // Root constraint layout
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = getColor(BitmojiColor.BACKGROUND))
            ) {
                // This is the logo's constraint: pinned to the parent's top and centred between
                // its start and end.
                val constrainToParent: ConstrainScope.() -> Unit = {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                PreLoginConstraints(navController, veryShortOffset, veryShort, wideLayout, constrainToParent)
            }
        }
    }
}

/**
 * The pre-login layout: the Bitmoji logo at the top, the splash image (veryShortOffset high) right
 * above the connect card, the card with its connect button, and the terms footer at the bottom.
 * The card sits on the 70% guideline, or on the footer when the area is very short; a wide layout
 * gives the card two thirds of the width between two spacers.
 */
@Composable
internal fun ConstraintLayoutScope.PreLoginConstraints(
    navController: NavController?,
    veryShortOffset: Dp,
    veryShort: Boolean,
    wideLayout: Boolean,
    constrainToParent: ConstrainScope.() -> Unit
) {
    // The image is constrained against the card and the card against the footer, so all four
    // references are created before any child is placed.
    val (logo, image, card, terms) = createRefs()
    Image(
        painter = painterResource(R.drawable.bitmoji_logo),
        contentDescription = "",
        modifier = Modifier.padding(16.dp).constrainAs(logo, constrainToParent),
        colorFilter = ColorFilter.tint(getColor(BitmojiColor.LOGO))
    )
    Image(
        painter = painterResource(R.drawable.splash_screen_asset),
        contentDescription = "",
        modifier = Modifier.height(veryShortOffset).constrainAs(image, ContentBottomConstraint(card)),
        alignment = Alignment.BottomCenter,
        contentScale = ContentScale.Inside
    )
    // The guideline sits at 70% of the layout's height, measured from the top.
    val guideline = createGuidelineFromTop(0.7f)
    Row(modifier = Modifier.constrainAs(card, TermsBottomConstraint(veryShort, terms, guideline))) {
        // Without the spacers, the column's weight of 4 is the only weight in the row, so it takes
        // the full width less its 16dp side padding.
        if (wideLayout) {
            Spacer(Modifier.weight(1f))
        }
        // Modifier order matters here: the 16dp side padding lies outside the rounded background,
        // and the 8dp padding lies inside it, around the text and button.
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                .weight(4f)
                .clip(RoundedCornerShape(8.dp))
                .background(getColor(BitmojiColor.CONTAINER_BACKGROUND))
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BodyBoldBold(
                R.string.bitmoji_connect_avatar_description,
                modifier = Modifier.padding(8.dp),
                align = TextAlign.Center
            )
            // remember, keyed on navController, keeps one click handler across recompositions. It
            // calls NavigateToAuthentication again only when the controller changes; in the
            // previews the key is null.
            WebexButton.PrimaryButton(
                onClick = remember(navController) { NavigateToAuthentication(navController) },
                modifier = Modifier.padding(8.dp),
                text = stringResource(R.string.bitmoji_connect_avatar_button)
            )
        }
        if (wideLayout) {
            Spacer(Modifier.weight(1f))
        }
    }
    // The footer's own constraint depends only on the parent, while the card's constraint refers
    // to this footer through the terms reference.
    TermsAndConditionsFooter(Modifier.constrainAs(terms, BottomToParentBottom))
}

/**
 * Every preview calls PreLoginScreen without arguments, so both controllers are null. The portrait
 * and landscape variants run the same code and differ here only in name.
 */
@Preview
@Composable
private fun PreLoginScreenPortraitLight() {
    WebexTheme(ThemeType.LIGHT) {
        PreLoginScreen()
    }
}

@Preview
@Composable
private fun PreLoginScreenLandscapeLight() {
    WebexTheme(ThemeType.LIGHT) {
        PreLoginScreen()
    }
}

@Preview
@Composable
private fun PreLoginScreenPortraitDark() {
    WebexTheme(ThemeType.DARK) {
        PreLoginScreen()
    }
}

@Preview
@Composable
private fun PreLoginScreenLandscapeDark() {
    WebexTheme(ThemeType.DARK) {
        PreLoginScreen()
    }
}
