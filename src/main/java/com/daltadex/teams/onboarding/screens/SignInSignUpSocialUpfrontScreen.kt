/*
 * Shows an onboarding step where the user either enters an email address or picks a third-party
 * sign-in provider, inside BaseOnboardingScreen. The typed address lives in local remembered state
 * seeded from the model's user data, and a derived validity flag, computed by the view model,
 * gates the Next button, the hardware Enter key and the keyboard Next action. All three hand off
 * through navigateNextPage, passing the address after getEmailText has appended any configured
 * login domain. Error or info text visibility is derived from model flags and hidden while the
 * spinner runs, and provider taps send the provider name to the view model.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingDisplayType
import com.daltadex.scf.commonhead.models.OnboardingExperimentalOption
import com.daltadex.scf.commonhead.models.OnboardingHeader
import com.daltadex.scf.commonhead.models.OnboardingInputAction
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingScreenAction
import com.daltadex.scf.commonhead.models.OnboardingSignIn_SignUp_SociaUpfront
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.models.ThirdPartyProvider
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.customviews.OnboardingButtonWithProgress
import com.daltadex.teams.onboarding.customviews.OnboardingEditText
import com.daltadex.teams.onboarding.customviews.OnboardingErrorView
import com.daltadex.teams.onboarding.customviews.ThirdPartySSOProvidersSectionView
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import kotlinx.coroutines.launch

/**
 * The model is treated as input except for showErrorText, which the email field clears when the
 * text changes. A null activity, as in the preview, skips keyboard hiding, and a null config
 * leaves the address without a login domain.
 */
