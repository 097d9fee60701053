/*
 * Renders the modal shown after an ECM provider sign-in: a spinner while the result is pending,
 * then a provider logo, success or failure text and a Close button. The URL entry point treats a
 * non-empty code query parameter as success and passes on to the Boolean entry point, which wraps
 * DialogView in a Compose Dialog. DialogView keeps loading, success and provider in remembered
 * state. In browser mode it starts in loading and waits for the view model's auth status before
 * switching to the result. The previews render the result view in light and dark themes, portrait
 * and landscape.
 */
package com.daltadex.teams.ui.dialogbox

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.teams.R
import com.daltadex.teams.ui.ecm.ECMOptionsViewModel
import com.daltadex.teams.ui.ecm.ECMUtils
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.AppBarHeaderBold
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Holds only the query-parameter key name; the URL overload below reads the same literal directly.
 */
class ECMAuthDialog {
    companion object {
        const val CODE = "code"
    }
}

@Composable
fun ECMAuthDialog(
    usingBrowserAuth: Boolean,
    url: String,
    provider: ECMProvider?,
    model: ECMOptionsViewModel? = null,
    callback: () -> Unit
) {
    // Example: a URL with code=abc gives success, while a missing or empty code gives failure.
    // usingBrowserAuth still decides whether the loader shows first.
    val code = Uri.parse(url).getQueryParameter("code")
    val isECMSuccess = !code.isNullOrEmpty()

    ECMAuthDialog(usingBrowserAuth, isECMSuccess, provider, model, callback)
}

@Composable
fun ECMAuthDialog(
    usingBrowserAuth: Boolean,
    isECMSuccess: Boolean,
    provider: ECMProvider?,
    model: ECMOptionsViewModel? = null,
    callback: () -> Unit
) {
    // The empty onDismissRequest means back presses and outside taps do not close the dialog;
    // closing is left to the caller through callback.
    Dialog(onDismissRequest = {}) {
        DialogView(usingBrowserAuth, isECMSuccess, provider, model, callback)
    }
}

@Composable
fun DialogView(
    usingBrowserAuth: Boolean,
    isECMSuccess: Boolean,
    provider: ECMProvider?,
    model: ECMOptionsViewModel? = null,
    callback: () -> Unit
) {
    // remember seeds these states only on first composition, so later changes to the parameters
    // are ignored. Only the auth-status listener updates them afterwards.
    val isLoading = remember { mutableStateOf(usingBrowserAuth) }
    val success = remember { mutableStateOf(isECMSuccess) }
    val providerToDisplay = remember { mutableStateOf(provider) }
    Card(
        modifier = Modifier
            .background(color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
            .fillMaxWidth(),
        elevation = 0.dp
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(45.dp))
            // listenForAuthStatus is called on each recomposition while loading, not just once.
            // With a null model, nothing moves the view out of the loading state.
            if (isLoading.value) {
                LoaderView()
                // Switches to the result view once the auth status arrives
                model?.listenForAuthStatus() { pair ->
                    success.value = pair.first
                    // pair.first is the success flag and pair.second the provider to show, which
                    // replaces the one passed in.
                    providerToDisplay.value = pair.second
                    // Clearing loading last recomposes into SuccessView with the values just set.
                    isLoading.value = false
                }
            } else {
                // The !! requires a provider: a null initial provider with no listener update
                // throws here.
                SuccessView(success.value, providerToDisplay.value!!, callback)
            }
        }
    }
}

@Composable
fun LoaderView() {
    // The product logo sits above an indeterminate spinner while the auth status is pending.
    Logo(R.drawable.ic_logo_webex_teams, stringResource(R.string.webex_teams_logo_accessibility))
    WebexProgressBar.WebexIndeterminateCircularProgressBar(
        Modifier.padding(top = 56.dp, bottom = 133.dp),
        WebexTeamsTheme.colors.themeOutlineColors.themeOutlineInputActive,
        strokeWidth = 4.dp
    )
}

