/*
 * Defines the Compose error screens for embedded apps: a web connection failure, an insecure SSL
 * connection, an empty app picker and an app without a mobile UI. Each screen writes a debug line
 * under the "EAF" tag every time it composes, then stacks its text, image and button centered
 * horizontally across the full available size. The two screens with a button take the button text
 * and click handler from the caller. The other two take no input or read the app logo from
 * observed state.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getLineHeight

/**
 * Shows a caller-supplied message with a single action button, both centered on the screen. The
 * default onClick is an empty lambda, so the button does nothing unless the caller passes a
 * handler.
 */
@Composable
fun WebConnectErrorScreen(
    message: String,
    buttonText: String,
    onClick: () -> Unit = {}
) {
    // Runs during composition, so recompositions log it again, not only the first display.
    TeamsLogger.debug("EAF", "Displaying Web connect error screen")
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With softWrap off and maxLines 1, a long message stays on one line and is cut with an
        // ellipsis instead of wrapping.
        WebexText.PrimaryText(
            text = message,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(10.dp))

        WebexButton.PrimaryButton(
            onClick = onClick,
            text = buttonText
        )
    }
}

/**
 * Unlike the web connect screen, content is anchored to the top. A fixed 156dp spacer sets the
 * vertical position instead of centering.
 */
@Composable
fun sslErrorDisplayScreen(appName: String,
    buttonText: String,
    onClick: () -> Unit = {}
) {
    TeamsLogger.debug("EAF", "Displaying ssl error screen")
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(156.dp))
        WebexText.PrimaryText(
            text = stringResource(id = R.string.ssl_insecure_connection),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        Spacer(Modifier.height(8.dp))
        // appName is passed as a format argument to the string resource. The text wraps inside
        // 52dp side padding and is cut with an ellipsis after three lines.
        WebexText.PrimaryText(
            text = stringResource(id = R.string.ssl_credentials_message, appName),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 52.dp),
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 3
        )
        Spacer(Modifier.height(24.dp))
        WebexButton.PrimaryButton(
            onClick = onClick,
             text = buttonText
        )
    }
}

/**
 * Takes no parameters, so it always shows the same image and message.
 */
@Composable
fun EmptyAppPickerErrorScreen() {
    TeamsLogger.debug("EAF", "App picker empty- Displaying cat screen")
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The 60dp bottom padding shrinks the area used for centering, which lifts the content
        // above true center. verticalScroll lets the content scroll instead of clipping when it
        // does not fit.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 60.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The content description is empty. The test tag from EAFUtils is the handle UI tests
            // use to find this screen.
            Image(
                painterResource(id = R.drawable.ic_cat_content_192_cobalt_lime),
                "", modifier = Modifier.testTag(EAFUtils.TEST_TAG_APP_PICKER_EMPTY_ERROR)
            )
            Spacer(modifier = Modifier.height(45.dp))
            WebexText.SecondaryText(
                text = stringResource(id = R.string.eaf_app_picker_empty_error),
                modifier = Modifier.padding(horizontal = 52.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * appLogo is a State, and its value is read inside this function. A change to the logo therefore
 * recomposes the screen.
 */
@Composable
fun NonMobileAppErrorScreen(appLogo: State<Image?>, name: String) {
    TeamsLogger.debug("EAF", "This app does not support Mobile UI")
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The current logo value, which may be null, is passed with a 48dp size and
            // R.drawable.ic_apps_20 as the third argument. How a null logo is drawn is up to
            // AppPickerIcon.
            AppPickerElements.AppPickerIcon(
                appLogo.value,
                Modifier.size(48.dp),
                R.drawable.ic_apps_20
            )
            // The app name uses the large font but is limited to one ellipsized line. Long names
            // therefore do not push the explanation text down.
            WebexText.PrimaryText(
                text = name, modifier = Modifier.padding(vertical = 12.dp),
                textAlign = TextAlign.Center,
                fontSize = FontSize.LARGE,
                lineHeight = getLineHeight(LineHeight.LARGE),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The fixed 200dp width makes this message wrap into a narrow column regardless of
            // screen width.
            WebexText.PrimaryText(
                text = stringResource(id = R.string.non_mobile_ui_error_content),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .width(200.dp),
                fontSize = FontSize.LARGE,
                lineHeight = getLineHeight(LineHeight.LARGE)
            )
            WebexText.SecondaryText(
                text = stringResource(id = R.string.non_mobile_ui_error_sub_content),
                modifier = Modifier.width(240.dp),
                textAlign = TextAlign.Center,
                fontSize = FontSize.MEDIUM
            )
        }
    }
}



/**
 * Renders only an empty dark-theme block, with none of the error screens placed inside it.
 */
@Preview
@Composable
fun EAFErrorScreenPreview() {
    WebexTeamsTheme(ThemeType.DARK) {
    }
}
