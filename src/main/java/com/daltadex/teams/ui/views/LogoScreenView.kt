/*
 * Shows a full-screen splash of the app logo image with the app name beneath it, and a private
 * preview that renders it inside a theme. The Column centres its children both ways, and they
 * stack in order: the image box, an 8 dp gap, then the title text.
 */
package com.daltadex.teams.ui.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType

@Composable
fun LogoScreenView() {
    androidx.compose.foundation.layout.Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
    ) {
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.size(100.dp),
            contentAlignment = Alignment.Center
        ) {
            // The image and its Box are both 100 dp, so the Box only centres the image and adds no
            // extra space around it.
            androidx.compose.foundation.Image(
                painter = painterResource(R.drawable.ic_logo_webex_teams),
                contentDescription = stringResource(R.string.webex_teams_logo_accessibility),
                modifier = Modifier
                    .size(100.dp)
                    .testTag("webex_image"),
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The test tags on the image and on this text let UI tests find each child.
        WebexText.PrimaryText(
            text = stringResource(R.string.app_name),
            modifier = Modifier.testTag("webex_text"),
            fontSize = FontSize.XXLARGE
        )
    }
}

/**
 * Wraps the view in the theme for the given type, which is dark unless another is passed.
 */
@Composable
private fun LogoScreenPreview(type: ThemeType = ThemeType.DARK) {
    WebexTheme(type) {
        LogoScreenView()
    }
}
