/*
 * Renders the alternate sign-in screen from an OnboardingModel inside BaseOnboardingScreen. It
 * shows a centered title, then an optional one-time-PIN button, an optional help link and an
 * optional list of third-party providers, each shown according to fields of model.signInAlternate.
 * Taps on the PIN button and on a provider go back to the IOnboardingViewModel, while the help
 * link opens a browser through the supplied Activity. A preview composable fills in a model and
 * renders the screen in two preview configurations.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingTextLinkAction
import com.daltadex.scf.commonhead.models.ThirdPartyProvider
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.onboarding.customviews.OnboardingButtonWithProgress
import com.daltadex.teams.onboarding.customviews.ThirdPartySSOProvidersSectionView
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.toAnnotatedString

/**
 * Holds no state of its own: everything shown comes from onboardingModel, so the screen changes
 * only when it is recomposed with a new model. activity may be null, and then a tap on the help
 * link does nothing.
 */
@Composable
fun SignInAlternateScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {
    // The header title comes from signInAlternate.header, and the lambda below supplies the body
    // content that BaseOnboardingScreen places.
    BaseOnboardingScreen(
        modifier,
        activity,
        onboardingModel,
        onboardingModel.signInAlternate.header.title,
        scfOnboardingViewModel,
        true
    ) {
        // The title string is passed through toAnnotatedString rather than shown raw, which
        // matters when it carries markup such as the preview's bold tag.
        WebexText.SecondaryAnnotatedText(
            text = onboardingModel.signInAlternate.title.text.toAnnotatedString(),
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Center
        )

        // Hide removes the button entirely, and any other visibility value renders it.
        if (onboardingModel.signInAlternate.oneTimePin.itemVisibility != OnboardingItemVisibility.Hide) {
            // The button is enabled only for Show_Enabled while no spinner is showing, so it
            // cannot be tapped again during an in-flight step. Other visible states render it
            // disabled.
            val onetimePinEnabled = onboardingModel.signInAlternate.oneTimePin.itemVisibility == OnboardingItemVisibility.Show_Enabled && !onboardingModel.showSpinner
            OnboardingButtonWithProgress(
                modifier = Modifier.padding(top = 12.dp),
                enabled = onetimePinEnabled,
                text = onboardingModel.signInAlternate.oneTimePin.text,
                testTag = "onboarding_signInAlternate_onTimePinButton",
                onClick = {
                    scfOnboardingViewModel.onSignInAlternateOneTimePinClicked()
                }
            )
        }

        if (onboardingModel.signInAlternate.helpLinkAction.itemVisibility != OnboardingItemVisibility.Hide) {
            // Unlike the PIN button, this ignores showSpinner, so help stays tappable while
            // loading.
            val helpLinkEnabled = onboardingModel.signInAlternate.helpLinkAction.itemVisibility == OnboardingItemVisibility.Show_Enabled
            WebexButton.GhostAccentButton(
                modifier = Modifier.padding(top = 24.dp),
                enabled = helpLinkEnabled,
                text = onboardingModel.signInAlternate.helpLinkAction.text,
                testTag = "onboarding_signInAlternate_helpLinkAction",
                onClick = {
                    if (activity != null) {
                        // The config is built from the link itself, and its user agent picks the
                        // launch path: Custom Tabs receives the config and the activity, while any
                        // other agent falls back to opening the link in an external browser.
                        val browserConfig = BrowserUtils.buildBrowserConfig(onboardingModel.signInAlternate.helpLinkAction.linkText)
                        if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                            BrowserUtils.performLaunchUrlRequestViaCustomTabs(
                                onboardingModel.signInAlternate.helpLinkAction.linkText,
                                browserConfig,
                                activity
                            )
                        } else {
                            activity.openLinkWithBrowser(onboardingModel.signInAlternate.helpLinkAction.linkText)
                        }
                    }
                }
            )
        }

        // This flag alone decides whether the provider list appears, and its buttons are disabled
        // while the spinner shows. The chosen provider's name string is what reaches
        // onSignUpChooserScreenSignUpViaThirdPartyClicked.
        if (onboardingModel.signInAlternate.allowAlternateSignIn) {
            // Display third party provider sign in options
            ThirdPartySSOProvidersSectionView(
                modifier = Modifier.padding(top = 24.dp),
                enabled = !onboardingModel.showSpinner,
                supportedProviders = onboardingModel.signInAlternate.alternateThirdPartyProviders
            ) { selectedProvider ->
                scfOnboardingViewModel.onSignUpChooserScreenSignUpViaThirdPartyClicked(selectedProvider.name)
            }
        }
    }
}

/**
 * Both previews share one group and differ only in name and background colour.
 */
@Preview(name = "Sign In Alternate - Light", showBackground = true, group = "SignInAlternate")
@Preview(name = "Sign In Alternate - Dark", showBackground = true, backgroundColor = 0x2E2E2E, group = "SignInAlternate")
@Composable
fun SignInAlternateScreenPreview() {
    val testModel = OnboardingModel(true).apply {
        signInAlternate.header.title = "Something went wrong"
        signInAlternate.title.text = "Return to the <b>start</b> page and try again"
        signInAlternate.oneTimePin.text = "Back to Start"
        signInAlternate.oneTimePin.itemVisibility = OnboardingItemVisibility.Show_Enabled
        // stringResource works inside these apply blocks only because the preview function is
        // itself @Composable.
        signInAlternate.alternateThirdPartyProviders = listOf(
            ThirdPartyProvider().apply {
                name = ThirdPartyProviders.Google.name
                accLabel = stringResource(ThirdPartyProviders.Google.accessibilityLabel)
            },
            ThirdPartyProvider().apply {
                name = ThirdPartyProviders.Apple.name
                accLabel = stringResource(ThirdPartyProviders.Apple.accessibilityLabel)
            },
            ThirdPartyProvider().apply {
                name = ThirdPartyProviders.Outlook.name
                accLabel = stringResource(ThirdPartyProviders.Outlook.accessibilityLabel)
            }
        )
        signInAlternate.allowAlternateSignIn = true
        // The whole help link action is replaced with a new object rather than edited in place, so
        // it starts from fresh field values.
        signInAlternate.helpLinkAction = OnboardingTextLinkAction().apply {
            itemVisibility = OnboardingItemVisibility.Show_Enabled
            text = "Need help?"
            linkText = "https://www.daltadex.com/help"
        }
        signInAlternate.useInstead.text = "Use Instead"
        // The error flag and message are set so the preview also carries error content.
        showErrorText = true
        errorInfo.userErrorMessage = "Learn how to fix error (0x10000001)"
    }
    // A banner of the Info type is added to the test model before it is rendered.
    OnboardingUtils.createTestBannerModel(testModel, true, OnboardingBannerDisplayType.Info)
    WebexTeamsTheme {
        // With activity set to null, tapping the help link in the preview does nothing.
        SignInAlternateScreen(
            onboardingModel = testModel,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
