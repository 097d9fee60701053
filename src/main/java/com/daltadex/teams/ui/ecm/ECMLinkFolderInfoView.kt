/*
 * Shows a centered, vertically scrollable prompt made of an optional image, a heading, a body text
 * and one primary button. Four public functions all feed one private layout. Two of them take
 * string resource ids and turn them into text during composition. The other two take text the
 * caller has already resolved. The only state is the scroll state that the layout remembers, and
 * the button click goes straight back to the caller's callback.
 */
package com.daltadex.teams.ui.ecm

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.AppBarHeaderBold
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Shared layout behind every public variant. Its texts arrive resolved, and the only resource it
 * looks up itself is the button's accessibility label.
 */
@Composable
private fun LinkFolderInfoView(
    showImage: Boolean = true,
    @DrawableRes imageRes: Int? = null,
    heading: String,
    information: String,
    buttonText: String,
    contentDescription: String? = null,
    onButtonClick: () -> Unit
) {
    // fillMaxSize together with Arrangement.Center centers the content when it fits.
    // verticalScroll keeps the button reachable when the heading and body are taller than the
    // available height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is drawn only when both a drawable and a description are given. A drawable
        // passed with a null description is skipped entirely, so callers who want an image must
        // supply both.
        if (showImage && imageRes != null && contentDescription != null) {
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = contentDescription,
                modifier = Modifier.size(70.dp)
            )
        }
        // The heading is inset 28dp on each side, while the body below uses 56dp, so the body
        // wraps in a narrower column than the heading.
        AppBarHeaderBold(
            text = heading,
            modifier = Modifier.padding(start = 28.dp, top = 8.dp, end = 28.dp),
            align = TextAlign.Center
        )
        BodyDefaultRegular(
            text = information,
            modifier = Modifier.padding(start = 56.dp, top = 8.dp, end = 56.dp),
            align = TextAlign.Center
        )
        // This label is resolved here rather than by callers, so the button's accessibility label
        // is always this connect string, whatever buttonText displays.
        val connectText = stringResource(id = R.string.connect_to_account)
        // The 16dp top padding separates the button from the body text, and the 48dp bottom
        // padding leaves space under it inside the scrolled column.
        WebexButton.PrimaryButton(onClick = { onButtonClick() },
            modifier = Modifier.padding(top = 16.dp, bottom = 48.dp),
            text = buttonText,
            contentDescription = connectText
        )
    }
}

/**
 * Variant that takes resource ids and resolves each one with stringResource during composition. A
 * null contentDescription stays null, which hides the image even when imageRes is set.
 */
@Composable
fun ShowNoPermissionView(@DrawableRes imageRes: Int? = null,
                         heading: Int,
                         information: Int,
                         buttonText: Int,
                         contentDescription: Int? = null,
                         onButtonClick: () -> Unit) {
    LinkFolderInfoView(
        showImage = true,
        imageRes = imageRes,
        heading = stringResource(id = heading),
        information = stringResource(id = information),
        buttonText = stringResource(id = buttonText),
        contentDescription = contentDescription?.let { stringResource(id = it) },
        onButtonClick = onButtonClick
    )
}

/**
 * Behaves exactly like ShowNoPermissionView: it resolves the same parameters the same way and
 * always passes showImage = true.
 */
@Composable
fun ShowNotConnectedView(@DrawableRes imageRes: Int? = null,
                         heading: Int,
                         information: Int,
                         buttonText: Int,
                         contentDescription: Int? = null,
                         onButtonClick: () -> Unit) {
    LinkFolderInfoView(
        showImage = true,
        imageRes = imageRes,
        heading = stringResource(id = heading),
        information = stringResource(id = information),
        buttonText = stringResource(id = buttonText),
        contentDescription = contentDescription?.let { stringResource(id = it) },
        onButtonClick = onButtonClick
    )
}

/**
 * Variant for callers that already hold resolved strings. Every value passes through unchanged,
 * and onClickConnect becomes the button's callback.
 */
@Composable
fun ShowUnableToIdentifyView(@DrawableRes imageRes: Int? = null,
                       heading: String,
                       information: String,
                       buttonText: String,
                       contentDescription: String? = null,
                       onClickConnect: () -> Unit) {
    LinkFolderInfoView(
        showImage = true,
        imageRes = imageRes,
        heading = heading,
        information = information,
        buttonText = buttonText,
        contentDescription = contentDescription,
        onButtonClick = onClickConnect
    )
}

/**
 * Same pass-through as ShowUnableToIdentifyView. Here too, a null contentDescription suppresses
 * the image.
 */
@Composable
fun ShowUnableToConnect(@DrawableRes imageRes: Int? = null,
                        heading: String,
                        information: String,
                        buttonText: String,
                        contentDescription: String? = null,
                        onClickConnect: () -> Unit) {
    LinkFolderInfoView(
        showImage = true,
        imageRes = imageRes,
        heading = heading,
        information = information,
        buttonText = buttonText,
        contentDescription = contentDescription,
        onButtonClick = onClickConnect
    )
}

@Preview
@Composable
fun NoPermissionPreview() {
    // Previews the resource-id variant under the dark theme, with a logo, a content description
    // and a button label all set, so the image is drawn.
    WebexTheme(ThemeType.DARK) {
        ShowNoPermissionView(imageRes = R.drawable.ic_webex_logo, heading = R.string.ecm_heading_no_permission_teams,
            information = R.string.ecm_tab_no_permission, contentDescription = R.string.ecm_content_desc_tab_google_drive,
            buttonText = R.string.connect_to_google_drive, onButtonClick = { })
    }
}

@Preview
@Composable
fun NoPermissionPreviewTabLight() {
    // Previews the same screen under the light theme with a different logo and labels, for
    // comparison with the dark preview.
    WebexTheme(ThemeType.LIGHT) {
        ShowNoPermissionView(imageRes = R.drawable.ic_microsoft_logo, heading = R.string.ecm_heading_no_permission_teams,
            information = R.string.ecm_tab_no_permission, contentDescription = R.string.ecm_content_desc_tab_one_drive,
            buttonText = R.string.connect_to_one_drive, onButtonClick = { })
    }
}
