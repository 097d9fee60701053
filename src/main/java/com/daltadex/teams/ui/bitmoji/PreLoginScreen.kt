package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Both controllers default to null so the previews can render without navigation.
 */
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
        // The toolbar takes navCtrl, while the constraints below take navController.
        BitmojiToolbar(navController = navCtrl)

        BoxWithConstraints {
            // layout switches on the available width and height
            val wideLayout = maxWidth > 432.dp
            // Inclusive, so exactly 300.dp counts as very short.
            val veryShort = maxHeight <= 300.dp
            // Computed for every height, not only very short ones; a 280.dp tall area gives 70.dp.
            val veryShortOffset = maxHeight / 4
            // Root constraint layout
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = getColor(BitmojiColor.BACKGROUND))
            ) {
                // Pins top, start and end to the parent but leaves the bottom free, so content
                // hangs from the top at its own height.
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
