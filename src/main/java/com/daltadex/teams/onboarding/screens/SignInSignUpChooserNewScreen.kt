/*
 * Renders the onboarding step where a user chooses how to continue, by the email path or by a
 * third-party provider, for either sign-in or sign-up. Every label and state is read from the
 * chooser section of the passed OnboardingModel, and every click goes back to the view model,
 * routed by the chooser's signInSignUpType. The model's showSpinner flag disables the email button
 * and the provider buttons together, while loadingType and loadingProviderName decide which of
 * them shows progress. A preview builds a sample model to render the screen.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingChooserLoadingType
import com.daltadex.scf.commonhead.models.OnboardingDisplayType
import com.daltadex.scf.commonhead.models.OnboardingHeader
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingScreenAction
import com.daltadex.scf.commonhead.models.OnboardingSignInSignUpType
import com.daltadex.scf.commonhead.models.OnboardingSignIn_SignUp_Chooser
import com.daltadex.scf.commonhead.models.OnboardingTextData
import com.daltadex.scf.commonhead.models.ThirdPartyProvider
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.customviews.OnboardingButtonWithProgress
import com.daltadex.teams.onboarding.customviews.ThirdPartySSOProvidersSectionView
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Keeps no state of its own and reads only the model it is given, so the caller must pass a new
 * model for the screen to change. The same modifier is reused for the base screen, the text
 * column, the button and the provider section, the last two with extra top padding.
 */
@Composable
internal fun SignInSignUpChooserNewScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {
    val view = LocalView.current
    // The header title comes from the chooser section, and the column, button and provider list
    // below are the content handed to BaseOnboardingScreen.
    BaseOnboardingScreen(
        modifier = modifier,
        activity = activity,
        onboardingModel = onboardingModel,
        title = onboardingModel.signIn_SignUp_Chooser.header.title,
        scfOnboardingViewModel = scfOnboardingViewModel
    ) {
        Column(
            modifier = modifier.semantics(mergeDescendants = true) {}, // lets TalkBack read both texts in one go
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The chooser title goes on the first centred line. The email text goes on the second
            // line in bold, 2dp below it.
            WebexText.SecondaryText(
                modifier = Modifier.fillMaxWidth(),
                text = onboardingModel.signIn_SignUp_Chooser.title.text,
                fontSize = FontSize.MEDIUM,
                textAlign = TextAlign.Center,
            )
            WebexText.SecondaryText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 2.dp,
                    ),
                text = onboardingModel.signIn_SignUp_Chooser.email.text,
                fontSize = FontSize.MEDIUM,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
        }
        // The click sends the sign-in or the sign-up event depending on signInSignUpType, and a
        // type that is neither leaves the click with no effect. Because enabled is the inverse of
        // showSpinner, showSpinner true with loadingType ContinueWithEmail gives a disabled button
        // with progress. showSpinner true with any other loading type gives a disabled button
        // without progress.
        OnboardingButtonWithProgress(
            onClick = {
                if (onboardingModel.signIn_SignUp_Chooser.signInSignUpType == OnboardingSignInSignUpType.SignIn)
                    scfOnboardingViewModel.onSignInChooserScreenSignInClicked()
                else if (onboardingModel.signIn_SignUp_Chooser.signInSignUpType == OnboardingSignInSignUpType.SignUp)
                    scfOnboardingViewModel.onSignUpChooserScreenSignUpClicked()
            },
            modifier = modifier.padding(
                top = 12.dp,
            ),
            text = onboardingModel.signIn_SignUp_Chooser.signIn.text,
            enabled = !onboardingModel.showSpinner,
            loading = onboardingModel.showSpinner && onboardingModel.signIn_SignUp_Chooser.loadingType == OnboardingChooserLoadingType.ContinueWithEmail,
            // progress shows only while the email option is the one loading
            contentDescription = stringResource(R.string.accessibility_verifying_email),
        )
        // The clicked provider's name is forwarded to the view model, again routed by
        // signInSignUpType. loadingProviderName tells the section which provider is busy, and
        // showSpinner disables the whole section just as it disables the button.
        ThirdPartySSOProvidersSectionView(
            modifier = modifier.padding(
                top = 24.dp,
            ),
            supportedProviders = onboardingModel.signIn_SignUp_Chooser.supportedThirdPartyProviders,
            loadingProvider = onboardingModel.signIn_SignUp_Chooser.loadingProviderName,
            enabled = !onboardingModel.showSpinner,
            onClick = {
                if (onboardingModel.signIn_SignUp_Chooser.signInSignUpType == OnboardingSignInSignUpType.SignIn)
                    scfOnboardingViewModel.onSignInChooserScreenSignInViaThirdPartyClicked(it.name)
                else if (onboardingModel.signIn_SignUp_Chooser.signInSignUpType == OnboardingSignInSignUpType.SignUp)
                    scfOnboardingViewModel.onSignUpChooserScreenSignUpViaThirdPartyClicked(it.name)
            },
        )
    }
}

/**
 * Renders the screen for the IDE preview with sample data and a null Activity.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSignInSignUpChooserNewScreen() {

    // Builds a chooser with a header, a title, an action button and three providers.
    // signInSignUpType and email are left at the model's defaults.
    val chooser = OnboardingSignIn_SignUp_Chooser().apply {
        header = OnboardingHeader().apply {
            title = "Sign up"
            itemVisibility = OnboardingItemVisibility.Show_Enabled
        }
        title = OnboardingTextData().apply {
            text = "Continue with"
            itemVisibility = OnboardingItemVisibility.Show_Enabled
        }
        signIn = OnboardingScreenAction().apply {
            text = "Next"
            type = OnboardingDisplayType.Button
            itemVisibility = OnboardingItemVisibility.Show_Enabled
        }
        // Combined with showSpinner set to true below, this makes the preview show the email
        // button loading while every control is disabled.
        loadingType = OnboardingChooserLoadingType.ContinueWithEmail
        supportedThirdPartyProviders = listOf(
            ThirdPartyProvider().apply {
                name = "google"
                accLabel = "Continue with Google"
            },
            ThirdPartyProvider().apply {
                name = "o365"
                accLabel = "Continue with Microsoft"
            },
            ThirdPartyProvider().apply {
                name = "apple"
                accLabel = "Continue with Apple"
            }
        )
    }

    // The banner fields are only set on the model. This screen's own code reads just showSpinner
    // and the chooser section.
    val onboardingModel = OnboardingModel().apply {
        signIn_SignUp_Chooser = chooser
        showBanner = true
        showSpinner = true
        banner = OnboardingBanner(true).apply {
            text = "Something went wrong. Try again or go directly to the feedback form."
            bannerDisplayType = OnboardingBannerDisplayType.Error
        }
        // This assigns positiveAction on the banner object created just above, after its apply
        // block has run.
        banner.positiveAction = OnboardingScreenAction().apply {
            text = "OK"
            type = OnboardingDisplayType.Button
            itemVisibility = OnboardingItemVisibility.Show_Enabled
        }
    }
    // The view model is constructed directly, so any clicks in the preview go to this instance.
    val scfOnboardingViewModel = IOnboardingViewModel()
    // The screen is wrapped in the app theme so that text styles resolve as they do in the app.
    WebexTeamsTheme {
        SignInSignUpChooserNewScreen(
            onboardingModel, scfOnboardingViewModel, null, Modifier.fillMaxWidth()
        )
    }
}
