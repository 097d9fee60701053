/*
 * Renders a one-time-code sign-in screen driven entirely by an OAuthHelperOTPModel, plus two
 * previews that fill such a model by hand. The model's visibility flags and input display type
 * decide what appears: a PIN entry with a verify button, an error image with a dismiss button, or
 * nothing in the input area. Entered digits live only in local remembered state and leave through
 * the callbacks. Callers drive the flow by reacting to onPinEntered, onVerify and onCancel and
 * supplying a new model. The spinner overlay follows the model's showSpinner flag alone.
 */
package com.daltadex.teams.ui.oauthhelperotp

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OAuthHelperOTPDisplayType
import com.daltadex.scf.commonhead.models.OAuthHelperOTPItemVisibility
import com.daltadex.scf.commonhead.models.OAuthHelperOTPLogoType
import com.daltadex.scf.commonhead.models.OAuthHelperOTPModel
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.customviews.OtpView
import com.daltadex.teams.onboarding.screens.OverlaySpinner
import com.daltadex.teams.onboarding.screens.WebexFooterLogo
import com.daltadex.teams.onboarding.screens.WebexHeaderLogo
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun OAuthHelperOTPScreen(
    oauthHelperOTPModel: OAuthHelperOTPModel,
    onVerify: ((pinCode: String) -> Unit)? = null,
    onPinEntered: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
) {
    // Disable onbacks
    BackHandler(false) {
        // The handler is created with enabled set to false, so this block does not run and system
        // back presses go to the next enabled handler; in the shown code onCancel is reached only
        // through the error-state button.
        TeamsLogger.debug("OAuthHelper", "BackHandler()")
        onCancel?.invoke()
    }

    // Gates the Verify button. It becomes true on the first completed entry and nothing here sets
    // it back, so Verify stays enabled for the rest of the composition. remember keeps both values
    // across recompositions, but they start over once this composable leaves the composition.
    val pinEntered: MutableState<Boolean> = remember { mutableStateOf(false)}
    // Holds the last completed code, which is what Verify sends. It is empty before any
    // completion, but Verify is disabled until then.
    val pin: MutableState<String> = remember { mutableStateOf("")}

    val scrollState = rememberScrollState()

    Column(modifier = Modifier
        .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
        .fillMaxSize()
        .verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween) {

        Column(modifier = Modifier.fillMaxSize(),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

            WebexHeaderLogo(modifier = Modifier.padding(top = 72.dp))

            WebexText.PrimaryText(
                oauthHelperOTPModel.header.title,
                Modifier.padding(top = 16.dp),
                FontSize.XLARGE,
                isHeading = true
            )

            WebexText.SecondaryText(
                oauthHelperOTPModel.subTitle.text,
                Modifier.padding(top = 32.dp, start = 16.dp, end = 16.dp),
                FontSize.LARGE
            )

            // The input area is drawn only when the section is Show_Enabled; any other visibility
            // leaves just the header and subtitle.
            if (oauthHelperOTPModel.inputSection.itemVisibility == OAuthHelperOTPItemVisibility.Show_Enabled) {
                when (oauthHelperOTPModel.inputSection.type) {
                    OAuthHelperOTPDisplayType.Pin -> {
                        Column(
                            Modifier
                                .padding(top = 16.dp)
                                .testTag("otpView"),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // otpLength sets the number of cells and model.otp the starting value.
                            // On completion the code is stored, Verify is enabled and then
                            // onPinEntered fires, so local state is already updated when the
                            // caller is told. With otpLength 4, typing 1234 stores "1234".
                            OtpView(
                                itemCount = oauthHelperOTPModel.otpLength,
                                defaultPinValue = oauthHelperOTPModel.otp,
                                enterPinContentDescription = oauthHelperOTPModel.enterPinAccessibilityHints,
                                onCompleted = {newPin ->
                                    pin.value = newPin
                                    pinEntered.value = true
                                    onPinEntered?.invoke()
                                }
                            )
                        }

                        // This error-coloured line has its own visibility flag, checked separately
                        // from the section's flag.
                        if (oauthHelperOTPModel.inputSection.inputSectionText.itemVisibility == OAuthHelperOTPItemVisibility.Show_Enabled) {
                            WebexText.SecondaryText(
                                oauthHelperOTPModel.inputSection.inputSectionText.text,
                                Modifier.padding(top = 5.dp, bottom = 17.dp),
                                FontSize.SMALL,
                                color = webexColors.themeTextColors.themeTextErrorNormal
                            )
                        }

                        // Sends the pin saved by the last onCompleted rather than reading OtpView
                        // directly.
                        WebexButton.PrimaryButton(
                            onClick = { onVerify?.invoke(pin.value) },
                            modifier = Modifier
                                .width(260.dp)
                                .padding(top = 20.dp),
                            text = oauthHelperOTPModel.verifyButton.inputSectionText.text,
                            enabled = pinEntered.value
                        )
                    }
                    OAuthHelperOTPDisplayType.Image -> {
                        // Show error image
                        Image(
                            painter = painterResource(id = R.drawable.ic_oauthhelperotp_error),
                            contentDescription = "",
                            modifier = Modifier.testTag(R.drawable.ic_oauthhelperotp_error.toString())
                        )

                        if (oauthHelperOTPModel.inputSection.inputSectionText.itemVisibility == OAuthHelperOTPItemVisibility.Show_Enabled) {
                            WebexText.SecondaryText(
                                oauthHelperOTPModel.inputSection.inputSectionText.text,
                                Modifier.padding(top = 5.dp, bottom = 17.dp),
                                FontSize.SMALL,
                                color = webexColors.themeTextColors.themeTextErrorNormal
                            )
                        }

                        // In the error state the button ends the flow through onCancel but takes
                        // its label from the verifyButton text. It passes no enabled argument,
                        // unlike the PIN state's Verify button.
                        WebexButton.PrimaryButton(
                            onClick = { onCancel?.invoke() },
                            modifier = Modifier
                                .width(260.dp)
                                .padding(top = 20.dp),
                            text = oauthHelperOTPModel.verifyButton.inputSectionText.text
                        )

                    }
                    // These types draw nothing in the input area; only a debug line naming the
                    // type is logged.
                    OAuthHelperOTPDisplayType.NA,
                    OAuthHelperOTPDisplayType.Button -> TeamsLogger.debug("OAuthHelper", "Type(${oauthHelperOTPModel.inputSection.type.name}) not support")
                }
            }
        }

        Column(modifier = Modifier
            .fillMaxSize()
            .padding(top = 22.dp, bottom = 22.dp),verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.CenterHorizontally) {

            // Footer logo displayed based on the layout model
            if(oauthHelperOTPModel.footer.itemVisibility == OAuthHelperOTPItemVisibility.Show_Enabled) {
                // HeaderLogo and FooterLogo pick the matching logo. Any other logo type draws
                // nothing, though the padded bottom column is still laid out.
                when (oauthHelperOTPModel.footer.logoType) {
                    OAuthHelperOTPLogoType.HeaderLogo -> {
                        WebexHeaderLogo()
                    }
                    OAuthHelperOTPLogoType.FooterLogo -> {
                        WebexFooterLogo()
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    // Emitted after the whole column so it is drawn over the content. This screen never toggles
    // it; it follows the model's showSpinner flag alone.
    if (oauthHelperOTPModel.showSpinner) {
        OverlaySpinner()
    }

}

@Preview(showBackground = true)
@Composable
fun PreviewOAuthHelperOTPScreen() {
    // No callbacks are passed, so the buttons do nothing here. Pin type with otpLength 4 passes 4
    // as the OtpView cell count, and Verify stays disabled until all cells are filled.
    val model = OAuthHelperOTPModel(true)
    model.header.title = "Enter your one-time code"
    model.subTitle.text = "Use the 4-digit code provided on your browser to complete sign-in"
    model.inputSection.type = OAuthHelperOTPDisplayType.Pin
    model.inputSection.itemVisibility = OAuthHelperOTPItemVisibility.Show_Enabled
    model.otpLength = 4
    model.verifyButton.inputSectionText.text = "Verify"
    model.footer.itemVisibility = OAuthHelperOTPItemVisibility.Show_Enabled
    model.footer.logoType = OAuthHelperOTPLogoType.FooterLogo

    WebexTeamsTheme {
        OAuthHelperOTPScreen(model)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOAuthHelperOTPErrorScreen() {
    // Same setup, but Image type selects the error image and the dismiss button. otpLength is set
    // yet unused, because the Image branch never reads it.
    val model = OAuthHelperOTPModel(true)
    model.header.title = "Enter your one-time code"
    model.subTitle.text = ""
    model.inputSection.type = OAuthHelperOTPDisplayType.Image
    model.inputSection.itemVisibility = OAuthHelperOTPItemVisibility.Show_Enabled
    model.otpLength = 4
    model.verifyButton.inputSectionText.text = "Verify"
    model.footer.itemVisibility = OAuthHelperOTPItemVisibility.Show_Enabled
    model.footer.logoType = OAuthHelperOTPLogoType.FooterLogo

    WebexTeamsTheme {
        OAuthHelperOTPScreen(model)
    }
}