@Composable
fun SuccessView(
    success: Boolean,
    provider: ECMProvider,
    callback: () -> Unit
) {
    // Failure shows a generic no-connection icon; success shows the provider icon from ECMUtils.
    if (!success) {
        Logo(iconRes = R.drawable.ic_no_cloud_connection, contentDescription = "")
    } else {
        Logo(iconRes = ECMUtils.getProviderIcon(provider), contentDescription = "")
    }
    Spacer(Modifier.height(28.dp))
    // The provider name is resolved here so Description can insert it into its strings.
    Description(success, stringResource(ECMUtils.getProviderName(provider)), callback)
}

@Composable
fun Description(success: Boolean, providerName: String, callback: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The success title takes no provider name while the failure title does; the body text is
        // the reverse.
        AppBarHeaderBold(
            text = if (success)
                stringResource(R.string.ecm_auth_title_success)
            else
                stringResource(R.string.ecm_auth_title_failure, providerName),
            modifier = Modifier.padding(bottom = 8.dp),
            align = TextAlign.Center
        )
        BodyDefaultRegular(
            text = if (success)
                stringResource(R.string.ecm_auth_description_success, providerName)
            else
                stringResource(R.string.ecm_auth_description_failure),
            modifier = Modifier.padding(start = 25.dp, end = 25.dp, bottom = 35.dp),
            align = TextAlign.Center
        )
        // The close string is passed both as the label and as the second text argument; pressing
        // the button runs the caller's callback.
        WebexButton.PrimaryButton(
            callback,
            Modifier.padding(bottom = 33.dp),
            stringResource(R.string.close),
            stringResource(R.string.close)
        )
    }
}

@Composable
fun Logo(
    @DrawableRes iconRes: Int,
    contentDescription: String
) {
    // Height is fixed at 70dp, and FillHeight scales the width to keep the image's aspect ratio.
    Image(
        painter = painterResource(iconRes),
        contentDescription = contentDescription,
        modifier = Modifier
            .height(70.dp),
        contentScale = ContentScale.FillHeight,
    )
}

/**
 * Each preview passes usingBrowserAuth = false, so the result view renders at once without a view
 * model.
 */
@Preview(name = "ECM Auth success (Portrait) - Light", showBackground = true)
@Composable
fun PreviewPortraitLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomEnd
        ) {
            DialogView(
                usingBrowserAuth = false,
                isECMSuccess = true,
                provider = ECMProvider.SharePoint,
                model = null
            ) {}
        }
    }
}

@Preview(name = "ECM Auth fail (Portrait) - Light", showBackground = true)
@Composable
fun PreviewPortraitEcmAuthFailLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomEnd
        ) {
            DialogView(
                usingBrowserAuth = false,
                isECMSuccess = false,
                provider = ECMProvider.SharePoint,
                null
            ) {}
        }
    }
}

@Preview(name = "ECM Auth fail (Portrait) - Dark", showBackground = true)
@Composable
fun PreviewPortraitEcmAuthFailDark() {
    WebexTheme(themeType = ThemeType.DARK) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomEnd
        ) {
            DialogView(
                usingBrowserAuth = false,
                isECMSuccess = false,
                provider = ECMProvider.SharePoint,
                null
            ) {}
        }
    }
}

@Preview(name = "ECM Auth success (Portrait) - Dark", showBackground = true)
@Composable
fun PreviewPortraitDark() {
    WebexTheme(themeType = ThemeType.DARK) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomEnd
        ) {
            DialogView(
                usingBrowserAuth = false,
                isECMSuccess = true,
                provider = ECMProvider.SharePoint,
                model = null
            ) {}
        }
    }
}

/**
 * The landscape previews render in a 640 by 330 dp canvas.
 */
@Preview(name = "ECM Auth success (Landscape) - Dark", showBackground = true, widthDp = 640, heightDp = 330)
@Composable
fun PreviewLandscapeDark() {
    WebexTheme(themeType = ThemeType.DARK) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomEnd
        ) {
            DialogView(
                usingBrowserAuth = false,
                isECMSuccess = true,
                provider = ECMProvider.SharePoint,
                model = null
            ) {}
        }
    }
}

@Preview(name = "ECM Auth success (Landscape) - Light", showBackground = true, widthDp = 640, heightDp = 330)
@Composable
fun PreviewLandscapeLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomEnd
        ) {
            DialogView(
                usingBrowserAuth = false,
                isECMSuccess = true,
                provider = ECMProvider.SharePoint,
                model = null
            ) {}
        }
    }
}