@Composable
fun SignInSignUpSocialUpfrontScreen(
    modifier: Modifier = OnboardingUtils.modifier,
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    config: AppConfig? = null,
) {

    // The header title goes to the shared base screen, and the trailing lambda supplies the body
    // below the title.
    BaseOnboardingScreen(
        modifier = modifier,
        activity = activity,
        onboardingModel = onboardingModel,
        title = onboardingModel.signIn_SignUp_SociaUpfront.header.title,
        scfOnboardingViewModel = scfOnboardingViewModel,
    ) {
        // remember has no key, so this is seeded only on first composition; later changes to
        // userData.email do not overwrite what the user has typed.
        val email = remember {
            mutableStateOf(
                TextFieldValue(onboardingModel.userData.email),
            )
        }
        // Keyed on the model and every flag and text it reads. The message shows when an error flag
        // has a non-empty message or an info flag has non-empty info text. It is always hidden while
        // the spinner shows.
        val isErrorTextVisible = remember(
            onboardingModel,
            onboardingModel.showErrorText,
            onboardingModel.showInfoText,
            onboardingModel.showSpinner,
            onboardingModel.errorInfo.userErrorMessage,
            onboardingModel.signIn_SignUp_SociaUpfront.infoText.text,
        ) {
            derivedStateOf {

                ((onboardingModel.showErrorText) && onboardingModel.errorInfo.userErrorMessage.isNotEmpty()).or(
                    (onboardingModel.showInfoText) && onboardingModel.signIn_SignUp_SociaUpfront.infoText.text.isNotEmpty(),
                ) && onboardingModel.showSpinner.not()
            }
        }

        // Not keyed, so it keeps the view model and config from the first composition;
        // derivedStateOf still recomputes because it reads email.value, which is snapshot state.
        val isValidEmail = remember {
            derivedStateOf {
                isEmailValid(scfOnboardingViewModel, email, config)
            }
        }

        // Attached to the Column below so the whole email block can be scrolled into view when the
        // field gains focus.
        val enterEmailContentScreenScrollValue = remember { BringIntoViewRequester() }

        val scope = rememberCoroutineScope()

        // Handed to the edit text as its next focus target.
        val nextButtonFocusRequester = remember { FocusRequester() }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(enterEmailContentScreenScrollValue),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Read here in composable scope so the non-composable key handler below can move
            // focus.
            val focusManager = LocalFocusManager.current

            // Resolved outside the semantics block because stringResource is composable and the
            // semantics lambda is not.
            val accessibilityInputRequiredText = stringResource(id = R.string.accessibility_onboarding_required_text)

            OnboardingEditText(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusEvent { focusState ->
                    if (focusState.isFocused && email.value.text == onboardingModel.userData.email) {
                        scope.launch {
                            enterEmailContentScreenScrollValue.bringIntoView()
                        }
                    }
                }
                    .semantics {
                        contentDescription = accessibilityInputRequiredText
                    }
                    .onKeyEvent { keyEvent ->
                        // Enter continues with a valid address, otherwise focus moves on
                        if (keyEvent.type == KeyEventType.KeyUp && keyEvent.key == Key.Enter) {
                            // Reuses the same validity flag as the Next button, so Enter cannot
                            // submit an address the button would refuse.
                            if (isValidEmail.value) {
                                navigateNextPage(
                                    activity,
                                    scfOnboardingViewModel,
                                    onboardingModel.state,
                                    getEmailText(config, email.value.text),
                                )
                            } else {
                                // With an invalid address, Enter acts like Tab and moves focus to
                                // the next element below.
                                focusManager.moveFocus(FocusDirection.Down)
                            }
                            // Returning true consumes the Enter key-up so the field does not also
                            // handle it; key-down events and every other key return false and
                            // reach the field as normal.
                            true
                        } else {
                            false
                        }
                    },

                itemVisibility = onboardingModel.signIn_SignUp_SociaUpfront.email.itemVisibility,
                isFocusable = onboardingModel.showPopup.not(),
                nextFocusRequester = nextButtonFocusRequester,
                textFieldValue = email.value,
                onValueChange = {
                    if (onboardingModel.signIn_SignUp_SociaUpfront.email.itemVisibility != OnboardingItemVisibility.Show_Disabled) {
                        // Compares against the trimmed new text, so a change that only moves the
                        // cursor or selection keeps the error showing. Only the error flag is
                        // cleared, so info text, when enabled and non-empty, stays visible.
                        if (isErrorTextVisible.value && email.value.text != it.text.trim()) {
                            onboardingModel.showErrorText = false
                        }
                        email.value = it.copy(
                            text = it.text.trim(),
                        )
                    }
                },
                onClearText = {
                    email.value = TextFieldValue("")
                },
                singleLine = true,
                maxLines = 1,
                hintText = onboardingModel.signIn_SignUp_SociaUpfront.email.hintText,
                clearButtonAccessibilityLabel = stringResource(id = R.string.accessibility_onboarding_clear_field),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(onNext = {
                    if (isValidEmail.value) {
                        // Unlike the Enter key path, an invalid address here does nothing: no
                        // navigation and no focus move.
                        navigateNextPage(
                            activity,
                            scfOnboardingViewModel,
                            onboardingModel.state,
                            getEmailText(config, email.value.text),
                        )
                    }
                }),
                isErrorTextVisible = isErrorTextVisible.value,
            )
        }
        // Visibility comes from the derived flag, while the text is picked separately: the user
        // error message when showErrorText is set, otherwise the model's info text.
        OnboardingErrorView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp),
            visible = isErrorTextVisible.value,
            errorText = if (onboardingModel.showErrorText) {
                onboardingModel.errorInfo.userErrorMessage
            } else {
                onboardingModel.signIn_SignUp_SociaUpfront.infoText.text
            },
        )
        // Disabled while the address is invalid or a request is in flight; loading shows the
        // progress indicator in place of the plain button state.
        OnboardingButtonWithProgress(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            text = onboardingModel.signIn_SignUp_SociaUpfront.next.text,
            loading = onboardingModel.showSpinner,
            enabled = (isValidEmail.value && onboardingModel.showSpinner.not()),
            onClick = {
                navigateNextPage(
                    activity,
                    scfOnboardingViewModel,
                    onboardingModel.state,
                    getEmailText(config, email.value.text),
                )
            },
            contentDescription = "onboarding_signUpScoicalUpfront_nextButton",
        )
        // Built on the screen's own modifier parameter plus top padding. Providers are disabled
        // while the spinner shows, and a tap passes only the provider's name, such as "google", to
        // the view model.
        ThirdPartySSOProvidersSectionView(
            modifier = modifier.padding(top = 24.dp),
            supportedProviders = onboardingModel.signIn_SignUp_SociaUpfront.supportedThirdPartyProviders,
            enabled = !onboardingModel.showSpinner,
            onClick = {
                scfOnboardingViewModel.onSignUpChooserScreenSignUpViaThirdPartyClicked(it.name)
            },
        )
    }
}

/**
 * Blank or whitespace-only text returns false without asking the view model. Otherwise the
 * domain-appended address is checked, and only Email_Valid or Env_Integration count as valid; any
 * other option disables navigation.
 */
private fun isEmailValid(scfOnboardingViewModel: IOnboardingViewModel, email: MutableState<TextFieldValue>, config: AppConfig?) : Boolean {
    return if (email.value.text.isNotBlank()) {
        val emailOption = scfOnboardingViewModel.isValidEmailOrExperimentalOption(getEmailText(config, email.value.text))
        emailOption.option == OnboardingExperimentalOption.Email_Valid || emailOption.option == OnboardingExperimentalOption.Env_Integration
    } else {
        false
    }
}

/**
 * Plain concatenation with no separator added: with a login domain "D", "alice" becomes "aliceD".
 * When config is null or returns no domain, the text passes through unchanged.
 */
private fun getEmailText(config: AppConfig?, emailText: String): String {
    return config?.getLoginDomain()?.let { emailText + it } ?: emailText
}

/**
 * The keyboard is hidden first when an activity is present. The
 * UserOption_UnlinkThirdPartyProvider state routes the address to the unlink handler, and every
 * other state goes to the enter-email Next handler.
 */
private fun navigateNextPage(activity: Activity?, scfOnboardingViewModel: IOnboardingViewModel, onboardingState: OnboardingState, emailText: String) {
    activity?.let { UIUtils.hideSoftKeyboard(activity) }
    if (onboardingState == OnboardingState.UserOption_UnlinkThirdPartyProvider) {
        scfOnboardingViewModel.handleUnlinkThirdPartyProviderNextClicked(emailText)
    } else {
        activity?.let { UIUtils.hideSoftKeyboard(activity) }
        scfOnboardingViewModel.onSignUpEnterEmailScreenNextClicked(emailText)
    }
}

/**
 * Design-time preview that builds the model by hand rather than through the view model.
 */
@Preview
@Composable
fun PreviewSignInSignUpSocialUpfrontScreen() {
    // Header, email input and Next action are each set to Show_Enabled so the preview shows the
    // field and button in their active state.
    val scfSignUpSocialUpfrontModel = OnboardingSignIn_SignUp_SociaUpfront()
    scfSignUpSocialUpfrontModel.header = OnboardingHeader().apply {
        title = "Sign up"
        itemVisibility = OnboardingItemVisibility.Show_Enabled

    }
    scfSignUpSocialUpfrontModel.email = OnboardingInputAction().apply {
        hintText = "Work email"
        itemVisibility = OnboardingItemVisibility.Show_Enabled
    }
    scfSignUpSocialUpfrontModel.next = OnboardingScreenAction().apply {
        text = "Next"
        type = OnboardingDisplayType.Button
        itemVisibility = OnboardingItemVisibility.Show_Enabled
    }
    // Three providers give the SSO section something to lay out; only name and accLabel are set.
    scfSignUpSocialUpfrontModel.supportedThirdPartyProviders = listOf(
        ThirdPartyProvider().also {
            it.name = "google"
            it.accLabel = "Continue with Google"
        },
        ThirdPartyProvider().also {
            it.name = "o365"
            it.accLabel = "Continue with Microsoft"
        },
        ThirdPartyProvider().also {
            it.name = "apple"
            it.accLabel = "Continue with Apple"
        },
    )
    // showInfoText with non-empty info text makes the derived message visible in the preview,
    // provided no spinner is showing.
    val model = OnboardingModel()
    model.signIn_SignUp_SociaUpfront = scfSignUpSocialUpfrontModel
    model.showInfoText = true
    model.signIn_SignUp_SociaUpfront.infoText.text = "Hello new user"
    model.showBanner = true
    // A banner with an error display type and an OK action is attached to the model alongside
    // showBanner.
    model.banner = OnboardingBanner(true)
    model.banner.also {
        it.text = "Something went wrong. Try again or go directly to the feedback form."
        it.bannerDisplayType = OnboardingBannerDisplayType.Error
        it.positiveAction = OnboardingScreenAction().apply {
            text = "OK"
            type = OnboardingDisplayType.Button
            itemVisibility = OnboardingItemVisibility.Show_Enabled
        }
    }

    // A directly constructed view model and a null activity mean no keyboard handling and no login
    // domain during preview.
    val scfOnboardingViewModel = IOnboardingViewModel()
    WebexTeamsTheme {
        SignInSignUpSocialUpfrontScreen(
            modifier = Modifier.fillMaxWidth(),
            onboardingModel = model,
            scfOnboardingViewModel = scfOnboardingViewModel,
            activity = null,
        )
    }
}
